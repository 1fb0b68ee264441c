/*
 * Button that shortens long labels: text longer than four characters is cut to its first three and
 * followed by "..."; in short mode the cut is to two.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TitleButton extends Button {
	private boolean shortMode = false;

	public TitleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TitleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitleButton(Context context) {
		super(context);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		 // Null and empty text skip shortening and go straight to the superclass.
		 if (text != null && !"".equals(text)) {

             int length = shortMode ? 2: 3;
             // 标题过长时截断并加省略号
             if (text.length() > length + 1) {
                 text = text.subSequence(0, length) + "...";
             }
         }
		 super.setText(text, type);
	}
}
