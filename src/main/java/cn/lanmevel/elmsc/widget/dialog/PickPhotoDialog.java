/*
 * Shows a two-item menu with a cancel button: take a photo or pick from the gallery. Each choice
 * starts an activity for result with its own request code. For the camera, the output file's Uri
 * is kept so the caller can read it with getUri() when the result arrives. For the gallery, the
 * chosen picture comes back in the result intent.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import cn.lanmevel.elmsc.utils.PermissionUtils;

/**
 * Offers the camera (result under 1024, the picture lands at getUri()) or the gallery (result
 * under 1023, the picture is the result's data).
 */
public class PickPhotoDialog {
    private static final int REQUEST_GALLERY = 1023;
    private static final int REQUEST_CAMERA = 1024;
    private final Activity activity;
    private final AlertDialog dialog;
    private Uri uri;

    public PickPhotoDialog(Activity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (which == 0) {
                            // The capture starts from the Runnable handed to
                            // PermissionUtils.requestCamera, not directly.
                            PermissionUtils.requestCamera(PickPhotoDialog.this.activity, new Runnable() {
                                @Override
                                public void run() {
                                    takePhoto();
                                }
                            });
                        } else {
                            pickPhoto();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    private void takePhoto() {
        // Falls back to internal cache when external storage is unavailable. The timestamp gives
        // each capture its own file.
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "cn.lanmevel.elmsc.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The camera writes the picture to this Uri, so the result intent does not carry it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

    public Uri getUri() {
        // Null until the camera option has been chosen. After that it holds the most recent
        // capture's Uri.
        return uri;
    }
}
