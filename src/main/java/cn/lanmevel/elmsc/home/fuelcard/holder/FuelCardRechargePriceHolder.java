/*
 * Renders one recharge amount tile in one of three looks chosen from the entity: selected, in
 * stock, or out of stock. bindViewHolder first picks a rounded background, a text colour and a
 * typeface in the branches, then applies them together to the container, the amount and the units
 * label. Each branch therefore has to assign all three locals and set the check mark's visibility.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargePriceEntity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

public class FuelCardRechargePriceHolder extends BaseViewHolder<FuelCardRechargePriceEntity.RechargePriceInfo> {

    @Bind(R.id.tvFuelCardRechargePrice)
    TextView mTvFuelCardRechargePrice;
    @Bind(R.id.tvUnits)
    TextView mTvUnits;
    @Bind(R.id.rlFuelCardPriceArea)
    RelativeLayout mRlFuelCardPriceArea;
    @Bind(R.id.ivSelected)
    ImageView mIvSelected;


    public FuelCardRechargePriceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(FuelCardRechargePriceEntity.RechargePriceInfo entity, int position) {
        GradientDrawable drawable;
        int textColor;
        Typeface typeface;

        // Selection wins over stock: a selected entity gets the blue border, the blue bold text
        // and the check mark even when its stock is 0.
        if (entity.isSelected) {
            drawable = ViewHelper.setGradientDr(context, ScreenUtils.dip2px(0.5f), ScreenUtils.dip2px(4f), R.color.color_007aff, R.color.white);
            textColor = context.getResources().getColor(R.color.color_007aff);
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            mIvSelected.setVisibility(View.VISIBLE);
        } else {
            // Only stock above zero counts as available; a stock of 0 or less falls through to the
            // greyed look.
            if (entity.stock > 0) {
                drawable = ViewHelper.setGradientDr(context, ScreenUtils.dip2px(0.5f), ScreenUtils.dip2px(4f), R.color.color_484848, R.color.white);
                textColor = context.getResources().getColor(R.color.color_484848);
                mIvSelected.setVisibility(View.GONE);
            } else {
                // Out of stock: no border, greyed-out fill and text
                drawable = ViewHelper.setGradientDr(context, 0, ScreenUtils.dip2px(4f), 0, R.color.color_eaeaea);
                textColor = context.getResources().getColor(R.color.color_c6c6c6);
                mIvSelected.setVisibility(View.GONE);
            }

            // Both unselected looks use the normal weight, which also clears bold left over when a
            // recycled view last showed a selected tile.
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }

        // The values are applied after the branches, so each bind overwrites the background,
        // colours and typeface from the previous row on a recycled view.
        mRlFuelCardPriceArea.setBackgroundDrawable(drawable);
        mTvFuelCardRechargePrice.setTextColor(textColor);
        mTvFuelCardRechargePrice.setTypeface(typeface);
        mTvUnits.setTextColor(textColor);
        // amount is shown through String.valueOf with no money formatting.
        mTvFuelCardRechargePrice.setText(String.valueOf(entity.amount));
    }
}
