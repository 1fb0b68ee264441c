/*
 * Binds the five views the screen needs: each is looked up in the source by resource id, cast to
 * its field's type and stored on the target. unbind sets the same five fields back to null, so the
 * activity stops holding the views.
 */
package cn.lanmevel.elmsc.mine.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.amap.api.maps2d.MapView;

public class SeeWebsiteActivity$$ViewBinder<T extends SeeWebsiteActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout, so a renamed id breaks at bind time and never leaves a silent null.
        target.tvWebsiteName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvWebsiteName, "field 'tvWebsiteName'"), R.id.tvWebsiteName, "field 'tvWebsiteName'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'"), R.id.tvAddress, "field 'tvAddress'");
        target.tvContact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContact, "field 'tvContact'"), R.id.tvContact, "field 'tvContact'");
        target.tvBusinessTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvBusinessTime, "field 'tvBusinessTime'"), R.id.tvBusinessTime, "field 'tvBusinessTime'");
        target.map = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    }

    @Override
    public void unbind(T target) {
        // This must mirror bind: every field bound above is cleared here.
        target.tvWebsiteName = null;
        target.tvAddress = null;
        target.tvContact = null;
        target.tvBusinessTime = null;
        target.map = null;
    }
}
