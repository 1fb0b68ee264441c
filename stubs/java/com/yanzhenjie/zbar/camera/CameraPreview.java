// Stand-in for the zbar CameraPreview (com.yanzhenjie.zbar.camera); there is no camera here, so a run hands the
// started previews a code's text with CameraPreview.deliverScan(String), as if the camera had read it.
package com.yanzhenjie.zbar.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends FrameLayout {

    private static final List<CameraPreview> sStarted = new ArrayList<>();

    private ScanCallback mCallback;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallback(ScanCallback callback) {
        mCallback = callback;
    }

    /** Would limit decoding to this part of the image; delivered codes have no image to limit. */
    public void setScanRect(Rect rect) {
    }

    public void start() {
        if (!sStarted.contains(this)) {
            sStarted.add(this);
        }
    }

    public void stop() {
        sStarted.remove(this);
    }

    /**
     * Gives the text of a scanned code to the callback of every started preview, on the main thread.
     * Returns false if no preview was scanning.
     */
    public static boolean deliverScan(final String text) {
        final List<CameraPreview> previews = new ArrayList<>(sStarted);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (CameraPreview preview : previews) {
                    if (sStarted.contains(preview) && preview.mCallback != null) {
                        preview.mCallback.onScanResult(text);
                    }
                }
            }
        });
        return !previews.isEmpty();
    }
}
