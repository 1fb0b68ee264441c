/*
 * Renders one card entry in a list. An entry with a blank cardName becomes the add-card row, with
 * a fixed icon and label. Any other entry shows the card name, the last four characters of the
 * card number and the card type, and loads cardLogo into the icon.
 */
package cn.lanmevel.elmsc.home.paycenter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;

public class UnionCardItemHolder extends BaseViewHolder<CardListEntity.UnionCardInfo> {

    @Bind(R.id.sdvItemUnionCardIcon)
    SimpleDraweeView mSdvItemUnionCardIcon;
    @Bind(R.id.tvItemUnionCardName)
    TextView mTvItemUnionCardName;

    public UnionCardItemHolder(View itemView) {
        super(itemView);

        createObservable();
    }

    @Override
    public void bindViewHolder(CardListEntity.UnionCardInfo data, int position) {
        if (StringUtils.isBlank(data.cardName)) {
            mSdvItemUnionCardIcon.setImageResource(R.mipmap.icon_add_union_card);
            mTvItemUnionCardName.setText("添加银行卡");
        } else {
            // cardNo must have at least four characters. For "12345678" the tail is "5678", so the
            // row reads "name（5678）type" with full-width parentheses.
            String cardNoTail = data.cardNo.substring(data.cardNo.length() - 4, data.cardNo.length());
            mTvItemUnionCardName.setText(data.cardName + "（" + cardNoTail + "）" + data.cardType);
            ImageLoadUtils.showImage(data.cardLogo, mSdvItemUnionCardIcon);
        }

    }
}
