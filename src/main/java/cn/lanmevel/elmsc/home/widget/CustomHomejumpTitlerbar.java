/*
 * Reusable title bar built on BaseCombinationView from the normal_title layout, with a title text
 * and left and right icon views. The constructor uses tvLeft and tvRight right after super, so
 * they must already be bound by the base constructor. The setters return this so calls can be
 * chained, for example setTitle followed by setOnCustomClickListener. As a HomePopu.PopuListerner,
 * downPopu opens the share popup at the bottom of the window.
 */
package cn.lanmevel.elmsc.home.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.wxapi.Sharepopu;

/**
 * Title bar with a back arrow on the left and a "more" icon on the right. A left click goes to the
 * listener from setLeftListener, else to OnCustomClickListener, else finishes the Activity; a right
 * click goes to OnCustomClickListener only if one is set.
 */
public class CustomHomejumpTitlerbar extends BaseCombinationView implements View.OnClickListener, HomePopu.PopuListerner {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;

    private OnCustomClickListener mOnCustomClickListener;
    public interface OnCustomClickListener {
        void onClickLeft();

        void onClickRight();
    }
    private Activity activity;
    private View.OnClickListener listener;

    /**
     * The context must be an Activity, because it is cast here and later used to finish the screen
     * and to anchor the share popup.
     */
    public CustomHomejumpTitlerbar(Context context) {
        super(context);
        // getColor(int, Theme) exists only from API 23, so older devices use the single-argument
        // form. Both paths paint the background with textColorHint.
        if (Build.VERSION.SDK_INT>=23){
            setBackgroundColor(context.getResources().getColor(R.color.textColorHint,null));
        }else {
            setBackgroundColor(context.getResources().getColor(R.color.textColorHint));
        }
        activity = (Activity) context;
        // Compound drawable slots run left, top, right, bottom, so the back arrow sits left of
        // tvLeft's text and the more icon sits right of tvRight's text.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_return, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_normal, 0);
    }

    /**
     * Both ids come here.
     */
    @OnClick({R.id.tvLeft, R.id.tvRight})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                // The checks run in this order, so when both listeners are set, onClickLeft is
                // never called for a left click.
                if (listener != null) {
                    listener.onClick(v);
                } else if (mOnCustomClickListener != null) {
                    mOnCustomClickListener.onClickLeft();
                } else {
                    activity.finish();
                }
                break;
            case R.id.tvRight:
                // With no custom listener set, a right click does nothing; downPopu is not called
                // from this method.
                if (mOnCustomClickListener != null) {
                    mOnCustomClickListener.onClickRight();
                }
                break;

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_title;
    }

    public CustomHomejumpTitlerbar setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Takes a color int, not a resource id, and replaces the hint color set in the constructor.
     */
    public CustomHomejumpTitlerbar setBgColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public CustomHomejumpTitlerbar setLeftListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Overload that also sets the title color, given as a resolved color int rather than a
     * resource id.
     */
    public CustomHomejumpTitlerbar setTitle(String title, int color) {
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
        return this;
    }

    @Override
    public void downPopu() {
        View view = activity.getWindow().getDecorView();
        // Shows the share popup at the bottom, using the Activity's decor view as the anchor.
        new Sharepopu(activity).showAtLocation(view,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Passing null removes this listener. Left clicks then go to the setLeftListener listener or,
     * failing that, finish the Activity, and right clicks do nothing.
     */
    public CustomHomejumpTitlerbar setOnCustomClickListener(OnCustomClickListener mOnCustomClickListener) {
        this.mOnCustomClickListener = mOnCustomClickListener;

        return this;
    }

    /**
     * Returns the raw views, so callers can change icons or visibility beyond what the setters
     * cover.
     */
    public TextView getLeftView(){
        return tvLeft;
    }
    public TextView getRightView() {
        return tvRight;
    }
}
