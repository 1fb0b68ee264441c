/*
 * Wraps the map SDK's location client. Builder collects the once-location flag and listener, and
 * build creates a manager whose client is set to high-accuracy mode with addresses. startLocation
 * starts the client at once for a plain context, or routes through PermissionUtils for an activity
 * so that locating begins only after the permission is granted. destroyLocation must be the last
 * call, because the client cannot be used after onDestroy.
 */
package cn.lanmevel.elmsc.gdmap;

import android.app.Activity;
import android.content.Context;

import cn.lanmevel.elmsc.utils.PermissionUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps an AMapLocationClient: every result reaches the listener's onSucceed (the caller reads
 * its error code), a missing result reaches onFailed. Built for an activity, it locates once the
 * location permission is held, asking for it first when needed.
 */
public class AMapLocationManager {

    private final AMapLocationClient client;
    private final Context context;

    private AMapLocationManager(Context context, boolean onceLocation, final LocationChangeListener listener) {
        this.context = context;
        // The client gets the application context, so it does not keep the activity alive, while
        // the context field keeps the original for the permission request.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(onceLocation);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // With no listener set, results are dropped.
                if (listener == null) {
                    return;
                }
                if (aMapLocation != null) {
                    listener.onSucceed(aMapLocation);
                } else {
                    listener.onFailed();
                }
            }
        });
    }

    public void startLocation() {
        // Asking for a permission needs an Activity, so any other context starts the client
        // without asking.
        if (!(context instanceof Activity)) {
            client.startLocation();
            return;
        }
        PermissionUtils.requestLocation((Activity) context, new Runnable() {
            @Override
            public void run() {
                client.startLocation();
            }
        });
    }

    public void stopLocation() {
        client.stopLocation();
    }

    public void destroyLocation() {
        // The client is stopped before it is destroyed.
        client.stopLocation();
        client.onDestroy();
    }

    public interface LocationChangeListener {
        void onSucceed(AMapLocation aMapLocation);

        void onFailed();
    }

    public static class Builder {
        /**
         * Defaults to false, so the client keeps locating continuously unless
         * setOnceLocation(true) is called.
         */
        private boolean onceLocation;
        private LocationChangeListener listener;

        public Builder setOnceLocation(boolean onceLocation) {
            this.onceLocation = onceLocation;
            return this;
        }

        public Builder setOnLocationChangeListener(LocationChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public AMapLocationManager build(Context context) {
            return new AMapLocationManager(context, onceLocation, listener);
        }
    }
}
