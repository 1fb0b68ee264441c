/*
 * Holds the views of one trade message row, typed for a MessageEntity content item, with eight
 * fields that its view binder fills from the item layout.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.m.MessageEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

@Deprecated
public class TradeViewHolder extends BaseViewHolder<MessageEntity.DataBean.ContentBean> {
    /**
     * The fields stay package-private because the binder in this package assigns them directly;
     * making them private would break binding.
     */
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvOrderState)
    TextView tvOrderState;
    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @Bind(R.id.tvInCome)
    TextView tvInCome;
    @Bind(R.id.llParent)
    LinearLayout llParent;

    public TradeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(MessageEntity.DataBean.ContentBean contentBean, int position) {

    }
}
