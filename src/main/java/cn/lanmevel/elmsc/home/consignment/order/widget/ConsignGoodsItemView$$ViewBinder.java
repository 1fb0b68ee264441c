/*
 * Implements ButterKnife.ViewBinder for ConsignGoodsItemView. bind finds each of the 19 annotated
 * views by id, casts it to its field's type and stores it on the target. For ten of them (nine
 * action buttons and the whole-item layout) it also installs a click listener that forwards to
 * target.onClick(View). unbind clears the field references. The click listeners set on the views
 * stay in place, so a view that outlives the target still calls it.
 */
package cn.lanmevel.elmsc.home.consignment.order.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ConsignGoodsItemView$$ViewBinder<T extends ConsignGoodsItemView> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused for every lookup; after each findRequiredView it holds the view just found, so
		// the listener below attaches to that view.
		View view;
		// findRequiredView fails when the id is absent from the inflated layout. The quoted text
		// names the field in that failure message, so each id listed here must exist in the
		// layout.
		view = finder.findRequiredView(source, R.id.goods_pic, "field 'goods_pic'");
		target.goods_pic = finder.castView(view, R.id.goods_pic, "field 'goods_pic'");
		view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
		target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
		view = finder.findRequiredView(source, R.id.goods_attri, "field 'goods_attri'");
		target.goods_attri = finder.castView(view, R.id.goods_attri, "field 'goods_attri'");
		view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
		target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
		view = finder.findRequiredView(source, R.id.goods_state, "field 'goods_state'");
		target.goods_state = finder.castView(view, R.id.goods_state, "field 'goods_state'");
		view = finder.findRequiredView(source, R.id.tvExpirationDate, "field 'tvExpirationDate'");
		target.tvExpirationDate = finder.castView(view, R.id.tvExpirationDate, "field 'tvExpirationDate'");
		view = finder.findRequiredView(source, R.id.goods_buyer, "field 'goods_buyer'");
		target.goods_buyer = finder.castView(view, R.id.goods_buyer, "field 'goods_buyer'");
		// llControl is only stored; ConsignGoodsItemView toggles it to show or hide the whole
		// button row.
		view = finder.findRequiredView(source, R.id.llControl, "field 'llControl'");
		target.llControl = finder.castView(view, R.id.llControl, "field 'llControl'");
		// From here, each button is both stored and given a listener. The text names both the
		// field and onClick because both depend on the view being present.
		view = finder.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'onClick'");
		target.tvCancelOrder = finder.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'");
		// DebouncingOnClickListener drops a rapid repeat click, so a double tap does not send the
		// same action twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All ten listeners call the same onClick. The target tells them apart by
				// v.getId().
				target.onClick(v);
			}
		});
		// Pay button, wired the same way as cancel.
		view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
		target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Logistics button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvLogistics, "field 'tvLogistics' and method 'onClick'");
		target.tvLogistics = finder.castView(view, R.id.tvLogistics, "field 'tvLogistics'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Confirm-receive button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvConfirmReceive, "field 'tvConfirmReceive' and method 'onClick'");
		target.tvConfirmReceive = finder.castView(view, R.id.tvConfirmReceive, "field 'tvConfirmReceive'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Pick-goods button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvPickGoods, "field 'tvPickGoods' and method 'onClick'");
		target.tvPickGoods = finder.castView(view, R.id.tvPickGoods, "field 'tvPickGoods'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Again-consign button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvAgainConsign, "field 'tvAgainConsign' and method 'onClick'");
		target.tvAgainConsign = finder.castView(view, R.id.tvAgainConsign, "field 'tvAgainConsign'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Share button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
		target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Self-use button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvSelfUse, "field 'tvSelfUse' and method 'onClick'");
		target.tvSelfUse = finder.castView(view, R.id.tvSelfUse, "field 'tvSelfUse'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Retrieved button, wired the same way.
		view = finder.findRequiredView(source, R.id.tvRetrieved, "field 'tvRetrieved' and method 'onClick'");
		target.tvRetrieved = finder.castView(view, R.id.tvRetrieved, "field 'tvRetrieved'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// takeBackAmount is stored without a listener; it only displays text.
		view = finder.findRequiredView(source, R.id.takeBackAmount, "field 'takeBackAmount'");
		target.takeBackAmount = finder.castView(view, R.id.takeBackAmount, "field 'takeBackAmount'");
		// The whole item layout gets a listener too, so a tap outside the buttons reports
		// R.id.llGoodsItem.
		view = finder.findRequiredView(source, R.id.llGoodsItem, "field 'llGoodsItem' and method 'onClick'");
		target.llGoodsItem = finder.castView(view, R.id.llGoodsItem, "field 'llGoodsItem'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only references are cleared. Calling onClick on the target after unbind still works, but
		// any code in it that touches these fields must expect null.
		target.goods_pic = null;
		target.goods_name = null;
		target.goods_attri = null;
		target.goods_price = null;
		target.goods_state = null;
		target.tvExpirationDate = null;
		target.goods_buyer = null;
		target.llControl = null;
		target.tvCancelOrder = null;
		target.tvPay = null;
		target.tvLogistics = null;
		target.tvConfirmReceive = null;
		target.tvPickGoods = null;
		target.tvAgainConsign = null;
		target.tvShare = null;
		target.tvSelfUse = null;
		target.tvRetrieved = null;
		target.takeBackAmount = null;
		target.llGoodsItem = null;
	}
}
