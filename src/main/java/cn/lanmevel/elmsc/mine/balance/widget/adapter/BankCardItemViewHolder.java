/*
 * Fills one bank card row with the logo through ImageLoadUtils, the bank name, the card type and a
 * masked card number.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class BankCardItemViewHolder extends BaseViewHolder<BankCardListEntity.BankCardBean> {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView sdvIcon;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvBankNum)
    TextView tvBankNum;

    public BankCardItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BankCardListEntity.BankCardBean model, int position) {
        String bankNum = model.cardNum;
        ImageLoadUtils.showImage(model.bankLogo, sdvIcon);
        tvName.setText(model.bankName);
        tvType.setText(model.cardType);
        // Masks all but the last four characters. For example, cardNum "1234567890123456" becomes
        // "* * * *  * * * *  * * * *  3456". cardNum must be non-null and at least four characters
        // long, or substring throws.
        tvBankNum.setText("* * * *  * * * *  * * * *  " + bankNum.substring(bankNum.length() - 4, bankNum.length()));
    }
}
