/*
 * Fills a read-only address row with the name, the phone and the complete address. The address
 * text of the default address is built by SpanUtils with a colour resource.
 */
package cn.lanmevel.elmsc.mine.user.address.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class AddressViewHolder extends BaseViewHolder<AddressEntity.AddressData> {
    @Bind(R.id.tvName)
    TextView mTvName;
    @Bind(R.id.tvPhone)
    TextView mTvPhone;
    @Bind(R.id.tvAddress)
    TextView mTvAddress;
    /**
     * Kept only to read resources when formatting the default address.
     */
    private Context mContext;

    public AddressViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void bindViewHolder(AddressEntity.AddressData data, int pos) {
        mTvName.setText(data.rName);
        mTvPhone.setText(data.rPhone);
        // Only the default address goes through SpanUtils. Other rows get the plain string, which
        // also replaces any styled text left over from a reused row.
        if (data.isDefault) {
            mTvAddress.setText(SpanUtils.getDefaultAddressString(data.getCompleteAddress(), mContext.getResources().getColor(R.color.color_a20200)));
        } else {
            mTvAddress.setText(data.getCompleteAddress());
        }

    }
}
