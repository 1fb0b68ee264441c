/*
 * Compact compound view for an order's goods, inflated from order_goods_item, that fills its icon,
 * name and count once in its constructor.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;

import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class OrderGoodsItemView extends BaseCombinationView {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView    sdvIcon;
    @Bind(R.id.tvTitle)
    TextView            tvTitle;
    @Bind(R.id.tvCount)
    TextView            tvCount;

    public OrderGoodsItemView(Context context, String imageUrl, String name, int count) {
        super(context);
        // The bound views are used right after super returns, so binding must be complete by then.
        // A count of 3 shows as x3, and Uri.parse throws on a null imageUrl.
        tvTitle.setText(name);
        tvCount.setText("x" + count);
        sdvIcon.setImageURI(Uri.parse(imageUrl));

    }

    @Override
    public int getLayoutId() {
        return R.layout.order_goods_item;
    }
}
