/*
 * Binds the four controls of the transfer-confirmation screen into the activity's fields and
 * clears them again. bind looks up each view by resource id through the finder, casts it to the
 * field's widget type and assigns it. The quoted field description is passed along with each
 * lookup. unbind nulls the same four fields so the activity stops referring to the views.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class TransConfirmActivity$$ViewBinder<T extends TransConfirmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line does a lookup and a cast for one field; the id and the description string must
        // match the @Bind field of the same name in TransConfirmActivity.
        target.mCbBuyerAccount = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbBuyerAccount, "field 'mCbBuyerAccount'"), R.id.cbBuyerAccount, "field 'mCbBuyerAccount'");
        target.mCbSellerAccount = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbSellerAccount, "field 'mCbSellerAccount'"), R.id.cbSellerAccount, "field 'mCbSellerAccount'");
        target.mEtTransAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etTransAccount, "field 'mEtTransAccount'"), R.id.etTransAccount, "field 'mEtTransAccount'");
        target.mTvTransConfirmNext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTransConfirmNext, "field 'mTvTransConfirmNext'"), R.id.tvTransConfirmNext, "field 'mTvTransConfirmNext'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, in the same order.
        target.mCbBuyerAccount = null;
        target.mCbSellerAccount = null;
        target.mEtTransAccount = null;
        target.mTvTransConfirmNext = null;
    }
}
