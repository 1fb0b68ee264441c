/*
 * A FrameLayout whose measured height can never exceed a cap fixed at construction. Each
 * constructor that gets XML attributes runs initAttrs before init, so init sees the values set in
 * XML before it folds them into one pixel cap. onMeasure then shrinks only the size of the height
 * spec before handing it to FrameLayout, so children are laid out inside the capped height.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ScreenUtils;

/**
 * 最大高度为设置的最大高度与{@link ScreenUtils#getScreenHeight(Context)}*最大比例中的较小者，
 * 未设置最大高度时取后者。
 */

public class DialogFrameLayout extends FrameLayout {
    private static final float DEFAULT_MAX_HEIGHT = 0;
    private static final float DEFAULT_MAX_RATIO = 0.5f;
    private float mMaxRatio = DEFAULT_MAX_RATIO;
    /**
     * Holds the XML max height until init runs, and the effective cap in pixels after that; 0 or
     * less means no explicit height was given.
     */
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;


    public DialogFrameLayout(Context context) {
        super(context);
        init();
    }

    public DialogFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public DialogFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialogFrameLayout);

        // getIndexCount covers only the attributes actually set in XML, so any attribute left out
        // keeps its default value.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int index = a.getIndex(i);
            // 属性下标：1 为最大比例，0 为最大高度
            if (index == 1) {
                mMaxRatio = a.getFloat(index, DEFAULT_MAX_RATIO);
            } else if (index == 0) {
                mMaxHeight = a.getDimension(index, DEFAULT_MAX_HEIGHT);
            }
        }
        a.recycle();

    }

    private void init() {
        // Example: with a 1920 px screen and ratio 0.5, no height gives a cap of 960, and a height
        // of 1200 gives min(1200, 960) = 960.
        if (mMaxHeight <= 0) {
            mMaxHeight = mMaxRatio * ScreenUtils.getScreenHeight(getContext());
        } else {
            mMaxHeight = Math.min(mMaxHeight, mMaxRatio * ScreenUtils.getScreenHeight(getContext()));
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int specSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // The mode is passed through unchanged, so AT_MOST 1500 becomes AT_MOST 960 and EXACTLY
        // 1500 becomes EXACTLY 960; the cast drops any fraction of the cap.
        if (specSize > mMaxHeight) {
            specSize = (int) mMaxHeight;
        }

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(specSize, specMode));

    }

}
