/*
 * Draws a line as a colored inner strip (mLineBase) inside a padded background frame
 * (mLineParent). Sizes and colors come either from XML attributes or from explicit constructor
 * arguments. Both constructors push their values into the two children right after super returns.
 * The four padding sides are kept in fields so each single-side setter can change one side and
 * reapply all four. Every size passes through ScreenUtils.dip2px before reaching a child, while
 * the color setters act on the children at once and store nothing.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ScreenUtils;

/**
 * 线
 */
public class LineView extends BaseCombinationView {
    @Bind(R.id.line_base)
    LinearLayout mLineBase;
    @Bind(R.id.line_parent)
    FrameLayout mLineParent;


    /**
     * Padding per side, stored before dip2px is applied. It is set on mLineParent, not on this
     * view.
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their position in the LineView styleable: 0 to 3 are padding
        // sides, 4 is line height, 5 is background color and 6 is line color. Attributes absent
        // from XML are never visited, so their fields keep 0.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LineView, 0, 0);
        int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            switch (index) {
                case 0:
                    mLeft = ta.getInt(index, 0);
                    break;
                case 1:
                    mTop = ta.getInt(index, 0);
                    break;
                case 2:
                    mRight = ta.getInt(index, 0);
                    break;
                case 3:
                    mBottom = ta.getInt(index, 0);
                    break;
                case 4:
                    mLineHeight = ta.getInt(index, 1);
                    break;
                case 5:
                    mBgColor = ta.getColor(index, android.graphics.Color.TRANSPARENT);
                    break;
                case 6:
                    mLineColor = ta.getColor(index, android.graphics.Color.BLACK);
                    break;
            }
        }
        ta.recycle();
        // mLineBase is used directly after super, so the superclass constructor must already have
        // inflated the layout and bound both children.
        ViewGroup.LayoutParams layoutParams = mLineBase.getLayoutParams();
        // This covers both an explicit 0 and an absent attribute. For example, no lineHeight
        // attribute leaves mLineHeight at 0, which becomes 1, so the strip height is dip2px(1).
        if (mLineHeight == 0) {
            mLineHeight = 1;
        }
        layoutParams.height = ScreenUtils.dip2px(mLineHeight);
        mLineBase.setLayoutParams(layoutParams);
        mLineParent.setPadding(ScreenUtils.dip2px(mLeft), ScreenUtils.dip2px(mTop), ScreenUtils.dip2px(mRight), ScreenUtils.dip2px(mBottom));
        mLineParent.setBackgroundColor(mBgColor);
        mLineBase.setBackgroundColor(mLineColor);
    }

    /**
     * mHeight, mBgColorResId and mLineColorResId are set only by the programmatic constructor. The
     * setters never update them.
     */
    private int mHeight;

    private int mBgColorResId;
    private int mLineColorResId;

    /**
     * @param bgColorResId   背景颜色
     * @param lineColorResId 线条颜色
     */
    public LineView(Context context, int lineHeight, int leftPadding, int rightPadding,
                    int bgColorResId, int lineColorResId) {
        // Here lineHeight is the first size argument, but in the full constructor it is the fifth.
        // Top and bottom padding are fixed at 0.
        this(context, leftPadding, 0, rightPadding, 0, lineHeight,
                bgColorResId, lineColorResId);
    }

    /**
     * @param bgColorResId   背景颜色
     * @param lineColorResId 线条颜色
     */
    public LineView(Context context, int leftPadding, int topPadding,
                    int rightPadding, int bottomPadding, int lineHeight,
                    int bgColorResId, int lineColorResId) {
        // Unlike the XML path, a lineHeight of 0 is not raised to 1, so the strip height becomes
        // dip2px(0).
        super(context);
        mLeft = leftPadding;
        mTop = topPadding;
        mRight = rightPadding;
        mBottom = bottomPadding;
        mHeight = lineHeight;
        mBgColorResId = bgColorResId;
        mLineColorResId = lineColorResId;
        ViewGroup.LayoutParams layoutParams = mLineBase.getLayoutParams();

        layoutParams.height = ScreenUtils.dip2px(mHeight);
        mLineBase.setLayoutParams(layoutParams);
        mLineParent.setPadding(ScreenUtils.dip2px(mLeft), ScreenUtils.dip2px(mTop), ScreenUtils.dip2px(mRight), ScreenUtils.dip2px(mBottom));
        // These are resource ids, not color ints, and an id of 0 clears the background.
        mLineParent.setBackgroundResource(mBgColorResId);
        mLineBase.setBackgroundResource(mLineColorResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.line_base;
    }

    /**
     * Takes a color int. For a resource id, use setBGColorFromResource.
     */
    public void setBGColor(int color) {
        mLineParent.setBackgroundColor(color);
    }

    public void setBGColorFromResource(int resid) {
        mLineParent.setBackgroundResource(resid);
    }

    public void setLineColor(int color) {
        mLineBase.setBackgroundColor(color);
    }

    public void setLineColorFromResource(int resid) {
        mLineBase.setBackgroundResource(resid);
    }

    /**
     * 设置内边距
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Overrides View.setPadding so padding lands on mLineParent via dip2px while this view's
        // own padding stays unchanged. The sides are stored first so the single-side setters can
        // reuse them.
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mLineParent.setPadding(ScreenUtils.dip2px(mLeft), ScreenUtils.dip2px(mTop), ScreenUtils.dip2px(mRight), ScreenUtils.dip2px(mBottom));
    }

    /**
     * Each single-side setter passes all four stored sides back through setPadding. For example,
     * setLeftPadding(8) with the other sides at 0 ends as setPadding(8, 0, 0, 0).
     */
    public void setLeftPadding(int leftPadding) {
        mLeft = leftPadding;
        setPadding(mLeft, mTop, mRight, mBottom);
    }

    public void setTopPadding(int topPadding) {
        mTop = topPadding;
        setPadding(mLeft, mTop, mRight, mBottom);
    }

    public void setRightPadding(int rightPadding) {
        mRight = rightPadding;
        setPadding(mLeft, mTop, mRight, mBottom);
    }

    public void setBottomPadding(int bottomPadding) {
        mBottom = bottomPadding;
        setPadding(mLeft, mTop, mRight, mBottom);
    }

    /**
     * Changes only the strip's layout height. mHeight and mLineHeight keep their old values, and 0
     * is not raised to 1.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mLineBase.getLayoutParams();

        layoutParams.height = ScreenUtils.dip2px(height);
        mLineBase.setLayoutParams(layoutParams);
    }

    /*---------------------使用XML-------------------*/
    private int mLineHeight;
    /**
     * 背景颜色
     */
    private int mBgColor;

    /**
     * 线条颜色
     */
    private int mLineColor;
}
