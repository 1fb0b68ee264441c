/*
 * Binds the city search screen's layout to its activity. bind fetches four views by id from source
 * into the target's fields. It also gives tvRight and ivBack click listeners that call the
 * target's onClick. unbind nulls those four fields.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CitySearchActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.businessdistrict.citylist.activity.CitySearchActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        target.rlTitleLayout = (RelativeLayout) finder.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        // If the view is missing, findRequiredView fails with a message built from this
        // description.
        view = (View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = (TextView) finder.castView(view, R.id.tvRight, "field 'tvRight'");
        // Clicks are debounced, so a quick repeat tap is dropped instead of calling onClick twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {


                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = (View) finder.findRequiredView(source, R.id.rvCitySearch, "field 'rvCitySearch'");
        target.rvCitySearch = (RecyclerView) finder.castView(view, R.id.rvCitySearch, "field 'rvCitySearch'");
        // ivBack has no field on the target; it is looked up only to attach the click handler,
        // which is why unbind does not touch it.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {


                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.rlTitleLayout = null;
        target.tvRight = null;
        target.etSearch = null;
        target.rvCitySearch = null;
    }
}
