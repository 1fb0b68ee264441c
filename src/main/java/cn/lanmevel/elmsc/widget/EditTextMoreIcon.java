/*
 * Input row that combines an EditTextWithInputConnection with a clear icon and a configurable
 * action icon, inflated by the base class from the edit_text_more_icon layout. The clear icon
 * shows only while the field has text. Focus changes track this, and so does this view's own
 * TextWatcher if it is registered. Tapping the clear icon empties the field. Setters forward hint,
 * input type, text and password visibility to the field, moving the cursor to the end after the
 * text changes.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.lanmevel.elmsc.R;

public class EditTextMoreIcon extends cn.lanmevel.elmsc.base.widget.BaseCombinationView implements TextWatcher, View.OnFocusChangeListener {
	private EditTextWithInputConnection etInput;
	private ImageView ivClear;
	private ImageView ivAction;

	public EditTextMoreIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Views are looked up only after super returns, because the base constructor has already
		// inflated and bound the layout by then.
		etInput = (EditTextWithInputConnection) find(R.id.etInput);
		ivAction = (ImageView) find(R.id.ivAction);
		ivClear = (ImageView) find(R.id.ivClear);
		etInput.setOnFocusChangeListener(this);
		ivClear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				etInput.setText("");
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.edit_text_more_icon;
	}

	/**
	 * Passing null registers this view itself, which is the only way onTextChanged below runs; any
	 * other watcher is added in its place, not as well.
	 */
	public void addTextChangedListener(TextWatcher textWatcher) {
		if (textWatcher == null) {
			etInput.addTextChangedListener(this);
		} else {
			etInput.addTextChangedListener(textWatcher);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 0) {
			ivClear.setVisibility(GONE);
		} else {
			ivClear.setVisibility(VISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The clear icon shows only when the field is focused and has text; losing focus hides it,
		// and gaining focus also moves the cursor to the end.
		if (hasFocus && etInput.getText().length() > 0) {
			ivClear.setVisibility(VISIBLE);
			etInput.setSelection(etInput.getText().length());
		} else {
			ivClear.setVisibility(GONE);
		}
	}

	public void hideActionIcon() {
		ivAction.setVisibility(GONE);
	}

	public void showActionIcon() {
		ivAction.setVisibility(VISIBLE);
	}

	public void hideClearIcon() {
		ivClear.setVisibility(GONE);
	}

	public void showClearIcon() {
		ivClear.setVisibility(VISIBLE);
	}

	public void setActionIcon(int resId) {
		ivAction.setImageResource(resId);
	}

	public void setOnActionClick(OnClickListener listener) {
		ivAction.setOnClickListener(listener);
	}

	public void setInPutType(int inputType) {
		etInput.setInputType(inputType);
	}

	public void setHint(String hint) {
		etInput.setHint(hint);
	}

	public String getText() {
		return etInput.getText() == null ? "" : etInput.getText().toString();
	}

	public void showPassword() {
		etInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 设置密码可见
		etInput.setSelection(etInput.getText().length());
	}

	public void hidePassword() {
		etInput.setTransformationMethod(PasswordTransformationMethod.getInstance());// 设置密码不可见
		etInput.setSelection(etInput.getText().length());
	}

	public void setText(String text) {
		etInput.setText(text);
		etInput.setSelection(etInput.getText().length());
	}

	public EditTextWithInputConnection getEditText() {
		return etInput;
	}

	/**
	 * Disabling also hides the clear icon; enabling shows it even if the field is empty.
	 */
	public void setEditTextEnabled(boolean enabled) {
		if (enabled) {
			etInput.setEnabled(true);
			showClearIcon();
		} else {
			etInput.setEnabled(false);
			hideClearIcon();
		}
	}

}
