/*
 * A full-window progress dialog that shows a title, a message, a progress bar, a done/total
 * counter and an optional cancel button. Each setter stores its value in a field and also pushes
 * it to the matching view if that view already exists. onCreate inflates the layout, finds each
 * view by id and applies the stored values, so values set before the dialog is first shown still
 * appear. Every view lookup may come back null, so a layout may leave out any of these views.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.MaterialButton;

public class EasyProgressBarDialog extends Dialog {
    private final Context context;
    private ProgressBar progressBar;
    private TextView tvDone;
    private TextView tvSize;
    /**
     * Shows or hides tvDone and tvSize together.
     */
    private boolean visiable;
    private long fileSize;
    private long percent;
    private MaterialButton mbCancel;
    private View.OnClickListener listener;
    private String message;
    private CharSequence title;
    private TextView tvMessage;
    /**
     * Layout that onCreate inflates.
     */
    private int resourceId;
    private TextView tvTitle;

    public EasyProgressBarDialog(Context context, int resourceId, int theme) {
        super(context, theme);
        this.context = context;
        // -1 selects the default progress layout; any other id is applied here at once and kept so
        // that onCreate applies it again.
        if (-1 != resourceId) {
            setContentView(resourceId);
            this.resourceId = resourceId;
        } else {
            this.resourceId = R.layout.easy_progress_bar;
        }
        // The window fills the screen in both directions; the visible card width is set later on
        // llProgress in onCreate.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    public EasyProgressBarDialog(Context context, int theme) {
        this(context, -1, theme);
    }

    public EasyProgressBarDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Delegates to the String overload; a null title throws here because toString is called on
        // it.
        setTitle(title.toString());
    }

    public void setTitle(String title) {
        this.title = title;
        // Before onCreate the view is null, so the title is only stored and gets applied when the
        // layout is bound.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    public void setSizeVisiable(boolean visiable) {
        this.visiable = visiable;
        if (tvDone != null) {
            tvDone.setVisibility(visiable ? View.VISIBLE : View.GONE);
        }
        if (tvSize != null) {
            tvSize.setVisibility(!visiable ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resourceId);
        // Any exception during binding ends the remaining lookups without reaching the caller, so
        // views after the failing one stay null and their setters only store values.
        try {
            ViewGroup llProgress = (ViewGroup) this.findViewById(R.id.llProgress);
            if (llProgress != null) {
                ViewGroup.LayoutParams layoutParams = llProgress.getLayoutParams();
                // Narrows the content card to the dialog width from ScreenUtils, even though the
                // window itself is MATCH_PARENT.
                layoutParams.width = ScreenUtils.getDialogWidth();
                llProgress.setLayoutParams(layoutParams);
            }
            tvTitle = (TextView) this.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            tvMessage = (TextView) this.findViewById(R.id.tvMessage);
            if (tvMessage != null) {
                tvMessage.setText(message);
            }
            progressBar = (ProgressBar) this.findViewById(R.id.progressBar);
            if (progressBar != null) {
                // fileSize is the bar maximum and percent is the absolute progress, not a
                // percentage; for example 2048 and 512 fill a quarter of the bar and show "512"
                // and "/2048". Both are cast to int, so values above Integer.MAX_VALUE wrap.
                progressBar.setMax((int) fileSize);
                progressBar.setProgress((int) percent);
            }
            tvDone = (TextView) this.findViewById(R.id.tvDone);
            if (tvDone != null) {
                tvDone.setVisibility(visiable ? View.VISIBLE : View.GONE);
                tvDone.setText(percent + "");
            }
            tvSize = (TextView) this.findViewById(R.id.tvSize);
            if (tvSize != null) {
                tvSize.setText("/" + fileSize);
                tvSize.setVisibility(visiable ? View.VISIBLE : View.GONE);
            }
            mbCancel = (MaterialButton) this.findViewById(R.id.mbCancel);
            if (mbCancel != null) {
                // The listener is attached only here, so setListener must be called before the
                // dialog is created for the cancel button to respond.
                mbCancel.setOnClickListener(listener);
            }
        } catch (Exception e) {
        }


    }

    /**
     * Updates the "/total" text and the bar maximum together, so the counter and the bar stay in
     * step.
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        if (tvSize != null) {
            tvSize.setText("/" + fileSize);
        }
        if (progressBar != null) {
            progressBar.setMax((int) fileSize);
        }
    }

    public void setPercent(long percent) {
        this.percent = percent;
        if (tvDone != null) {
            tvDone.setText(percent + "");
        }
        if (progressBar != null) {
            progressBar.setProgress((int) percent);
        }
    }

    /**
     * Only stores the listener; it does not reattach it to a button that already exists.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public long getFileSize() {
        return fileSize;
    }
}
