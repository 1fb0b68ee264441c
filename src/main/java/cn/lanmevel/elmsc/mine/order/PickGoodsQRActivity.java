/*
 * Shows a deprecated pickup-code screen with a title, a tip that can be dismissed, an image, a
 * code text and a list of goods rows. onCreate fills the goods list with three rows built from
 * fixed text and the default goods image. The close image hides the tip. No presenter is used.
 */
package cn.lanmevel.elmsc.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.order.v.OrderGoodsItemView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 提货码页面
 */
@Deprecated
public class PickGoodsQRActivity extends BaseActivity {

    @Bind(R.id.imgClose)
    ImageView imgClose;
    @Bind(R.id.llTip)
    LinearLayout llTip;
    @Bind(R.id.sdvAd)
    SimpleDraweeView sdvAd;
    @Bind(R.id.tvPickCode)
    TextView tvPickCode;
    @Bind(R.id.llGoodsItem)
    LinearLayout llGoodsItem;
    @Bind(R.id.tvCheckWebsite)
    TextView tvCheckWebsite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_goods_qr);
        // The rows are numbered 1 to 3 through i + 1, and each addView appends below the row
        // before it.
        for (int i = 0; i < 3; i++) {
            OrderGoodsItemView view = new OrderGoodsItemView(this, "res:///" + R.mipmap.default_goods, "赠品】示例商城示例品牌高浓缩洗衣液1L装国际明星温碧霞代言", i + 1);
            llGoodsItem.addView(view);
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("选择网点").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }


    @OnClick(R.id.imgClose)
    public void onClick() {
        // GONE takes the tip out of the layout, so the views below it move up.
        llTip.setVisibility(View.GONE);
    }
}
