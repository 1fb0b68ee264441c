/*
 * Implements ButterKnife.ViewBinder for ConsignOrderHolder. bind looks up the order-code TextView
 * and the goods container by id and stores them in the holder's fields. unbind sets both fields
 * back to null.
 */
package cn.lanmevel.elmsc.home.consignment.order.holder;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class ConsignOrderHolder$$ViewBinder<T extends ConsignOrderHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvOrderID, "field 'tvOrderID'");
		target.tvOrderID = finder.castView(view, R.id.tvOrderID, "field 'tvOrderID'");
		view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
		target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
	}

	@Override
	public void unbind(T target) {
		target.tvOrderID = null;
		target.llContent = null;
	}
}
