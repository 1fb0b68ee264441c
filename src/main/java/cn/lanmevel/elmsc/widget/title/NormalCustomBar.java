/*
 * A transparent general-purpose title bar made of a title and two LinearLayout slots into which
 * callers add their own views. getLayoutId supplies the layout whose views the binder assigns to
 * the three fields. Views added to a side are appended in call order, each as wide as its content
 * and as tall as the bar.
 */
package cn.lanmevel.elmsc.widget.title;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ScreenUtils;

/**
 * 标题栏
 */
public class NormalCustomBar extends BaseCombinationView implements View.OnClickListener {
    @Bind(R.id.llLeftArea)
    LinearLayout mLlLeftArea;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.llRightArea)
    LinearLayout mLlRightArea;

    public NormalCustomBar(Context context) {
        super(context);
        // This is the same API 23 split as in the other bars: the getColor overload that takes a
        // Theme needs M or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setBackgroundColor(context.getResources().getColor(R.color.transparent, null));
        } else {
            this.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * The body is empty and no view of this bar is wired to it, so added views need their own
     * listeners.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 往左区域添加控件
     */
    public void addLeftView(View v) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //距离左边15dp
        params.setMargins(ScreenUtils.dip2px(15), 0, 0, 0);
        v.setLayoutParams(params);
        mLlLeftArea.addView(v);
    }

    /**
     * 在右边添加一个控件
     */
    public void addRightView(View v) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        //距离右边10dp
        params.setMargins(0, 0, ScreenUtils.dip2px(10), 0);
        v.setLayoutParams(params);
        mLlRightArea.addView(v);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @param color 颜色
     */
    public NormalCustomBar setTitle(String title, int color) {
        mTvTitle.setText(title);
        // color is a resolved ARGB value passed to setTextColor, not a resource id.
        mTvTitle.setTextColor(color);
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_custom_title;
    }

}
