/*
 * Builds a top-right popup menu of up to three entries, and each entry's click handler dismisses
 * the popup before it acts. The share entry defers to a listener set later through
 * setPopuClickListener. The message entry opens the message center, and the home entry returns to
 * MainActivity and then sends an event to select the first tab.
 */
package cn.lanmevel.elmsc.home.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorsalix.apllo.Apollo;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.main.model.MainNavigatorImpl;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.widget.dialog.RightTopPopu;
import cn.lanmevel.elmsc.widget.dialog.RightTopPopuItem;

/**
 * The "more" menu of the goods, store and search pages: home, messages and, for a store, sharing
 * it. The share entry is passed to the PopuCilckListener as R.id.home_popu_store.
 */
public class HomePopu extends RightTopPopu<RightTopPopuItem> {
    private PopuCilckListener popuClickListener;

    public HomePopu(Context context) {
        // The one-argument form leaves out the share entry.
        this(context, false);
    }

    public HomePopu(final Context context, boolean showStoreShare) {
        super(context);
        // Items are added on top, so the last one added is shown first.
        if (showStoreShare) {
            addItem(new RightTopPopuItem(context, "分享", 0), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The listener is read at click time, so it can be set after construction. If
                    // none is set, a share click only closes the menu.
                    if (popuClickListener != null) {
                        popuClickListener.onClick(R.id.home_popu_store);
                    }
                }
            });
        }
        addItem(new RightTopPopuItem(context, "消息", 0), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                new MainNavigatorImpl().startToMessageCenter(context);
            }
        });
        addItem(new RightTopPopuItem(context, "首页", 0), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // If a MainActivity already exists, ActivityUtil.finishMainClearTop is used
                // instead of starting a second copy. Otherwise a fresh MainActivity is started.
                if (ActivityUtil.isExistMainActivity(context, MainActivity.class)) {
                    ActivityUtil.finishMainClearTop();
                } else {
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                // This event is sent in both branches, after the navigation call.
                Apollo.get().send("main_tablayout_select_0");
            }
        });
    }

    public void setPopuClickListener(PopuCilckListener popuClickListener) {
        this.popuClickListener = popuClickListener;
    }

    public interface PopuCilckListener {
        void onClick(int id);
    }

    public interface PopuListerner {
        void downPopu();
    }
}
