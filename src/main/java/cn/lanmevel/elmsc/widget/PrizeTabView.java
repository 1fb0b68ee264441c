/*
 * A category tab, inflated from R.layout.item_horizontal_category, that switches between a checked
 * and an unchecked icon and name color when check is called. The icon-taking constructors store
 * both icon resources and start the tab unchecked, with its selection marker hidden. Names given
 * as strings are parsed as HTML.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

public class PrizeTabView extends BaseCombinationView {

    @Bind(R.id.vSelectCategory)
    View vSelectCategory;
    @Bind(R.id.tvCategoryName)
    TextView tvCategoryName;

    @Bind(R.id.ivCategoryImg)
    ImageView ivCategoryImg;

    private String resName;
    /**
     * Set only by the icon-taking constructors, so after the one-argument constructor both icon
     * ids stay 0.
     */
    private int resIconCheck;
    private int resIconUnCheck;

    public PrizeTabView(Context context) {
        super(context);
    }

    public PrizeTabView(Context context, int resIconCheck, int resIconUnCheck, int resName) {
        super(context);
        this.resIconCheck = resIconCheck;
        this.resIconUnCheck = resIconUnCheck;
        this.resName = getResources().getString(resName);
        vSelectCategory.setVisibility(GONE);
        // This setText overload takes the string resource id, so the name is shown without HTML
        // parsing, unlike in the String constructor.
        tvCategoryName.setText(resName);
        setIcon(resIconUnCheck);
        setNameColor(R.color.color_484848);
    }

    public PrizeTabView(Context context, int resIconCheck, int resIconUnCheck, String str) {
        super(context);
        this.resIconCheck = resIconCheck;
        this.resIconUnCheck = resIconUnCheck;
        this.resName = str;
        vSelectCategory.setVisibility(GONE);
        tvCategoryName.setText(Html.fromHtml(str));
        setIcon(resIconUnCheck);
        setNameColor(R.color.color_484848);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_horizontal_category;
    }

    public void setName(String name) {
        tvCategoryName.setText(Html.fromHtml(name));
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat resolves it to the actual color.
     */
    public void setNameColor(int colorRes) {
        tvCategoryName.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIcon(int iconRes) {
        ivCategoryImg.setImageResource(iconRes);
    }

    /**
     * Checked uses resIconCheck and color_a20200; unchecked restores the look the constructors
     * start with.
     */
    public void check(boolean check) {
        if (check) {
            setIcon(resIconCheck);
            setNameColor(R.color.color_a20200);
        } else {
            setIcon(resIconUnCheck);
            setNameColor(R.color.color_484848);
        }
    }

    public void setTab(int iconRes, int nameRes) {
        // The id is resolved first, so the name still goes through HTML parsing in setName.
        setTab(iconRes, getResources().getString(nameRes));
    }

    public void setTab(int iconRes, String str) {
        setIcon(iconRes);
        setName(str);
    }
}
