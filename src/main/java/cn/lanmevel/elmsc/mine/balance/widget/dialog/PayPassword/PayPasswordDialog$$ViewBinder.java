/*
 * Connects a PayPasswordDialog to the views of its layout. bind finds each required view by id in
 * the source, casts it to the field's type and stores it on the target. For the close icon, the
 * forget-password text, the ten digit keys and the delete frame, bind also sets a click listener
 * that forwards to target.onClick. unbind sets the same seventeen fields back to null. The dialog
 * reads these fields in initView, so bind must have run before that point.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * The type parameter lets this binder serve any subclass of PayPasswordDialog, because every field
 * is reached through T.
 */
public class PayPasswordDialog$$ViewBinder<T extends PayPasswordDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from source. The description strings name the
     * field, and the method where there is one, for that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every clickable view, so the instance stored in the field is the
        // same one that gets the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivClose, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = (ImageView) finder.castView(view, R.id.ivClose, "field 'mIvClose'");
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread re-enables clicks. Two taps that land in the same frame therefore go through
        // target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tip, message, grid and layout views get no listener. They are only stored, and the
        // dialog sets their text and visibility itself.
        target.mTvPaypsdTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaypsdTip, "field 'mTvPaypsdTip'"), R.id.tvPaypsdTip, "field 'mTvPaypsdTip'");
        target.mTvPaypsdMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaypsdMessage, "field 'mTvPaypsdMessage'"), R.id.tvPaypsdMessage, "field 'mTvPaypsdMessage'");
        // If the layout's view at this id is not a GridPasswordView, castView fails here with the
        // field description.
        target.mGpvPaypsd = (GridPasswordView) finder.castView((View) finder.findRequiredView(source, R.id.gpvPaypsd, "field 'mGpvPaypsd'"), R.id.gpvPaypsd, "field 'mGpvPaypsd'");
        target.mLlPaypsd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPaypsd, "field 'mLlPaypsd'"), R.id.llPaypsd, "field 'mLlPaypsd'");
        view = (View) finder.findRequiredView(source, R.id.tvForgetPaypsd, "field 'mTvForgetPaypsd' and method 'onClick'");
        target.mTvForgetPaypsd = (TextView) finder.castView(view, R.id.tvForgetPaypsd, "field 'mTvForgetPaypsd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All ten digit keys forward to the same onClick, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.tvNum1, "field 'mTvNum1' and method 'onClick'");
        target.mTvNum1 = (TextView) finder.castView(view, R.id.tvNum1, "field 'mTvNum1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum2, "field 'mTvNum2' and method 'onClick'");
        target.mTvNum2 = (TextView) finder.castView(view, R.id.tvNum2, "field 'mTvNum2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum3, "field 'mTvNum3' and method 'onClick'");
        target.mTvNum3 = (TextView) finder.castView(view, R.id.tvNum3, "field 'mTvNum3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum4, "field 'mTvNum4' and method 'onClick'");
        target.mTvNum4 = (TextView) finder.castView(view, R.id.tvNum4, "field 'mTvNum4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum5, "field 'mTvNum5' and method 'onClick'");
        target.mTvNum5 = (TextView) finder.castView(view, R.id.tvNum5, "field 'mTvNum5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum6, "field 'mTvNum6' and method 'onClick'");
        target.mTvNum6 = (TextView) finder.castView(view, R.id.tvNum6, "field 'mTvNum6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum7, "field 'mTvNum7' and method 'onClick'");
        target.mTvNum7 = (TextView) finder.castView(view, R.id.tvNum7, "field 'mTvNum7'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum8, "field 'mTvNum8' and method 'onClick'");
        target.mTvNum8 = (TextView) finder.castView(view, R.id.tvNum8, "field 'mTvNum8'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum9, "field 'mTvNum9' and method 'onClick'");
        target.mTvNum9 = (TextView) finder.castView(view, R.id.tvNum9, "field 'mTvNum9'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNum0, "field 'mTvNum0' and method 'onClick'");
        target.mTvNum0 = (TextView) finder.castView(view, R.id.tvNum0, "field 'mTvNum0'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The delete key is bound as a FrameLayout. Its clicks also go to onClick, which removes
        // the last entered digit.
        view = (View) finder.findRequiredView(source, R.id.fldelete, "field 'mFldelete' and method 'onClick'");
        target.mFldelete = (FrameLayout) finder.castView(view, R.id.fldelete, "field 'mFldelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind nulls every field that bind assigned. It does not remove the listeners that bind set
     * on the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvClose = null;
        target.mTvPaypsdTip = null;
        target.mTvPaypsdMessage = null;
        target.mGpvPaypsd = null;
        target.mLlPaypsd = null;
        target.mTvForgetPaypsd = null;
        target.mTvNum1 = null;
        target.mTvNum2 = null;
        target.mTvNum3 = null;
        target.mTvNum4 = null;
        target.mTvNum5 = null;
        target.mTvNum6 = null;
        target.mTvNum7 = null;
        target.mTvNum8 = null;
        target.mTvNum9 = null;
        target.mTvNum0 = null;
        target.mFldelete = null;
    }
}
