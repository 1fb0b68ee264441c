/*
 * Connects the goods-sharing dialog's layout views to its fields and its click handler. bind looks
 * up each id in source, casts the view to the field's type and stores it on target. The two share
 * options, the picture option and the close text also get a click listener that passes the clicked
 * view to target.onViewClicked, where the view id picks the action. unbind clears the same ten
 * fields so the dialog no longer holds its views.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShareGoodsPictureOptionDialog$$ViewBinder<T extends ShareGoodsPictureOptionDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is not in
        // source, so the layout must contain every id used here. castView then converts the view
        // to the field's declared type.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.llShareOptionWeixin, "field 'llShareOptionWeixin' and method 'onViewClicked'");
        target.llShareOptionWeixin = finder.castView(view, R.id.llShareOptionWeixin, "field 'llShareOptionWeixin'");
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so one quick double tap cannot start two shares. The anonymous class captures
        // target, which is why that parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llShareOptionPYQ, "field 'llShareOptionPYQ' and method 'onViewClicked'");
        target.llShareOptionPYQ = finder.castView(view, R.id.llShareOptionPYQ, "field 'llShareOptionPYQ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llShareOptionPic, "field 'llShareOptionPic' and method 'onViewClicked'");
        target.llShareOptionPic = finder.castView(view, R.id.llShareOptionPic, "field 'llShareOptionPic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rlGoodsInfo, "field 'rlGoodsInfo'");
        target.rlGoodsInfo = finder.castView(view, R.id.rlGoodsInfo, "field 'rlGoodsInfo'");
        view = finder.findRequiredView(source, R.id.goods_image, "field 'goods_image'");
        target.goods_image = finder.castView(view, R.id.goods_image, "field 'goods_image'");
        view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ivQrCode, "field 'ivQrCode'");
        target.ivQrCode = finder.castView(view, R.id.ivQrCode, "field 'ivQrCode'");
        // The layout id is tvCloseShareOption but the field is mTvCloseShareOption. The quoted
        // text is only used to label the field in error messages.
        view = finder.findRequiredView(source, R.id.tvCloseShareOption, "field 'mTvCloseShareOption' and method 'onViewClicked'");
        target.mTvCloseShareOption = finder.castView(view, R.id.tvCloseShareOption, "field 'mTvCloseShareOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the view fields are cleared here. The click listeners stay attached to their views and
     * still refer to target until those views are released.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llShareOptionWeixin = null;
        target.llShareOptionPYQ = null;
        target.llShareOptionPic = null;
        target.rlGoodsInfo = null;
        target.goods_image = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.ivQrCode = null;
        target.mTvCloseShareOption = null;
    }
}
