/*
 * Full-screen confirmation popup offering two choices. A click on collect_cancel hands the
 * decision to the registered startCollectlisenter by calling downCollect, while collect_think only
 * dismisses the popup. The listener must be set through setStartCollectlisenter before the cancel
 * view is clicked.
 */
package cn.lanmevel.elmsc.home.store.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

public class CollectPopu extends BasePopupwindow {
    @Bind(R.id.collect_cancel)
    TextView collectCancel;
    @Bind(R.id.collect_think)
    TextView collectThink;
    private Activity activity;

    private startCollectlisenter startCollectlisenter;

    public void setStartCollectlisenter(CollectPopu.startCollectlisenter startCollectlisenter) {
        this.startCollectlisenter = startCollectlisenter;
    }

    public CollectPopu(Context context) {
        super(context);
        // The cast throws ClassCastException for any Context that is not an Activity, such as an
        // application context.
        activity = (Activity) context;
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
        return R.layout.collect_popu;
    }

    @OnClick({R.id.collect_cancel, R.id.collect_think})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect_cancel:
                // The popup stays open on this path; closing it is left to the listener.
                startCollectlisenter.downCollect();
                break;
            case R.id.collect_think:
                dismiss();
                break;
        }
    }

    public interface startCollectlisenter {
        void downCollect();
    }
}
