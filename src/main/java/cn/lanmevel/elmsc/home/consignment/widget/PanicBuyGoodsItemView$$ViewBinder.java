/*
 * Connects a PanicBuyGoodsItemView to its inflated layout. bind finds each view by id, casts it
 * into the matching field, and routes taps on the share and self-use buttons to the target's
 * onClick. unbind nulls every field so the item no longer holds its views.
 */
package cn.lanmevel.elmsc.home.consignment.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PanicBuyGoodsItemView$$ViewBinder<T extends PanicBuyGoodsItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, which throws with the quoted description when the id is
    // missing from the source. A layout without any one of these views therefore fails during
    // bind, not later when the field is used.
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
    view = finder.findRequiredView(source, R.id.llControl, "field 'llControl'");
    target.llControl = finder.castView(view, R.id.llControl, "field 'llControl'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClick'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelfUse, "field 'tvSelfUse' and method 'onClick'");
    target.tvSelfUse = finder.castView(view, R.id.tvSelfUse, "field 'tvSelfUse'");
    // Self-use goes to the same onClick as share; the target tells them apart by the id of the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llGoodsItem, "field 'llGoodsItem'");
    target.llGoodsItem = finder.castView(view, R.id.llGoodsItem, "field 'llGoodsItem'");
  }

  @Override
  public void unbind(T target) {
    target.goods_pic = null;
    target.goods_name = null;
    target.goods_attri = null;
    target.goods_price = null;
    target.goods_state = null;
    target.llControl = null;
    target.tvShare = null;
    target.tvSelfUse = null;
    target.llGoodsItem = null;
  }
}
