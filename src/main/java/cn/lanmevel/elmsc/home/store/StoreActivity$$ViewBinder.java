/*
 * Links the store screen's layout views to fields of a StoreActivity and sends clicks from six of
 * them (return, search box, more, go-top, collect area and search button) to that activity's
 * single onClick method. bind looks up each view by resource id in the given source and casts it
 * to the field's type. The description string names the field or method in the error raised when a
 * required view is absent. unbind clears the same fourteen fields that bind filled.
 */
package cn.lanmevel.elmsc.home.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class StoreActivity$$ViewBinder<T extends StoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for each clickable view, so its listener attaches to the view
   * that was just cast into the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_return, "field 'storeReturn' and method 'onClick'");
    target.storeReturn = finder.castView(view, R.id.store_return, "field 'storeReturn'");
    // The debouncing listener drops further taps until the current click has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, which then picks its action from the view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_text, "field 'storeText' and method 'onClick'");
    target.storeText = finder.castView(view, R.id.store_text, "field 'storeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_more, "field 'storeMore' and method 'onClick'");
    target.storeMore = finder.castView(view, R.id.store_more, "field 'storeMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in a single expression, because no listener
    // needs the view afterwards.
    target.storeHomeImage = finder.castView(finder.findRequiredView(source, R.id.store_home_image, "field 'storeHomeImage'"), R.id.store_home_image, "field 'storeHomeImage'");
    target.storeName = finder.castView(finder.findRequiredView(source, R.id.store_name, "field 'storeName'"), R.id.store_name, "field 'storeName'");
    target.storeLogo = finder.castView(finder.findRequiredView(source, R.id.store_logo, "field 'storeLogo'"), R.id.store_logo, "field 'storeLogo'");
    target.collectState = finder.castView(finder.findRequiredView(source, R.id.collect_state, "field 'collectState'"), R.id.collect_state, "field 'collectState'");
    target.storeCollection = finder.castView(finder.findRequiredView(source, R.id.store_collection, "field 'storeCollection'"), R.id.store_collection, "field 'storeCollection'");
    target.storeScrollView = finder.castView(finder.findRequiredView(source, R.id.store_ScrollView, "field 'storeScrollView'"), R.id.store_ScrollView, "field 'storeScrollView'");
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect_layout, "field 'collectLayout' and method 'onClick'");
    target.collectLayout = finder.castView(view, R.id.collect_layout, "field 'collectLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.tvSearch, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the fields are set to null; the click listeners stay on the views, which keep their own
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.storeReturn = null;
    target.storeText = null;
    target.storeMore = null;
    target.storeHomeImage = null;
    target.storeName = null;
    target.storeLogo = null;
    target.collectState = null;
    target.storeCollection = null;
    target.storeScrollView = null;
    target.goTop = null;
    target.collectLayout = null;
    target.mTvSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
