/*
 * Connects ten views of a pending-exchange row to a WaitExchangeHolder's fields, and attaches
 * click handling to tvDetail and mtvAction. Both clickable views get a DebouncingOnClickListener
 * that forwards to the holder's onClick. That listener ignores further clicks until the main
 * thread runs the re-enable it posts after a click, so a fast double tap calls onClick only once.
 * Each lookup uses findRequiredView, which throws when an id is missing from the layout. The error
 * text for the two clickable views names both the field and the method.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class WaitExchangeHolder$$ViewBinder<T extends WaitExchangeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
        target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPeriods, "field 'tvPeriods'");
        target.tvPeriods = finder.castView(view, R.id.tvPeriods, "field 'tvPeriods'");
        view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
        target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
        view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail' and method 'onClick'");
        target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
        // target is final, so the anonymous listener can capture it. The listener goes on the
        // uncast view, because setOnClickListener exists on every View.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.mtvAction, "field 'mtvAction' and method 'onClick'");
        target.mtvAction = finder.castView(view, R.id.mtvAction, "field 'mtvAction'");
        // This is the same forwarding as for tvDetail. The holder's onClick then tells the two
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tvAttr, "field 'tvAttr'");
        target.tvAttr = finder.castView(view, R.id.tvAttr, "field 'tvAttr'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.llItemDetail, "field 'llItemDetail'");
        target.llItemDetail = finder.castView(view, R.id.llItemDetail, "field 'llItemDetail'");
    }

    @Override
    public void unbind(T target) {

        // Only the fields are cleared. The click listeners set in bind stay on tvDetail and
        // mtvAction, and they still refer to this target.
        target.sdvIcon = null;
        target.tvTitle = null;
        target.tvPeriods = null;
        target.tvOrderNum = null;
        target.tvDetail = null;
        target.mtvAction = null;
        target.tvAttr = null;
        target.tvCount = null;
        target.tvPrice = null;
        target.llItemDetail = null;
    }
}
