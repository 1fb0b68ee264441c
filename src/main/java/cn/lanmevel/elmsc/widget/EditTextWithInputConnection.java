/*
 * EditText whose input connection is wrapped in a FilteredInputConnection, with the filter type
 * chosen by one of three flag setters. The setters only store a type, which takes effect when
 * onCreateInputConnection next builds a connection for the input method.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import cn.lanmevel.elmsc.utils.InputHelper.FilteredInputConnection;

public class EditTextWithInputConnection extends EditText {
	/**
	 * Defaults to TYPE_NULL, which falls through to the default branch and returns the unwrapped
	 * connection.
	 */
	private FilteredInputConnection.InputType mInputType = FilteredInputConnection.InputType.TYPE_NULL;

	public EditTextWithInputConnection(Context context) {
		super(context);
	}

	public EditTextWithInputConnection(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextWithInputConnection(Context context, AttributeSet attrs,
									   int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * Passing false leaves the current type unchanged, so among calls with true the last one wins;
	 * e.g. setIsInputNumber(true) followed by setIsInputChinese(false) keeps TYPE_NUMBER.
	 */
	public void setIsInputChinese(boolean isInputChinese) {
		if (isInputChinese) {
			this.mInputType = FilteredInputConnection.InputType.TYPE_CHINESE;
		}
	}

	public void setIsInputNumber(boolean isInputNumber) {
		if (isInputNumber) {
			this.mInputType = FilteredInputConnection.InputType.TYPE_NUMBER;
		}
	}

	public void setIsInputPassword(boolean isInputPassword) {
		if (isInputPassword) {
			this.mInputType = FilteredInputConnection.InputType.TYPE_APPPASSWORD;

		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection mInputConnection;
		switch (mInputType) {
			case TYPE_CHINESE:
				mInputConnection = new FilteredInputConnection(
						super.onCreateInputConnection(outAttrs), false,
						FilteredInputConnection.InputType.TYPE_CHINESE);
				break;
			case TYPE_APPPASSWORD:
				mInputConnection = new FilteredInputConnection(
						super.onCreateInputConnection(outAttrs), false,
						FilteredInputConnection.InputType.TYPE_APPPASSWORD);
				break;
			case TYPE_NUMBER:
				mInputConnection = new FilteredInputConnection(
						super.onCreateInputConnection(outAttrs), false,
						FilteredInputConnection.InputType.TYPE_NUMBER);
				break;
			default:
				// Any type other than the three handled above, including TYPE_NULL, gets the plain
				// EditText connection.
				mInputConnection = super.onCreateInputConnection(outAttrs);
				break;
		}
		return mInputConnection;
	}
}
