/*
 * Binds the address-editing screen's views to an EditAddressActivity target. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on the target. Four of
 * those views (imgPhoneChoose, llAreaValue, llStreet, llDeleteAddress) also get a debouncing click
 * listener that forwards to target.onClick. unbind sets every field that bind assigned back to
 * null and leaves the listeners in place.
 */
package cn.lanmevel.elmsc.mine.user.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

// automatically generate

public class EditAddressActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.user.address.EditAddressActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The quoted string on each lookup names the field (and method) in the error ButterKnife
     * raises when the id is missing from the layout, so a layout lacking any of these eleven ids
     * fails here rather than later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.etiConsignee = finder.castView((View) finder.findRequiredView(source, R.id.etiConsignee, "field 'etiConsignee'"), R.id.etiConsignee, "field 'etiConsignee'");
        target.etiPhone = finder.castView((View) finder.findRequiredView(source, R.id.etiPhone, "field 'etiPhone'"), R.id.etiPhone, "field 'etiPhone'");
        // For clickable views the found view is kept in the local so that the same instance
        // receives both the field assignment and the click listener.
        view = finder.findRequiredView(source, R.id.imgPhoneChoose, "field 'imgPhoneChoose' and method 'onClick'");
        target.imgPhoneChoose = finder.castView(view, R.id.imgPhoneChoose, "field 'imgPhoneChoose'");
        // DebouncingOnClickListener drops a further click that arrives before the first has been
        // dispatched, so a double tap does not open the picker or dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.tvAreaValue = finder.castView((View) finder.findRequiredView(source, R.id.tvAreaValue, "field 'tvAreaValue'"), R.id.tvAreaValue, "field 'tvAreaValue'");
        view = finder.findRequiredView(source, R.id.llAreaValue, "field 'llAreaValue' and method 'onClick'");
        target.llAreaValue = finder.castView(view, R.id.llAreaValue, "field 'llAreaValue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.etiZipCode = finder.castView((View) finder.findRequiredView(source, R.id.etiZipCode, "field 'etiZipCode'"), R.id.etiZipCode, "field 'etiZipCode'");
        target.tvStreet = finder.castView((View) finder.findRequiredView(source, R.id.tvStreet, "field 'tvStreet'"), R.id.tvStreet, "field 'tvStreet'");
        view = finder.findRequiredView(source, R.id.llStreet, "field 'llStreet' and method 'onClick'");
        target.llStreet = finder.castView(view, R.id.llStreet, "field 'llStreet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.etAddressDetail = finder.castView((View) finder.findRequiredView(source, R.id.etAddressDetail, "field 'etAddressDetail'"), R.id.etAddressDetail, "field 'etAddressDetail'");
        target.cbDefault = finder.castView((View) finder.findRequiredView(source, R.id.cbDefault, "field 'cbDefault'"), R.id.cbDefault, "field 'cbDefault'");
        view = finder.findRequiredView(source, R.id.llDeleteAddress, "field 'llDeleteAddress' and method 'onClick'");
        target.llDeleteAddress = finder.castView(view, R.id.llDeleteAddress, "field 'llDeleteAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the view references are cleared; the target itself and the listeners attached in bind
     * are not touched.
     */
    @Override
    public void unbind(T target) {
        target.etiConsignee = null;
        target.etiPhone = null;
        target.imgPhoneChoose = null;
        target.tvAreaValue = null;
        target.llAreaValue = null;
        target.etiZipCode = null;
        target.tvStreet = null;
        target.llStreet = null;
        target.etAddressDetail = null;
        target.cbDefault = null;
        target.llDeleteAddress = null;
    }
}
