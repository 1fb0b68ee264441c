/*
 * Binds the city-picker screen's layout to its activity. bind looks up five views by id in source,
 * casts each one to its field's type and stores it on the target. For the back button and the
 * search bar it also sets a click listener that forwards to the target's onClick. unbind clears
 * the same five fields, so bind must run after the layout is set and before any field is used.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.widget.MyLetterListView;

public class CityListActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.businessdistrict.citylist.activity.CityListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error built from this description string when the id is
        // not in source, so a layout without ivBack cannot be bound.
        view = (View) finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = (ImageView) finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The debouncing listener drops a click that follows another too quickly, so a rapid
        // double tap on back reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {


                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.llSearchLayout, "field 'llSearchLayout' and method 'onClick'");
        target.llSearchLayout = (RelativeLayout) finder.castView(view, R.id.llSearchLayout, "field 'llSearchLayout'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {


                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        target.rlTitleLayout = (RelativeLayout) finder.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'");
        view = (View) finder.findRequiredView(source, R.id.rvCityList, "field 'rvCityList'");
        target.rvCityList = (RecyclerView) finder.castView(view, R.id.rvCityList, "field 'rvCityList'");
        view = (View) finder.findRequiredView(source, R.id.cityLetterListView, "field 'letterListView'");
        target.letterListView = (MyLetterListView) finder.castView(view, R.id.cityLetterListView, "field 'letterListView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners set in bind stay
        // attached to their views.
        target.ivBack = null;
        target.llSearchLayout = null;
        target.rlTitleLayout = null;
        target.rvCityList = null;
        target.letterListView = null;
    }
}
