/*
 * Binds the views of MineFragment's inflated layout to the fragment's fields and connects their
 * click handlers. bind looks up each id under the source view through the Finder, casts the view
 * to the field's declared type and stores it on the target. For the twelve clickable ids, bind
 * also attaches a debouncing listener that passes the clicked view to the target's single onClick,
 * which tells the views apart by id. unbind clears the same fields. bind must therefore run once
 * the layout exists (onCreateView), and unbind when the view is torn down (onDestroyView).
 */
package cn.lanmevel.elmsc.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialTextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The fields this class writes have no access modifier, so it must stay in MineFragment's package.
 * If it moves, those assignments no longer compile.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. Every lookup here is required: if the
   * layout lacks one of these ids, findRequiredView throws, with the quoted description in the
   * message. A field is never silently left null. The single view local is reused, so each
   * listener is attached to the view just found, before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This container receives the option rows that MineFragment builds and adds in
    // onActivityCreated.
    view = finder.findRequiredView(source, R.id.llMineItemParent, "field 'mLlMineItemParent'");
    target.mLlMineItemParent = finder.<LinearLayout>castView(view, R.id.llMineItemParent, "field 'mLlMineItemParent'");
    view = finder.findRequiredView(source, R.id.flMineTop, "field 'mFlMineTop'");
    target.mFlMineTop = finder.<FrameLayout>castView(view, R.id.flMineTop, "field 'mFlMineTop'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.<TextView>castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvVIP, "field 'mTvVIP'");
    target.mTvVIP = finder.<TextView>castView(view, R.id.tvVIP, "field 'mTvVIP'");
    view = finder.findRequiredView(source, R.id.tvBalance, "field 'mTvBalance'");
    target.mTvBalance = finder.<TextView>castView(view, R.id.tvBalance, "field 'mTvBalance'");
    // The description names both the field and onClick because this id is bound and clickable. The
    // string only feeds error messages.
    view = finder.findRequiredView(source, R.id.llBalance, "field 'mLlBalance' and method 'onClick'");
    target.mLlBalance = finder.<LinearLayout>castView(view, R.id.llBalance, "field 'mLlBalance'");
    // The debouncing listener ignores further clicks until a queued re-enable has run on the main
    // thread. Two fast taps therefore produce one doClick and do not open the same screen twice.
    // Forwarding v lets onClick switch on v.getId().
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRice, "field 'mTvRice'");
    target.mTvRice = finder.<TextView>castView(view, R.id.tvRice, "field 'mTvRice'");
    view = finder.findRequiredView(source, R.id.llRice, "field 'mLlRice' and method 'onClick'");
    target.mLlRice = finder.<LinearLayout>castView(view, R.id.llRice, "field 'mLlRice'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvIntegral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.<TextView>castView(view, R.id.tvIntegral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.llIntegral, "field 'mLlIntegral' and method 'onClick'");
    target.mLlIntegral = finder.<LinearLayout>castView(view, R.id.llIntegral, "field 'mLlIntegral'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The field is typed MaterialTextView because onClick calls its handlePerformClick. If the
    // layout holds another view type under this id, castView fails with the quoted description.
    view = finder.findRequiredView(source, R.id.mbUserManager, "field 'mMbUserManager' and method 'onClick'");
    target.mMbUserManager = finder.<MaterialTextView>castView(view, R.id.mbUserManager, "field 'mMbUserManager'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llMineContent, "field 'mLlMineContent'");
    target.mLlMineContent = finder.<LinearLayout>castView(view, R.id.llMineContent, "field 'mLlMineContent'");
    // This is the avatar image. Its taps go through the same debounced path into onClick as the
    // buttons.
    view = finder.findRequiredView(source, R.id.rcv_article_photo, "field 'mRcvArticlePhoto' and method 'onClick'");
    target.mRcvArticlePhoto = finder.<SimpleDraweeView>castView(view, R.id.rcv_article_photo, "field 'mRcvArticlePhoto'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMineParent, "field 'mRlMineParent'");
    target.mRlMineParent = finder.<RelativeLayout>castView(view, R.id.rlMineParent, "field 'mRlMineParent'");
    view = finder.findRequiredView(source, R.id.llWaitPay, "field 'mLlWaitPay' and method 'onClick'");
    target.mLlWaitPay = finder.<LinearLayout>castView(view, R.id.llWaitPay, "field 'mLlWaitPay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llWaitShipments, "field 'mLlWaitShipments' and method 'onClick'");
    target.mLlWaitShipments = finder.<LinearLayout>castView(view, R.id.llWaitShipments, "field 'mLlWaitShipments'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llWaitGetGoods, "field 'mLlWaitGetGoods' and method 'onClick'");
    target.mLlWaitGetGoods = finder.<LinearLayout>castView(view, R.id.llWaitGetGoods, "field 'mLlWaitGetGoods'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llWaitEvaluate, "field 'mLlWaitEvaluate' and method 'onClick'");
    target.mLlWaitEvaluate = finder.<LinearLayout>castView(view, R.id.llWaitEvaluate, "field 'mLlWaitEvaluate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llAllOrder, "field 'mLlAllOrder' and method 'onClick'");
    target.mLlAllOrder = finder.<LinearLayout>castView(view, R.id.llAllOrder, "field 'mLlAllOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lTitle, "field 'mLTitle'");
    target.mLTitle = finder.<LinearLayout>castView(view, R.id.lTitle, "field 'mLTitle'");
    // MineFragment.onActivityCreated also gives tvLeft a long-click listener. That listener
    // consumes the long press, so this debounced click fires only on short taps.
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = finder.<TextView>castView(view, R.id.tvLeft, "field 'mTvLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.<TextView>castView(view, R.id.tvRight, "field 'mTvRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all 22 fields that bind set, so the fragment holds no references into a destroyed view
   * hierarchy. Code that can run after onDestroyView must null-check these fields, as
   * MineFragment.onCompleted does.
   */
  @Override public void unbind(T target) {
    target.mLlMineItemParent = null;
    target.mFlMineTop = null;
    target.mTvName = null;
    target.mTvVIP = null;
    target.mTvBalance = null;
    target.mLlBalance = null;
    target.mTvRice = null;
    target.mLlRice = null;
    target.mTvIntegral = null;
    target.mLlIntegral = null;
    target.mMbUserManager = null;
    target.mLlMineContent = null;
    target.mRcvArticlePhoto = null;
    target.mRlMineParent = null;
    target.mLlWaitPay = null;
    target.mLlWaitShipments = null;
    target.mLlWaitGetGoods = null;
    target.mLlWaitEvaluate = null;
    target.mLlAllOrder = null;
    target.mLTitle = null;
    target.mTvLeft = null;
    target.mTvRight = null;
  }
}
