package cn.lanmevel.elmsc;

import java.io.File;

public class AppConfig {
    /** Where downloaded update APKs go, inside the app's folder. */
    public static final String UPDATE_APK_FOLDER = App.APPPATH + File.separator + "apk";
}
