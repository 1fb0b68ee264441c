/*
 * Connects CaptureQrActivity to its scanner layout. bind finds the camera preview, the scan-line
 * image and the crop area by id and assigns them to the activity, and unbind sets all three to
 * null. Because of that unbind step, the activity's scan-restart runnable checks mCpQr for null
 * before starting the camera.
 */
package cn.lanmevel.elmsc.home.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.yanzhenjie.zbar.camera.CameraPreview;

public class CaptureQrActivity$$ViewBinder<T extends CaptureQrActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mCpQr = finder.castView((View) finder.findRequiredView(source, R.id.cpQr, "field 'mCpQr'"), R.id.cpQr, "field 'mCpQr'");
        target.mIvScanLine = finder.castView((View) finder.findRequiredView(source, R.id.ivScanLine, "field 'mIvScanLine'"), R.id.ivScanLine, "field 'mIvScanLine'");
        target.mRlCropArea = finder.castView((View) finder.findRequiredView(source, R.id.rlCropArea, "field 'mRlCropArea'"), R.id.rlCropArea, "field 'mRlCropArea'");
    }

    @Override
    public void unbind(T target) {
        target.mCpQr = null;
        target.mIvScanLine = null;
        target.mRlCropArea = null;
    }

}
