/*
 * Runs a Runnable once a set of Android runtime permissions is held, with presets for camera,
 * location and storage. request checks each permission and runs the action directly when all are
 * granted; otherwise it attaches a RequestFragment with no view, hands it the action, and asks
 * through that fragment so the answer arrives in its onRequestPermissionsResult. That callback
 * removes the fragment and runs the action only if every permission was granted.
 */
package cn.lanmevel.elmsc.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * Runs an action once its permissions are held: at once when they already are, else after the
 * user grants them. A small headless fragment asks and receives the answer.
 */
public class PermissionUtils {
    private static final String TAG = "permission_request";
    private static final int REQUEST_CODE = 1;

    public static void requestCamera(Activity activity, Runnable action) {
        request(activity, action, Manifest.permission.CAMERA);
    }

    public static void requestLocation(Activity activity, Runnable action) {
        request(activity, action, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestReadWriteStorage(Activity activity, Runnable action) {
        request(activity, action, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(Activity activity, Runnable action, String... permissions) {
        if (isGranted(activity, permissions)) {
            action.run();
            return;
        }
        // The cast requires a FragmentActivity, and commitNow attaches the fragment synchronously,
        // so it is already added when requestPermissions is called on it below.
        RequestFragment fragment = new RequestFragment();
        fragment.action = action;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
        // A denial never runs action and nothing is retried; the fragment still removes itself
        // when the answer comes.
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    private static boolean isGranted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole set again.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        private Runnable action;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Starts false for an empty result array, so an answer with no results never runs the
            // action; otherwise every entry must be PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself before running the action, so a request leaves
                // nothing attached; allowing state loss lets the removal go through even after the
                // activity has saved its state.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (granted && action != null) {
                action.run();
            }
        }
    }
}
