// Stand-in for the Getui push SDK's GTNotificationMessage (com.igexin.sdk.message), which no registry serves:
// a notification the push service showed.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
