/*
 * Row holder that shows an empty-page state from an EmptyInfo: its icon, tip text and tip colour.
 * The two @Bind fields are filled by this class's ViewBinder.
 */
package cn.lanmevel.elmsc.base.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.model.EmptyInfo;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

/**
 * 空白页
 */
public class EmptyViewHolder extends BaseViewHolder<EmptyInfo> {
    @Bind(R.id.ivStatus)
    ImageView ivStatus;
    @Bind(R.id.tvMsg)
    TextView tvMsg;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        createObservable();
    }

    @Override
    public void bindViewHolder(EmptyInfo data, int position) {
        ivStatus.setImageResource(data.emptyIcon);
        tvMsg.setText(data.tip);
        // tipColor is a colour resource id, resolved against the holder's context, not a raw
        // colour value.
        tvMsg.setTextColor(ContextCompat.getColor(context, data.tipColor));
    }
}
