/*
 * Full-screen popup built from the load_popu layout. It shows an image and a line of text that
 * callers can replace through setLoadPopu and setLoadEndText.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

public class LoadPopu extends BasePopupwindow {
    @Bind(R.id.load_popu)
    ImageView loadPopu;

    private Activity activity;
    @Bind(R.id.load_end_text)
    TextView loadEndText;
    public LoadPopu(Context context) {
        super(context);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.load_popu;
    }

    public void setLoadEndText(String str) {
        loadEndText.setText(str);
    }

    public void setLoadPopu(int drawableId) {
        loadPopu.setImageResource(drawableId);
    }
}
