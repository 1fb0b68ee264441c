/*
 * Binds HomeGiftActivity's grid and refresh layout from the layout by id, failing if either view
 * is missing, and clears both fields again on unbind.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class HomeGiftActivity$$ViewBinder<T extends HomeGiftActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.gift_recycler, "field 'giftRecycler'");
		target.giftRecycler = finder.castView(view, R.id.gift_recycler, "field 'giftRecycler'");
		view = finder.findRequiredView(source, R.id.gift_refresh, "field 'giftRefreshlayout'");
		target.giftRefreshlayout = finder.castView(view, R.id.gift_refresh, "field 'giftRefreshlayout'");
	}

	/**
	 * Only the two fields are nulled here; the views themselves are left as they are.
	 */
	@Override public void unbind(T target) {
		target.giftRecycler = null;
		target.giftRefreshlayout = null;
	}
}
