/*
 * Shows one shared member in a list row, with the phone number in one text view and the date and
 * time in the other; the annotated fields are filled by the holder's view binder.
 */
package cn.lanmevel.elmsc.home.consignment.share.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class ConsignShareHolder extends BaseViewHolder<ShareEntity.ShareResult.ShareMember> {

    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Bind(R.id.tvTime)
    TextView tvTime;

    public ConsignShareHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(ShareEntity.ShareResult.ShareMember shareMember, int position) {
        tvPhone.setText(shareMember.phone);
        // Date and time are joined by a single space; string concatenation turns a null part into
        // the text "null" rather than failing.
        tvTime.setText(shareMember.date + " " + shareMember.time);
    }
}
