// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry serves. No push host is
// reached: alias binds are printed; a run hands a push to the app with PushManager.getInstance().deliver(context, payload).
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> mIntentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        mIntentService = intentService;
    }

    public boolean bindAlias(Context context, String alias) {
        System.out.println("[getui] bindAlias " + alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        System.out.println("[getui] unBindAlias " + alias);
        return true;
    }

    /**
     * Creates the registered intent service on the application context and gives it a transmitted message
     * holding the payload, as the push host would. Returns false if no intent service is registered.
     */
    public boolean deliver(Context context, byte[] payload) {
        if (mIntentService == null) {
            return false;
        }
        GTIntentService service;
        try {
            service = mIntentService.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        service.attach(context.getApplicationContext());
        service.onCreate();
        service.onReceiveMessageData(context.getApplicationContext(), new GTTransmitMessage(payload));
        service.onDestroy();
        return true;
    }
}
