/*
 * Connects NewProductActivity's eight view fields to their layout views and the go-top view's
 * clicks to its onClick, in the form ButterKnife's ViewBinder expects. bind looks up each id in
 * the source, fails if a required view is missing, and casts each view to its field's type. unbind
 * nulls the same eight fields, so the activity stops holding its views. bind has to run after the
 * layout exists, because every lookup is required.
 */
package cn.lanmevel.elmsc.home.newproduct;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class NewProductActivity$$ViewBinder<T extends NewProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the layout, and the quoted text names the
        // field in that error.
        target.xinpinLayout = finder.castView((View) finder.findRequiredView(source, R.id.xinpin_layout, "field 'xinpinLayout'"), R.id.xinpin_layout, "field 'xinpinLayout'");
        target.recycler = finder.castView((View) finder.findRequiredView(source, R.id.new_product_recycler, "field 'recycler'"), R.id.new_product_recycler, "field 'recycler'");
        target.newProductScrollw = finder.castView((View) finder.findRequiredView(source, R.id.new_product_scrollw, "field 'newProductScrollw'"), R.id.new_product_scrollw, "field 'newProductScrollw'");
        target.newProductRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.new_product_refresh, "field 'newProductRefreshLayout'"), R.id.new_product_refresh, "field 'newProductRefreshLayout'");
        View view;
        // This view is looked up once and used both for the goTop field and as the source of
        // clicks for onClick.
        view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
        target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
        // DebouncingOnClickListener filters out repeated clicks before it calls doClick, so a fast
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.banTitle = finder.castView((View) finder.findRequiredView(source, R.id.ban_title, "field 'banTitle'"), R.id.ban_title, "field 'banTitle'");
        target.itemTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
        target.xinpinText = finder.castView((View) finder.findRequiredView(source, R.id.xinpin_text, "field 'xinpinText'"), R.id.xinpin_text, "field 'xinpinText'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order.
        target.xinpinLayout = null;
        target.recycler = null;
        target.newProductScrollw = null;
        target.newProductRefreshLayout = null;
        target.goTop = null;
        target.banTitle = null;
        target.itemTitle = null;
        target.xinpinText = null;
    }
}
