/*
 * A popup row made of an optional icon and a text label, with its layout named by getLayoutId.
 * Callers fill it through the three-argument constructor or through the setters afterwards. Clicks
 * anywhere on the row go to one listener attached to the container.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.StringUtils;

/**
 * @描述 右上角弹窗条目组合View
 */
public class RightTopPopuItem extends BaseCombinationView {
    @Bind(R.id.ivPopuItem)
    ImageView mIvPopuItem;
    @Bind(R.id.tvPopuItem)
    TextView mTvPopuItem;
    @Bind(R.id.llPopuItem)
    LinearLayout mLlPopuItem;

    public RightTopPopuItem(Context context) {
        super(context);
    }

    public RightTopPopuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The bound fields are read right after super(context), so they must already be bound when the
     * super constructor returns. A blank name leaves the layout's default label text.
     */
    public RightTopPopuItem(Context context, String itemName, int imageRes) {
        super(context);
        if (!StringUtils.isBlank(itemName)) {
            mTvPopuItem.setText(itemName);
        }
        // Zero is never a valid resource id, so it means no icon: the image is set to GONE and the
        // label takes its space.
        if (imageRes != 0) {
            mIvPopuItem.setVisibility(VISIBLE);
            mIvPopuItem.setImageResource(imageRes);
        } else {
            mIvPopuItem.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.righttop_popu_item;
    }

    public void setItemContent(String itemName) {
        // Shortcut that sets the label in white and keeps the layout's own text size.
        mTvPopuItem.setText(itemName);
        mTvPopuItem.setTextColor(getResources().getColor(R.color.white));
    }

    public void setItemContent(String itemName, int color, float textSize) {
        mTvPopuItem.setText(itemName);
        mTvPopuItem.setTextColor(color);
        // setTextSize(float) reads the size as scaled pixels, so 14f gives 14sp.
        mTvPopuItem.setTextSize(textSize);
    }

    public void setItemImage(Uri imagePath) {
        mIvPopuItem.setImageURI(imagePath);
    }

    public void setItemImage(int drawableId) {
        mIvPopuItem.setImageResource(drawableId);
    }

    public void showItemImage() {
        mIvPopuItem.setVisibility(VISIBLE);
    }

    public void hideItemImage() {
        mIvPopuItem.setVisibility(GONE);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        mLlPopuItem.setOnClickListener(listener);
    }
}
