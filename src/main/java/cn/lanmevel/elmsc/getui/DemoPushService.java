/*
 * Inherits all of the Getui SDK PushService behaviour and adds nothing of its own.
 */
package cn.lanmevel.elmsc.getui;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
    
}
