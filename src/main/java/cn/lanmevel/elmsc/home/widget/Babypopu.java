/*
 * Full-screen popup that shows a product image, title and price, with a more control that opens
 * StoreActivity and then closes the popup. Callers set the title and price text, and the fixed
 * default image, through the setters after construction. The context passed in must be an
 * Activity, because it is cast and later used to start the store screen.
 */
package cn.lanmevel.elmsc.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;
import cn.lanmevel.elmsc.home.store.StoreActivity;

import com.facebook.drawee.view.SimpleDraweeView;

public class Babypopu extends BasePopupwindow {

    @Bind(R.id.popu_image)
    SimpleDraweeView popuImage;
    @Bind(R.id.popu_title)
    TextView popuTitle;
    @Bind(R.id.popu_price)
    TextView popuPrice;
    @Bind(R.id.popu_more)
    TextView popuMore;
    private Activity activity;
    private View view;

    public Babypopu(Context context) {
        super(context);
        // This cast throws for a context that is not an Activity, such as the application context.
        activity = (Activity) context;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    protected int getWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.baby_popu;
    }

    public void setPopuTitle(String string) {
        popuTitle.setText(string);
    }

    public void setPopuPrice(String string) {
        popuPrice.setText(string);
    }

    public void setPopuImage() {
        // Loads the bundled default_goods drawable by its resource id through a res URI, not from
        // a network URL.
        popuImage.setImageURI(Uri.parse("res:///" + R.mipmap.default_goods));
    }

    @OnClick(R.id.popu_more)
    public void onClick() {
        // Starts StoreActivity with no extras, then closes the popup.
        activity.startActivity(new Intent(activity.getApplicationContext(), StoreActivity.class));
        dismiss();
    }
}
