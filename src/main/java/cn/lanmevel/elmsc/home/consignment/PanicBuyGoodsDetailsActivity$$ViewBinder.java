/*
 * Wires a PanicBuyGoodsDetailsActivity to the views in its layout. bind looks up each required
 * view by resource id, casts it to the field's type and stores it on the target. Four views
 * (TvPanicBuy, ll_share, tvEnterStore, tvRule) also get a debouncing click listener, and each one
 * forwards to the target's single OnClick method, which tells them apart by view id. unbind later
 * clears the stored fields. bind must run before the activity touches any of these fields.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.FlowLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The generic bound T lets the same binder fill any subclass of the activity, because it only
 * touches fields and the OnClick method declared there.
 */
public class PanicBuyGoodsDetailsActivity$$ViewBinder<T extends PanicBuyGoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local is reused for each view that needs both a field and a listener, so the listener
    // is attached to the same instance that was stored.
    View view;
    // findRequiredView fails when the id is absent from the source instead of returning null. The
    // description string names the field and method for that failure message.
    view = (View) finder.findRequiredView(source, R.id.TvPanicBuy, "field 'TvPanicBuy' and method 'OnClick'");
    target.TvPanicBuy = (TextView) finder.castView(view, R.id.TvPanicBuy, "field 'TvPanicBuy'");
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // cannot open two order or store screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one expression, because no listener
    // has to be attached afterwards.
    target.banner_image = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.banner_image, "field 'banner_image'"), R.id.banner_image, "field 'banner_image'");
    target.goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'"), R.id.goods_name, "field 'goods_name'");
    target.goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'"), R.id.goods_price, "field 'goods_price'");
    target.store_logo = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.store_logo, "field 'store_logo'"), R.id.store_logo, "field 'store_logo'");
    target.store_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.store_name, "field 'store_name'"), R.id.store_name, "field 'store_name'");
    target.flMarketProgram = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flMarketProgram, "field 'flMarketProgram'"), R.id.flMarketProgram, "field 'flMarketProgram'");
    target.goodsDetailsWeb = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.goodsDetailsWeb, "field 'goodsDetailsWeb'"), R.id.goodsDetailsWeb, "field 'goodsDetailsWeb'");
    // ll_share is both stored and routed to OnClick, using the same pattern as TvPanicBuy.
    view = (View) finder.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
    target.ll_share = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'll_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvActiveTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvActiveTime, "field 'tvActiveTime'"), R.id.tvActiveTime, "field 'tvActiveTime'");
    view = (View) finder.findRequiredView(source, R.id.tvEnterStore, "field 'tvEnterStore' and method 'OnClick'");
    target.tvEnterStore = (TextView) finder.castView(view, R.id.tvEnterStore, "field 'tvEnterStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_activity_bg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_activity_bg, "field 'rl_activity_bg'"), R.id.rl_activity_bg, "field 'rl_activity_bg'");
    target.llActivityTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llActivityTime, "field 'llActivityTime'"), R.id.llActivityTime, "field 'llActivityTime'");
    target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'"), R.id.rlTitle, "field 'rlTitle'");
    target.llLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llLeft, "field 'llLeft'"), R.id.llLeft, "field 'llLeft'");
    target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // tvRule has no field on the target, so only a listener is attached and unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.tvRule, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.TvPanicBuy = null;
    target.banner_image = null;
    target.goods_name = null;
    target.goods_price = null;
    target.store_logo = null;
    target.store_name = null;
    target.flMarketProgram = null;
    target.goodsDetailsWeb = null;
    target.ll_share = null;
    target.tvActiveTime = null;
    target.tvEnterStore = null;
    target.rl_activity_bg = null;
    target.llActivityTime = null;
    target.rlTitle = null;
    target.llLeft = null;
    target.scrollView = null;
    target.tvTitle = null;
  }
}
