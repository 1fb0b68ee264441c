/*
 * Binds the twelve views of an EditCartDialog into the dialog's fields and nulls every one on
 * unbind. Every view is required, so a missing id or a view whose type does not match its field
 * stops binding with an exception that names the field. The minus and plus buttons also get a
 * debounced click listener that forwards to the dialog's onClick, which tells the two apart by
 * view id.
 */
package cn.lanmevel.elmsc.cart.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class EditCartDialog$$ViewBinder<T extends EditCartDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.mtvVipPrice, "field 'mtvVipPrice'");
        target.mtvVipPrice = finder.castView(view, R.id.mtvVipPrice, "field 'mtvVipPrice'");
        view = finder.findRequiredView(source, R.id.tvInventory, "field 'tvInventory'");
        target.tvInventory = finder.castView(view, R.id.tvInventory, "field 'tvInventory'");
        view = finder.findRequiredView(source, R.id.llAttrs, "field 'llAttrs'");
        target.llAttrs = finder.castView(view, R.id.llAttrs, "field 'llAttrs'");
        // This view is both stored and given a click handler, so the error description names the
        // method as well as the field.
        view = finder.findRequiredView(source, R.id.ivSub, "field 'ivSub' and method 'onClick'");
        target.ivSub = finder.castView(view, R.id.ivSub, "field 'ivSub'");
        // The debouncing listener ignores a repeat click that arrives before the main thread has
        // finished with the previous one, so a very fast double tap changes the count only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.etNumber, "field 'etNumber'");
        target.etNumber = finder.castView(view, R.id.etNumber, "field 'etNumber'");
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The local view variable is reused for each lookup, and each cast is checked against the
        // declared type of the field it fills.
        view = finder.findRequiredView(source, R.id.rvGift, "field 'rvGift'");
        target.rvGift = finder.castView(view, R.id.rvGift, "field 'rvGift'");
        view = finder.findRequiredView(source, R.id.tvHasCheck, "field 'tvHasCheck'");
        target.tvHasCheck = finder.castView(view, R.id.tvHasCheck, "field 'tvHasCheck'");
        view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail'");
        target.llDetail = finder.castView(view, R.id.llDetail, "field 'llDetail'");
        view = finder.findRequiredView(source, R.id.tvIcon, "field 'tvIcon'");
        target.tvIcon = finder.castView(view, R.id.tvIcon, "field 'tvIcon'");
        view = finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
        target.rlParent = finder.castView(view, R.id.rlParent, "field 'rlParent'");
    }

    @Override
    public void unbind(T target) {
        target.tvPrice = null;
        target.mtvVipPrice = null;
        target.tvInventory = null;
        target.llAttrs = null;
        target.ivSub = null;
        target.etNumber = null;
        target.ivAdd = null;
        target.rvGift = null;
        target.tvHasCheck = null;
        target.llDetail = null;
        target.tvIcon = null;
        target.rlParent = null;
    }
}
