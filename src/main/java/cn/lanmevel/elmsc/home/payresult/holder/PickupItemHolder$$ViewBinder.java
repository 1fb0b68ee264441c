/*
 * Wires a PickupItemHolder to its item views with ButterKnife. bind looks up the image view and
 * the title and count text views by id inside source and assigns them to the holder's fields.
 * unbind sets the same three fields back to null. bind must run before the holder is used, because
 * bindViewHolder writes straight into these fields.
 */
package cn.lanmevel.elmsc.home.payresult.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PickupItemHolder$$ViewBinder<T extends PickupItemHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mSdvPickupBabyImg = finder.castView((View) finder.findRequiredView(source, R.id.sdvPickupBabyImg, "field 'mSdvPickupBabyImg'"), R.id.sdvPickupBabyImg, "field 'mSdvPickupBabyImg'");
        target.mTvPickupBabyTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvPickupBabyTitle, "field 'mTvPickupBabyTitle'"), R.id.tvPickupBabyTitle, "field 'mTvPickupBabyTitle'");
        target.mTvPickupBabyCount = finder.castView((View) finder.findRequiredView(source, R.id.tvPickupBabyCount, "field 'mTvPickupBabyCount'"), R.id.tvPickupBabyCount, "field 'mTvPickupBabyCount'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the item views once it is unbound.
        target.mSdvPickupBabyImg = null;
        target.mTvPickupBabyTitle = null;
        target.mTvPickupBabyCount = null;
    }

}
