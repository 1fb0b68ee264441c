// Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message), which no registry serves:
// a pass-through push message and its payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload) {
        mPayload = payload;
    }

    public byte[] getPayload() {
        return mPayload;
    }
}
