/*
 * A reusable title bar view with a centre title, shown as text or an image, a left control and up
 * to two right-hand text items. The layout comes from getLayoutId and its views fill the @Bind
 * fields. Every setter returns this, so calls can be chained while building the bar. A tap on the
 * left item finishes the hosting activity unless setLeftListener has supplied a handler, in which
 * case that handler runs instead.
 */
package cn.lanmevel.elmsc.widget.title;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class NormalTitleBarNew extends BaseCombinationView implements View.OnClickListener {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivTitle)
    ImageView ivTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.tvRight2)
    TextView tvRight2;

    /**
     * Host activity taken from the constructor's context, used to close the screen on a left tap.
     */
    private Activity activity;
    /**
     * Handler for left taps, where null keeps the default of finishing the activity.
     */
    private View.OnClickListener listener;

    public NormalTitleBarNew(Context context) {
        super(context);

        setBackgroundColor(context.getResources().getColor(R.color.color_title_faf9f9));

        // The context must be an Activity, or this cast throws ClassCastException, so the bar
        // cannot be built from an application context.
        activity = (Activity) context;

        // This runs inside the constructor, so tvLeft must already be bound when super returns, or
        // the call fails. It gives tvLeft its default icon.
        setLeftDrawable(R.mipmap.navigationbar_icon_backg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_title_red;
    }

    @OnClick(R.id.tvLeft)
    @Override
    public void onClick(View v) {
        // Only tvLeft is routed here by the @OnClick binding. Clicks from any other view given
        // this handler fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.tvLeft:
                if (listener == null) {
                    activity.finish();
                } else {
                    listener.onClick(v);
                }
                break;
        }
    }

    /**
     * 设置左边Drawable
     */
    public NormalTitleBarNew setLeftDrawable(int id) {
        // Passing 0 for the other three positions removes any top, right or bottom drawable on
        // tvLeft, and an id of 0 clears the left one as well.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        return this;
    }
    /**
     * 设置左边监听
     */
    public NormalTitleBarNew setLeftListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置右边监听
     */
    public NormalTitleBarNew setRightListener(View.OnClickListener listener) {
        // Replaces any earlier listener on tvRight, and null removes it.
        tvRight.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置右边Drawable
     */
    public NormalTitleBarNew setRightDrawable(int id) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
        return this;
    }

    /**
     * 设置右边文字
     */
    public NormalTitleBarNew setRightText(int textId) {
        tvRight.setText(textId);
        return this;
    }

    public NormalTitleBarNew setRightText(int textId, int colorId) {
        tvRight.setText(textId);
        // The colour argument goes straight to setTextColor, which reads it as a packed ARGB value
        // rather than a resource id.
        tvRight.setTextColor(colorId);
        return this;
    }

    public NormalTitleBarNew setRightText(int textId, int colorId, float size) {
        tvRight.setText(textId);
        tvRight.setTextColor(colorId);
        // setTextSize(float) takes the size in scaled pixels (sp).
        tvRight.setTextSize(size);
        return this;
    }

    public NormalTitleBarNew setRightText(String text) {
        tvRight.setText(text);
        return this;
    }

    public NormalTitleBarNew setRightText(String text, int colorId) {
        tvRight.setText(text);
        tvRight.setTextColor(colorId);
        return this;
    }

    /***
     * 右边第二个标题
     */
    public NormalTitleBarNew setRight2Text(String text, int colorId) {
        tvRight2.setText(text);
        tvRight2.setTextColor(colorId);
        // tvRight2 is made visible here, and no method in this class hides it again.
        tvRight2.setVisibility(VISIBLE);
        return this;
    }

    public NormalTitleBarNew setRight2Listener(View.OnClickListener listener) {
        // The listener goes on tvRight2 directly, so it runs even while that view is hidden by the
        // layout, if the view can be tapped.
        tvRight2.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置左边文字
     */
    public NormalTitleBarNew setLeftText(String text) {
        tvLeft.setText(text);
        return this;
    }
    public NormalTitleBarNew setLeftText(int textId) {
        tvLeft.setText(textId);
        return this;
    }

    /**
     * 设置标题文字
     */
    public NormalTitleBarNew setTitle(String text) {
        tvTitle.setText(text);
        return this;
    }

    public NormalTitleBarNew setTitle(int id) {
        tvTitle.setText(id);
        return this;
    }

    public NormalTitleBarNew setTitle(String text, int colorId) {
        tvTitle.setText(text);
        tvTitle.setTextColor(colorId);
        return this;
    }

    public NormalTitleBarNew setTitle(int textId, int colorId) {
        tvTitle.setText(textId);
        tvTitle.setTextColor(colorId);
        return this;
    }

    /**
     * 设置标题图片
     */
    public NormalTitleBarNew setTitleDrawable(int imageId) {
        // ivTitle is shown here, and nothing in this class hides it again.
        ivTitle.setVisibility(VISIBLE);
        ivTitle.setImageResource(imageId);
        return this;
    }
    public NormalTitleBarNew hideLeft() {
        // GONE takes tvLeft out of the layout so it uses no space, and showLeft undoes this.
        tvLeft.setVisibility(GONE);
        return this;
    }

    public NormalTitleBarNew showLeft() {
        tvLeft.setVisibility(VISIBLE);
        return this;
    }
    public NormalTitleBarNew setMFitsSystemWindows(boolean fitsSystemWindows) {
        // Wraps the platform setter so it can sit in a chain of calls.
        setFitsSystemWindows(fitsSystemWindows);
        return this;
    }
    /**
     * Exposes the right view for changes that no setter covers.
     */
    public TextView getRightView(){
        return tvRight;
    }
    public TextView getLeftView(){
        return tvLeft;
    }
}
