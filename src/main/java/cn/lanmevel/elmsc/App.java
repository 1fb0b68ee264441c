/*
 * Sets up process-wide state when the app starts and keeps two server addresses in private
 * preferences. onCreate publishes the instance for getInstance, gives the context to RmLib, works
 * out APPPATH, and then starts Fresco and Apollo, so code that reads APPPATH or getInstance must
 * run after it. AppConfig.UPDATE_APK_FOLDER copies APPPATH when AppConfig is first loaded, so
 * AppConfig must not be touched before onCreate has run. The URL getters and setters open the
 * "app_settings" preferences on every call.
 */
package cn.lanmevel.elmsc;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.lorsalix.apllo.Apollo;
import com.lorsalix.apollo.generate.SubscriberBinderImplement;
import com.moselin.rmlib.RmLib;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

public class App extends Application {
    /** The formal shop server. */
    private static final String DEFAULT_URL = "https://cms.shop.example/api/";
    private static final String PREFS = "app_settings";
    private static final String KEY_URL = "url";
    private static final String KEY_OUTSIDE_URL = "outside_url";
    /** Fresco's MemoryChunkType.BUFFER_MEMORY: keeps the image pipeline off native memory. */
    private static final int BUFFER_MEMORY = 1;

    public static String APPPATH;
    /**
     * Null until onCreate runs.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RmLib.context = this;
        File folder = getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so the path falls
        // back to the internal files folder; either way the result is "<folder>/elmsc".
        APPPATH = (folder != null ? folder : getFilesDir()).getAbsolutePath() + File.separator + "elmsc";
        SoLoader.setInTestMode();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
        Apollo.init(AndroidSchedulers.mainThread(), SubscriberBinderImplement.instance());
    }

    private SharedPreferences settings() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    /** The shop API's base URL, ending in "api/"; kept across starts. */
    public String getUrl() {
        return settings().getString(KEY_URL, DEFAULT_URL);
    }

    public void setUrl(String url) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getUrl call right after sees the new value.
        settings().edit().putString(KEY_URL, url).apply();
    }

    /** Where requests to outside hosts (map search, downloads) go instead; empty: to the hosts themselves. */
    public String getOutsideUrl() {
        // An empty default means no outside address is set.
        return settings().getString(KEY_OUTSIDE_URL, "");
    }

    public void setOutsideUrl(String url) {
        settings().edit().putString(KEY_OUTSIDE_URL, url).apply();
    }
}
