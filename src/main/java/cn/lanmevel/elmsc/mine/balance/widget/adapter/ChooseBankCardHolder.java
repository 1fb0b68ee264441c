/*
 * Renders one selectable card in a card chooser: the logo, a check mark driven by the card's
 * isSelected flag, and a line with the bank name and the card number's tail in parentheses.
 */
package cn.lanmevel.elmsc.mine.balance.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 选择银行卡
 *
 */
public class ChooseBankCardHolder extends BaseViewHolder<BankCardListEntity.BankCardBean> {

    @Bind(R.id.sdvIcon)
    SimpleDraweeView mSdvIcon;
    @Bind(R.id.tvInfo)
    TextView mTvInfo;
    @Bind(R.id.ivCheck)
    ImageView mIvCheck;


    public ChooseBankCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(BankCardListEntity.BankCardBean model, int position) {

        ImageLoadUtils.showImage(model.bankLogo, mSdvIcon);
        // setSelected toggles the view's selected state, which its drawable can reflect, so the
        // check mark follows the bean's flag on every bind.
        mIvCheck.setSelected(model.isSelected);
        // Concatenating with "" turns a null cardNum into the text "null" before
        // StringUtils.getLastNumber receives it with the count 4.
        mTvInfo.setText(model.bankName + " (" + StringUtils.getLastNumber("" + model.cardNum, 4) + ")");
    }
}
