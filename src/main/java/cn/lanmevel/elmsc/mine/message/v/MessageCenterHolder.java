/*
 * Renders one message-center row from a MessageCenterEntity: the name, the logo drawable and a
 * count badge. Clicks are not handled here. On each bind the holder asks the hosting
 * MessageCenterActivity for a listener tied to the row's position.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.message.m.MessageCenterEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class MessageCenterHolder extends BaseViewHolder<MessageCenterEntity> {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llParent)
    LinearLayout llParent;
    @Bind(R.id.image_logo)
    ImageView imageLogo;
    private MessageCenterActivity mActivity;


    public MessageCenterHolder(View itemView) {
        super(itemView);
        // The holder needs its context, taken from BaseViewHolder, to be a MessageCenterActivity;
        // any other host throws a ClassCastException here.
        mActivity = (MessageCenterActivity) context;
    }

    @Override
    public void bindViewHolder(MessageCenterEntity dataEntity, int _position) {
        tvName.setText(dataEntity.name);
        imageLogo.setImageResource(dataEntity.image);
        // Counts above 99 are capped in the badge: 150 shows "99+" and 42 shows "42". Zero or a
        // negative count hides the badge.
        if (dataEntity.count > 0) {
            Log.i("条目", dataEntity.count + "");
            if (dataEntity.count > 99) {
                tvCount.setText("99+");
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setText(String.valueOf(dataEntity.count));
                tvCount.setVisibility(View.VISIBLE);
            }
        } else {
            tvCount.setVisibility(View.GONE);
        }
        // The listener is set again on every bind, so it always matches the position this holder
        // now shows.
        llParent.setOnClickListener(mActivity.getOnMessageCenterClickListener(_position));
    }

}
