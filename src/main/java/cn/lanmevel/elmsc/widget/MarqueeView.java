/*
 * Shows a list of strings one at a time in a ViewFlipper, switching every 3 seconds. startWithList
 * replaces all children with one single-line, end-ellipsized TextView per string, sets the in and
 * out animations, and starts flipping only for two or more items. A click on a line reports its
 * index and view to the listener set through setOnItemClickListener.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.support.annotation.AnimRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips through one line of text per item every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * Flip interval in milliseconds, applied once in the constructor.
     */
    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        // Chains to the two-argument constructor so the interval is set on both creation paths.
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<String> notices, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // Stopping and removing first lets the method be called again with a new list without
        // leftover lines or a running flip timer.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // position is copied into a final local so each click listener reports its own index.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(notices.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after startWithList still
                    // receives clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        // With one item nothing flips, and an empty list leaves no view to show.
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
