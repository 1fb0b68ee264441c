/*
 * One guide page: a full-screen Fresco image with a button over it whose clicks go to a listener
 * supplied from outside. The constructor uses sdvIcon right after super, so it relies on the
 * superclass having inflated the layout from getLayoutId and bound the @Bind fields during its own
 * construction. The image can come from a URI string or a drawable resource id.
 */
package cn.lanmevel.elmsc.guide.widget;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class GuideItemView extends BaseCombinationView implements View.OnClickListener {
    @Bind(R.id.button)
    ImageView button;
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.rlGuide)
    RelativeLayout rlGuide;

    /**
     * Set through setListener; while it is null, button clicks do nothing.
     */
    private OnClickListener listener;

    public GuideItemView(Context context) {
        super(context);
        // Sizes the image to the full screen width and height so each guide page fills the
        // display.
        sdvIcon.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth
                (context),ScreenUtils.getScreenHeight(context)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.guide_item;
    }

    public void setGuideBackGroud(String backGroud) {
        sdvIcon.setImageURI(Uri.parse(backGroud));
    }

    public void setGuideBackGroud(int background) {
        sdvIcon.setImageURI(Uri.parse("res:///" + background));
    }

    public void setText(int text) {
        button.setVisibility(VISIBLE);
    }

    public void setText(String text) {
        button.setVisibility(VISIBLE);
    }

    public void setVisibilty() {
        button.setVisibility(VISIBLE);
    }



    @Override
    @OnClick(R.id.button)
    public void onClick(View view) {
        if(listener!=null){
            listener.onClick(view);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
