// Stand-in for GridPasswordView (com.jungly.gridpasswordview), which no registry serves: a row of 6 cells
// showing the text of one hidden EditText; every change reports onTextChanged, a full row onInputFinish.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {

        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * The length is fixed at 6 and attrs go unread, whereas the library reads the length and
     * styling from XML attributes such as gpvPasswordLength.
     */
    private static final int LENGTH = 6;

    private final EditText mInput;
    private final TextView[] mCells = new TextView[LENGTH];
    private boolean mVisible;
    private PasswordType mType = PasswordType.TEXT;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mInput = new EditText(context);
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mInput.setCursorVisible(false);
        addView(mInput, new LayoutParams(1, 1));
        for (int i = 0; i < LENGTH; i++) {
            mCells[i] = new TextView(context);
            mCells[i].setGravity(Gravity.CENTER);
            addView(mCells[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateInputType();
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCells();
                String psw = s.toString();
                if (mListener != null) {
                    mListener.onTextChanged(psw);
                    if (psw.length() == LENGTH) {
                        mListener.onInputFinish(psw);
                    }
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    public String getPassWord() {
        return mInput.getText().toString();
    }

    /** Replaces the input like typing would, so the listener hears of it. */
    public void setPassword(String password) {
        mInput.setText(password);
    }

    public void clearPassword() {
        mInput.setText("");
    }

    public void setPasswordVisibility(boolean visible) {
        mVisible = visible;
        showCells();
    }

    public void setPasswordType(PasswordType type) {
        mType = type;
        updateInputType();
    }

    private void updateInputType() {
        mInput.setInputType(mType == PasswordType.NUMBER
                ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    private void showCells() {
        String psw = getPassWord();
        for (int i = 0; i < LENGTH; i++) {
            mCells[i].setText(i >= psw.length() ? "" : mVisible ? psw.substring(i, i + 1) : "\u25CF");
        }
    }
}
