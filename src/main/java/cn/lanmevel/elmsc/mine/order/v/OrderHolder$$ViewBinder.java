/*
 * ButterKnife binder for OrderHolder. bind looks up each required view in source by resource id
 * and casts it into the matching holder field. For the nine action buttons it also installs a
 * click listener that forwards to the holder's single onClick. unbind nulls every field that bind
 * set, so the holder stops referencing the row's views.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * The type parameter lets the same binder serve OrderHolder and any subclass of it.
 */
public class OrderHolder$$ViewBinder<T extends OrderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field description is only used in the error raised when the id is missing
        // from the layout or the view has the wrong type.
        target.mTvOrderID = finder.castView((View) finder.findRequiredView(source, R.id.tvOrderID, "field" +
                " 'mTvOrderID'"), R.id.tvOrderID, "field 'mTvOrderID'");
        target.mTvStatus = finder.castView((View) finder.findRequiredView(source, R.id.tvStatus, "field 'mTvStatus'"), R
                .id.tvStatus, "field 'mTvStatus'");
        target.mLlContent = finder.castView((View) finder.findRequiredView(source, R.id.llContent, "field " +
                "'mLlContent'"), R.id.llContent, "field 'mLlContent'");
        target.mTvPostType = finder.castView((View) finder.findRequiredView(source, R.id.tvPostType, "field" +
                " 'mTvPostType'"), R.id.tvPostType, "field 'mTvPostType'");
        target.mTvPostDetail = finder.castView((View) finder.findRequiredView(source, R.id.tvPostDetail, "field" +
                " 'mTvPostDetail'"), R.id.tvPostDetail, "field 'mTvPostDetail'");
        target.mTvCountTip = finder.castView((View) finder.findRequiredView(source, R.id.tvCountTip, "field " +
                "'mTvCountTip'"), R.id.tvCountTip, "field 'mTvCountTip'");
        target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'"),
                R.id.tvPrice, "field 'mTvPrice'");
        // One local is reused for every button: the view is looked up once, stored in its field,
        // and then given its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvCancelOrder, "field 'mTvCancelOrder' and method " +
                "'onClick'");
        target.mTvCancelOrder = finder.castView(view, R.id.tvCancelOrder, "field 'mTvCancelOrder'");
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap does not start the same order operation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine buttons call the same target.onClick, and the holder tells them apart
                // by v.getId().
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onClick'");
        target.mTvPay = finder.castView(view, R.id.tvPay, "field 'mTvPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvRemindSend, "field 'mTvRemindSend' and method " +
                "'onClick'");
        target.mTvRemindSend = finder.castView(view, R.id.tvRemindSend, "field 'mTvRemindSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvCheckLogistics, "field 'mTvCheckLogistics' and " +
                "method 'onClick'");
        target.mTvCheckLogistics = finder.castView(view, R.id.tvCheckLogistics, "field 'mTvCheckLogistics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvPickGoods, "field 'mTvPickGoods' and method " +
                "'onClick'");
        target.mTvPickGoods = finder.castView(view, R.id.tvPickGoods, "field 'mTvPickGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvConfirmReceive, "field 'mTvConfirmReceive' and " +
                "method 'onClick'");
        target.mTvConfirmReceive = finder.castView(view, R.id.tvConfirmReceive, "field 'mTvConfirmReceive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvGetGifts, "field 'mTvGetGifts' and method 'onClick'");
        target.mTvGetGifts = finder.castView(view, R.id.tvGetGifts, "field 'mTvGetGifts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvEvaluate, "field 'mTvEvaluate' and method 'onClick'");
        target.mTvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'mTvEvaluate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These are layout-only fields, so they get no listener.
        target.mLlControl = finder.castView((View) finder.findRequiredView(source, R.id.llControl, "field " +
                "'mLlControl'"), R.id.llControl, "field 'mLlControl'");
        target.mLlParent = finder.castView((View) finder.findRequiredView(source, R.id.llParent, "field " +
                "'mLlParent'"), R.id.llParent, "field 'mLlParent'");
        target.mTvPickTime = finder.castView((View) finder.findRequiredView(source, R.id.tvPickTime, "field " +
                "'mTvPickTime'"), R.id.tvPickTime, "field 'mTvPickTime'");
        target.mRlPickTime = finder.castView((View) finder.findRequiredView(source, R.id.rlPickTime, "field " +
                "'mRlPickTime'"), R.id.rlPickTime, "field 'mRlPickTime'");
        // tvBuyAgain is bound last but is wired the same way as the other buttons.
        view = (View) finder.findRequiredView(source, R.id.tvBuyAgain, "field 'mTvBuyAgain' and method 'onClick'");
        target.mTvBuyAgain = finder.castView(view, R.id.tvBuyAgain, "field 'mTvBuyAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderID = null;
        target.mTvStatus = null;
        target.mLlContent = null;
        target.mTvPostType = null;
        target.mTvPostDetail = null;
        target.mTvCountTip = null;
        target.mTvPrice = null;
        target.mTvCancelOrder = null;
        target.mTvPay = null;
        target.mTvRemindSend = null;
        target.mTvCheckLogistics = null;
        target.mTvPickGoods = null;
        target.mTvConfirmReceive = null;
        target.mTvGetGifts = null;
        target.mTvEvaluate = null;
        target.mLlControl = null;
        target.mLlParent = null;
        target.mTvPickTime = null;
        target.mRlPickTime = null;
        target.mTvBuyAgain = null;
    }
}
