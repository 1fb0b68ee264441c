/*
 * Full-screen popup offering three actions (delete, entrystore, share), each forwarded to a
 * listener the caller registers, plus two ways to close it. Layout and size come from the base
 * class hooks getLayoutId, getWidth and getHeight. The generated binder fills the annotated fields
 * and routes every bound click to onClick.
 */
package cn.lanmevel.elmsc.mine.collect.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

public class CollectPushPopu extends BasePopupwindow {

    @Bind(R.id.collect_cancel)
    LinearLayout collectCancel;
    @Bind(R.id.collect_entry_store)
    LinearLayout collectEntryStore;
    @Bind(R.id.collect_share)
    LinearLayout collectShare;
    @Bind(R.id.quit_popu)
    TextView quitPopu;
    @Bind(R.id.rlParent)
    RelativeLayout rlParent;
    /**
     * Must be set through setOnItemlistener before any of the three action views is clicked,
     * because onClick calls it without a null check.
     */
    private OnItemlistener onItemlistener;

    private String string;
    private Activity activity;

    /**
     * The context is cast to Activity, so passing anything else throws ClassCastException here.
     */
    public CollectPushPopu(Context context) {
        super(context);
        this.activity = (Activity) context;
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_pop;
    }

    @OnClick({R.id.collect_cancel, R.id.collect_entry_store, R.id.collect_share, R.id.quit_popu, R.id.rlParent})
    public void onClick(View v) {
        // Each action calls the listener first and then dismisses; rlParent and quit_popu only
        // dismiss. Any other id reaches default and does nothing.
        switch (v.getId()) {
            case R.id.rlParent:
                dismiss();
                break;
            case R.id.collect_cancel:
                onItemlistener.delete();
                dismiss();
                break;
            case R.id.collect_entry_store:
                onItemlistener.entrystore();
                dismiss();
                break;
            case R.id.collect_share:
                onItemlistener.share();
                dismiss();
                break;
            case R.id.quit_popu:
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setOnItemlistener(OnItemlistener onItemlistener) {
        this.onItemlistener = onItemlistener;
    }

    /**
     * Callbacks for the three actions; each is called once per click, before the popup dismisses
     * itself.
     */
    public interface OnItemlistener {
        void delete();

        void entrystore();

        void share();

    }

}
