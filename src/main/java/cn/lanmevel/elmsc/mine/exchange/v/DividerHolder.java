/*
 * Holds separator rows. DividerEntity carries no fields, so its layout alone draws the row.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import cn.lanmevel.elmsc.mine.exchange.m.DividerEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class DividerHolder extends BaseViewHolder<DividerEntity> {

    public DividerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Nothing to fill, because the model has no data.
     */
    @Override
    public void bindViewHolder(DividerEntity model, int position) {

    }
}
