/*
 * Connects FindStoreActivity's seven view fields to views in its layout, and clears them on
 * unbind. bind finds each required id in source, casts it to the field's type and stores it on the
 * target. The go_top view also gets a click listener that calls target.onClick. unbind nulls all
 * seven fields and does not remove that listener.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FindStoreActivity$$ViewBinder<T extends FindStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.find_store_banner, "field 'findStoreBanner'");
    target.findStoreBanner = finder.castView(view, R.id.find_store_banner, "field 'findStoreBanner'");
    view = finder.findRequiredView(source, R.id.store_top_recycler, "field 'storeTopRecycler'");
    target.storeTopRecycler = finder.castView(view, R.id.store_top_recycler, "field 'storeTopRecycler'");
    view = finder.findRequiredView(source, R.id.store_bottom_recycler, "field 'storeBottomRecycler'");
    target.storeBottomRecycler = finder.castView(view, R.id.store_bottom_recycler, "field 'storeBottomRecycler'");
    view = finder.findRequiredView(source, R.id.find_store_scroll, "field 'findStoreScroll'");
    target.findStoreScroll = finder.castView(view, R.id.find_store_scroll, "field 'findStoreScroll'");
    // The message names both the field and the method, since a missing go_top view breaks both.
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    // target is final so the listener can reach it later. The debouncing listener passes only the
    // first of rapid repeated clicks on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.find_store_refresh, "field 'findStoreRefreshlayout'");
    target.findStoreRefreshlayout = finder.castView(view, R.id.find_store_refresh, "field 'findStoreRefreshlayout'");
    view = finder.findRequiredView(source, R.id.baby_image_big, "field 'mBabyImageBig'");
    target.mBabyImageBig = finder.castView(view, R.id.baby_image_big, "field 'mBabyImageBig'");
  }

  @Override
  public void unbind(T target) {
    target.findStoreBanner = null;
    target.storeTopRecycler = null;
    target.storeBottomRecycler = null;
    target.findStoreScroll = null;
    target.goTop = null;
    target.findStoreRefreshlayout = null;
    target.mBabyImageBig = null;
  }
}
