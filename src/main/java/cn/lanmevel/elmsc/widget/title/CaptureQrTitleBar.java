/*
 * A transparent title bar with a back control on the left, a title, and a cart icon with a count
 * badge. Clicking back finishes the hosting activity, and clicking the cart area opens
 * CartActivity. The bound fields must already be populated when super(context) returns, because
 * the constructor body calls setLeftDrawable and setCartCount, which use them. The setters return
 * this so calls can be chained.
 */
package cn.lanmevel.elmsc.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.cart.CartActivity;

public class CaptureQrTitleBar extends BaseCombinationView implements View.OnClickListener {

    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.ivCartStatus)
    ImageView mIvCartStatus;
    @Bind(R.id.tvCartCount)
    TextView mTvCartCount;
    private Activity activity;

    public CaptureQrTitleBar(Context context) {
        super(context);
        // The getColor overload that takes a Theme exists only from API 23 (M), so older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.setBackgroundColor(context.getResources().getColor(R.color.transparent, null));
        } else {
            this.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        // Passing a Context that is not an Activity throws ClassCastException here. The activity
        // is kept so the bar can finish it and start the cart screen from it.
        activity = (Activity) context;
        setLeftDrawable(R.mipmap.icon_return);
        setCartCount(0);
    }

    public CaptureQrTitleBar setLeftDrawable(int resid) {
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
        return this;
    }

    public CaptureQrTitleBar setCartCount(int count) {
        // A positive count shows the number and the filled cart icon; for example, setCartCount(3)
        // shows "3". Zero or a negative count clears the text and hides the badge with INVISIBLE,
        // which keeps its layout space, and shows the empty icon.
        if (count > 0) {
            mTvCartCount.setText(count + "");
            mTvCartCount.setVisibility(View.VISIBLE);
            mIvCartStatus.setImageResource(R.mipmap.icon_shopping_cart50);
        } else {
            mTvCartCount.setText("");
            mTvCartCount.setVisibility(View.INVISIBLE);
            mIvCartStatus.setImageResource(R.mipmap.icon_shopping_cart1);
        }
        return this;
    }

    public CaptureQrTitleBar setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * Only tvLeft and rlCartArea reach this method through the binder's listeners; any other id
     * falls to default and does nothing.
     */
    @OnClick({R.id.tvLeft, R.id.rlCartArea})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                activity.finish();
                break;
            case R.id.rlCartArea:
                Intent intent = new Intent();
                intent.setClass(activity, CartActivity.class);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.captrue_qr_title;
    }
}
