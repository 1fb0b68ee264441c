// Stand-in for the Getui push SDK's PushService (com.igexin.sdk), which no registry serves: the push
// connection's service; with no push host here it does nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
