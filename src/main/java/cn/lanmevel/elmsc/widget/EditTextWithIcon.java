/*
 * Adds a clear button to an input field: a light grey circle the size of the text, set as the
 * right compound drawable. manageClearButton shows it only while it is allowed through
 * setIsShowCleanButton, the field is enabled and focused, and it holds text; text and focus
 * changes call it again. A tap released in the right padding, where the drawable sits, empties the
 * text, which in turn hides the button.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Input field with a clear button drawn at its right end; tapping the button empties the text.
 */
public class EditTextWithIcon extends EditTextWithInputConnection {
    private Drawable mClearDrawable;
    private boolean mIsShowCleanButton = true;

    public EditTextWithIcon(Context context) {
        super(context);
        init();
    }

    public EditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        GradientDrawable clear = new GradientDrawable();
        clear.setShape(GradientDrawable.OVAL);
        clear.setColor(Color.LTGRAY);
        // Sized from the text size at construction, so a later setTextSize does not resize the
        // button.
        int size = (int) getTextSize();
        clear.setBounds(0, 0, size, size);
        mClearDrawable = clear;
        // Starts hidden; it appears on the first focus or text change that meets the conditions.
        hideClearButton();
    }

    public void setIsShowCleanButton(boolean isShowCleanButton) {
        mIsShowCleanButton = isShowCleanButton;
        manageClearButton();
    }

    public void manageClearButton() {
        if (mIsShowCleanButton && isEnabled() && isFocused() && length() > 0) {
            setRightDrawable(mClearDrawable);
        } else {
            hideClearButton();
        }
    }

    public void hideClearButton() {
        setRightDrawable(null);
    }

    private void setRightDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        // Compares by identity and skips setCompoundDrawables when nothing changes, so repeated
        // text changes do not reset the drawables; slots are left, top, right, bottom.
        if (drawables[2] != drawable) {
            setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor can call onTextChanged before init has run, while mClearDrawable
        // is still null; this guard skips that call.
        if (mClearDrawable != null) {
            manageClearButton();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        manageClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()
                && getCompoundDrawables()[2] == mClearDrawable && mClearDrawable != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to super after clearing, so normal cursor and focus handling
        // continues.
        return super.onTouchEvent(event);
    }
}
