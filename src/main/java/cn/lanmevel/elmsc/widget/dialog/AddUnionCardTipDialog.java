/*
 * Full-width dialog that shows a tip image from the dialog_add_union_card_tip layout and closes
 * when its close icon is tapped; callers change the picture through setTipImgRes.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;

public class AddUnionCardTipDialog extends DialogViewHolder {

    @Bind(R.id.ivAddUnionCardTip)
    ImageView mIvAddUnionCardTip;
    @Bind(R.id.ivCloseUnionCardTip)
    ImageView mIvCloseUnionCardTip;

    public AddUnionCardTipDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_union_card_tip;
    }

    @OnClick(R.id.ivCloseUnionCardTip)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Writes straight into mIvAddUnionCardTip, so it works only once the views are bound; resId
     * must name a drawable resource.
     */
    public void setTipImgRes(int resId){
        mIvAddUnionCardTip.setImageResource(resId);
    }
}
