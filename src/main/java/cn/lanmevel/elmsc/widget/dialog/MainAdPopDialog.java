/*
 * Full-screen advertising dialog with an image, a close icon, a clickable background and an
 * install button. Clicks are mapped to a two-button callback and always dismiss the dialog.
 * showInstallBtn decides whether the background or the button carries the main action.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainAdPopDialog extends DialogViewHolder {
    @Bind(R.id.sdvAdPopBg)
    SimpleDraweeView sdvAdPopBg;

    @Bind(R.id.ivClose)
    ImageView ivClose;


    @Bind(R.id.rlBg)
    RelativeLayout rlBg;
    @Bind(R.id.mtvInstall)
    MaterialTextView mtvInstall;


    private OnDialogButtonClick mButtonClick;

    public MainAdPopDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ad_pop;
    }

    /**
     * ivClose reports the left action, while rlBg and mtvInstall both report the right action.
     * Every case dismisses, even when no callback is set.
     */
    @OnClick({R.id.ivClose,
            R.id.rlBg,
            R.id.mtvInstall})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivClose:
                if (mButtonClick != null) {
                    mButtonClick.onLeftButtonClick();
                }
                dismiss();
                break;
            case R.id.rlBg:
                if (mButtonClick != null) {
                    mButtonClick.onRightButtonClick();
                }
                dismiss();
                break;
            case R.id.mtvInstall:
                if (mButtonClick != null) {
                    mButtonClick.onRightButtonClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Loads the image from a path through ImageLoadUtils; the int overload below sets a drawable
     * resource directly.
     */
    public void setSdvAdPopBg(String path) {
        ImageLoadUtils.showImage(path, sdvAdPopBg);
    }

    public void setSdvAdPopBg(int resId) {
        sdvAdPopBg.setImageResource(resId);
    }

    public void showClose(boolean showClose) {
        if (showClose) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
    }

    public void showInstallBtn(boolean isShowBtn, int type) {
        // With the button shown, the background stops taking clicks, so only the button sends the
        // right action. Type 1 also hides the close icon, and any other type shows it. Hiding the
        // button makes the background clickable again and leaves the close icon as it was.
        if (isShowBtn) {
            mtvInstall.setVisibility(View.VISIBLE);
            rlBg.setClickable(false);
            if (type == 1) {
                showClose(false);
            } else {
                showClose(true);
            }
        } else {
            mtvInstall.setVisibility(View.GONE);
            rlBg.setClickable(true);
        }
    }

    public void setButtonClick(OnDialogButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

}
