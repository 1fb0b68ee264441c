/*
 * A compound settings row, inflated from R.layout.option_text, with a left icon and a name; on the
 * right it shows a text value or a Fresco avatar image, plus an inline icon and a trailing image.
 * All the convenience constructors end in the five-argument String constructor, which uses value
 * and avatarUrl to decide whether the avatar is shown. Each setter after that changes one part,
 * and the avatar setters also make a GONE avatar visible.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class OptionTextView extends BaseCombinationView {

    @Bind(R.id.ivIcon)
    ImageView ivIcon;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.sdvAvatar)
    SimpleDraweeView sdvAvatar;
    @Bind(R.id.tvValue)
    TextView tvValue;
    @Bind(R.id.iv_more)
    ImageView ivMore;

    public OptionTextView(Context context) {
        // Each shorter constructor fills the parts it lacks with 0 or null, which means no value,
        // no avatar and a hidden left icon.
        this(context, 0, null, null, null);
    }

    public OptionTextView(Context context, int nameRes) {
        this(context, 0, nameRes, null, null);
    }

    public OptionTextView(Context context, String name) {
        this(context, 0, name, null, null);
    }

    public OptionTextView(Context context, int iconRes, int nameRes) {
        this(context, iconRes, nameRes, null, null);
    }

    public OptionTextView(Context context, int iconRes, String name) {
        this(context, iconRes, name, null, null);
    }

    public OptionTextView(Context context, int iconRes, int nameRes, String value, String avatarUrl) {
        // Resolves nameRes to a string before delegating.
        this(context, iconRes, context.getString(nameRes), value, avatarUrl);
    }

    public OptionTextView(Context context, int iconRes, String name, String value, String avatarUrl) {
        super(context);
        // The avatar is shown only when avatarUrl is given and value is null; when both are given,
        // only the value text appears and the avatar keeps the visibility the layout gives it.
        if (value == null && avatarUrl != null) {
            sdvAvatar.setVisibility(VISIBLE);
            Uri uri = Uri.parse(avatarUrl);
            sdvAvatar.setImageURI(uri);
            setValue(null);
        }
        // Zero or a negative value hides the left icon.
        if (iconRes <= 0)
            ivIcon.setVisibility(GONE);
        else
            ivIcon.setImageResource(iconRes);
        tvName.setText(name);
        // value may be null here, which leaves the value text empty.
        tvValue.setText(value);
    }

    public OptionTextView(Context context, String name, String value) {
        this(context, 0, name, value, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.option_text;
    }

    /**
     * 设置选项右侧显示的值
     *
     * @param value
     */
    public void setValue(String value) {
        tvValue.setText(value);
    }

    /**
     * 设置选项右侧显示的值
     *
     * @param value 显示值
     * @param color 显示值颜色
     */
    public void setValue(String value, int color) {
        setValue(value);
        setValueColor(color);
    }

    /**
     * 获取选项右侧显示的值
     *
     * @return 显示值
     */
    public String getValue() {
        // Returns the displayed text, so an unset value reads as an empty string.
        return tvValue.getText().toString();
    }

    /**
     * 设置选项右侧值的显示颜色
     *
     * @param color
     */
    public void setValueColor(int color) {
        tvValue.setTextColor(color);
    }

    /**
     * <pre>
     *     设置右侧的一个图标，
     * </pre>
     *
     * @param iconRes
     */
    public void setRightInIcon(int iconRes) {
        // Places the icon at its intrinsic size as a compound drawable to the right of the value
        // text; passing 0 removes it, which is how hideRightInIcon works.
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
        // Sets 12 pixels between the text and the icon, even when the icon is being removed.
        tvValue.setCompoundDrawablePadding(12);
    }
    /**
     * <pre>
     *     设置最右侧图片
     * </pre>
     *
     * @param imageRes
     */
    public void setRightImage(int imageRes) {
        ivMore.setImageResource(imageRes);
    }
    /**
     * GONE takes the trailing image out of the layout, so it no longer uses any space.
     */
    public void setRightImageHide() {
        ivMore.setVisibility(GONE);
    }
    /**
     * <pre>
     *     显示右侧的一个图标，
     * </pre>
     */
    public void showRightInIcon() {
        // Uses a fixed mipmap as the marker icon.
        setRightInIcon(R.mipmap.cicle_banner_dian_focus);
    }
    /**
     * <pre>
     *     隐藏右侧的一个图标，
     * </pre>
     */
    public void hideRightInIcon() {
        setRightInIcon(0);
    }

    /**
     * 显示左侧图片
     */
    public void showLeftIcon() {
        ivIcon.setVisibility(VISIBLE);
    }

    /**
     * 隐藏左侧图片
     */
    public void hideLeftIcon() {
        ivIcon.setVisibility(GONE);
    }

    /**
     * 设置左侧图片
     *
     * @param iconRes
     */
    public void setLeftIvIcon(int iconRes) {
        ivIcon.setImageResource(iconRes);
    }
    /**
     * 设置头像
     *
     * @param url
     */
    public void setAvatar(String url) {

        // Only GONE is switched to VISIBLE; an INVISIBLE avatar stays invisible.
        if (sdvAvatar.getVisibility() == GONE) sdvAvatar.setVisibility(VISIBLE);
        Uri uri = Uri.parse(url);
        sdvAvatar.setImageURI(uri);
    }

    /**
     * 设置头像
     *
     * @param uri
     */
    public void setAvatar(Uri uri) {

        if (sdvAvatar.getVisibility() == GONE) sdvAvatar.setVisibility(VISIBLE);
        sdvAvatar.setImageURI(uri);
    }
    /**
     * 设置头像
     *
     * @param bitmap
     */
    public void setAvatar(Bitmap bitmap) {

        if (sdvAvatar.getVisibility() == GONE) sdvAvatar.setVisibility(VISIBLE);
        sdvAvatar.setImageBitmap(bitmap);
    }

    /**
     * 设置左侧名字显示
     *
     * @param name
     */
    public void setName(String name) {
        tvName.setText(name);
    }

    public String getName() {
        return tvName.getText().toString();
    }

    /**
     * 设置头像是否显示为圆形
     * @param roundAsCircle
     */
    public void setRoundAsCircle(boolean roundAsCircle) {
        // A new RoundingParams with zero corner radius replaces any earlier rounding, so false
        // gives square corners and true gives a circle.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(0f);
        roundingParams.setRoundAsCircle(roundAsCircle);
        sdvAvatar.getHierarchy().setRoundingParams(roundingParams);
    }
}
