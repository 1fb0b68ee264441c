/*
 * Binds RecommendActivity's recycler, scroll view, refresh layout and go-top image by id, failing
 * if any is missing, and routes go-top clicks to onClick.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.gift_recycler, "field 'giftRecycler'");
		target.giftRecycler = finder.castView(view, R.id.gift_recycler, "field 'giftRecycler'");
		view = finder.findRequiredView(source, R.id.recommend_scrollw, "field 'recommendScrollw'");
		target.recommendScrollw = finder.castView(view, R.id.recommend_scrollw, "field 'recommendScrollw'");
		view = finder.findRequiredView(source, R.id.recommend_refresh, "field 'recommendRefreshlayout'");
		target.recommendRefreshlayout = finder.castView(view, R.id.recommend_refresh, "field 'recommendRefreshlayout'");
		view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
		target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a quick double tap starts one scroll to top.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clicked) {
				target.onClick();
			}
		});
	}

	/**
	 * Only the fields are nulled; the click listener set in bind stays on the view.
	 */
	@Override public void unbind(T target) {
		target.giftRecycler = null;
		target.recommendScrollw = null;
		target.recommendRefreshlayout = null;
		target.goTop = null;
	}
}
