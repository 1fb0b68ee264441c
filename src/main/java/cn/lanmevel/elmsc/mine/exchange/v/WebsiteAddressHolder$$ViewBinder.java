/*
 * Connects the seven views of a site-address row to a WebsiteAddressHolder's fields by id, and
 * clears them on unbind. Each view is looked up with findRequiredView, which throws if the id is
 * missing from the row layout. It is then cast to the field's declared type, such as CheckBox,
 * SimpleDraweeView or TextView. No click listeners are attached here.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class WebsiteAddressHolder$$ViewBinder<T extends WebsiteAddressHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
        target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tvDistance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.tvDistance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
        target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    }

    @Override
    public void unbind(T target) {

        // The seven fields cleared here are the same ones bind set, so the holder drops its
        // references to the row's views.
        target.checkBox = null;
        target.sdvIcon = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvDistance = null;
        target.tvDetail = null;
        target.tvStatus = null;
    }
}
