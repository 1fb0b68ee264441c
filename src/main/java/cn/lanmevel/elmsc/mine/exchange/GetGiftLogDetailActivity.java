/*
 * Shows a gift pickup record with website, receiver and time text views and a list of goods rows.
 * onCreate inflates the layout and appends three OrderGoodsItemView rows to llGoodsItem, each with
 * the default goods image and the same title.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.order.v.OrderGoodsItemView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

/**
 * 描述：领取信息
 */

public class GetGiftLogDetailActivity extends BaseActivity {
    /**
     * 提货网点
     */
    @Bind(R.id.tvWebsite)
    TextView tvWebsite;
    /**
     * 接货人
     */
    @Bind(R.id.tvPerson)
    TextView tvPerson;
    /**
     * 提货时间
     */
    @Bind(R.id.tvTime)
    TextView tvTime;
    /**
     * 商品列表
     */
    @Bind(R.id.llGoodsItem)
    LinearLayout llGoodsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_gift);
        for (int i = 0; i < 3; i++) {
            OrderGoodsItemView view = new OrderGoodsItemView(this,"res:///" + R.mipmap.default_goods, "赠品】示例商城示例牌高浓缩洗衣液1L装国际明星温碧霞代言", i + 1);
            llGoodsItem.addView(view);
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return).setTitle("领取信息");
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied, so nothing is loaded for this screen.
        return null;
    }
}
