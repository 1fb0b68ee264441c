package cn.lanmevel.elmsc.utils;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cn.lanmevel.elmsc.main.MainActivity;

/** Keeps the app's open activities so they can be closed together. */
public class ActivityUtil {
    private static final ActivityUtil INSTANCE = new ActivityUtil();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        live();
        activities.add(new WeakReference<>(activity));
    }

    /** The tracked activities that are not closing, oldest first; gone ones are dropped. */
    private synchronized List<Activity> live() {
        List<Activity> result = new ArrayList<>();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity == null || activity.isFinishing()) {
                activities.remove(i);
            } else {
                result.add(0, activity);
            }
        }
        return result;
    }

    /** Closes every open activity. */
    public void AppExit(Context context) {
        for (Activity activity : live()) {
            activity.finish();
        }
    }

    /** Closes every open activity above the main one, which comes back to the front. */
    public static void finishMainClearTop() {
        for (Activity activity : INSTANCE.live()) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /** Whether an open activity of the class cls is running. */
    public static boolean isExistMainActivity(Context context, Class<?> cls) {
        for (Activity activity : INSTANCE.live()) {
            if (cls.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }
}
