/*
 * A compound row view, inflated from R.layout.option_item, with a left icon, a name and a right
 * icon; the constructors decide how each starts out. The constructor uses the bound views right
 * after super(context), so they must already be bound by then. After that, the setters only change
 * text, images or visibility.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.StringUtils;

public class OptionItemView extends BaseCombinationView {

    @Bind(R.id.ivIcon)
    ImageView mIvIcon;
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.ivInItem)
    ImageView mIvInItem;

    public OptionItemView(Context context) {
        // rightIconRes -1 hides the right icon.
        this(context, 0, null, -1);
    }

    public OptionItemView(Context context, int iconRes, String name) {
        // rightIconRes 0 keeps the right icon visible, showing whatever image the layout gives it.
        this(context, iconRes, name, 0);
    }

    public OptionItemView(Context context, int iconRes, String name, int rightIconRes) {
        super(context);
        // A blank name leaves the layout's text in place.
        if (!StringUtils.isBlank(name))
            mTvName.setText(name);

        // Zero or a negative value hides the left icon instead of loading an image.
        if (iconRes <= 0)
            mIvIcon.setVisibility(GONE);
        else
            mIvIcon.setImageResource(iconRes);

        // Three cases: a negative id hides the icon, zero keeps the layout image, and a positive
        // id replaces it.
        if (rightIconRes < 0) {
            mIvInItem.setVisibility(GONE);
        } else {
            if (rightIconRes > 0) {
                mIvInItem.setImageResource(rightIconRes);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.option_item;
    }

    /**
     * 设置左边标题名称
     *
     * @param name
     */
    public void setName(String name) {
        mTvName.setText(name);
    }

    /**
     * 设置左边标题颜色
     *
     * @param color
     */
    public void setNameColor(int color) {
        mTvName.setTextColor(color);
    }


    public String getName() {
        return mTvName.getText().toString();
    }

    /**
     * 设置左侧图标
     *
     * @param iconRes
     */
    public void setRightInIcon(int iconRes) {
        // Acts on mIvIcon, the same view that showLeftIcon and hideLeftIcon toggle.
        mIvIcon.setImageResource(iconRes);
    }

    /**
     * 显示左侧图片
     */
    public void showLeftIcon() {
        mIvIcon.setVisibility(VISIBLE);
    }

    /**
     * 隐藏左侧图片
     */
    public void hideLeftIcon() {
        mIvIcon.setVisibility(GONE);
    }


    /**
     * 设置右侧图片
     *
     * @param iconRes
     */
    public void setRightIcon(int iconRes) {
        mIvInItem.setImageResource(iconRes);
    }

    /**
     * 显示右侧图片
     */
    public void showRightIcon() {
        mIvInItem.setVisibility(VISIBLE);
    }

    /**
     * 隐藏右侧图片
     */
    public void hideRightIcon() {
        mIvInItem.setVisibility(GONE);
    }

}
