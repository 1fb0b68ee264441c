/*
 * Span that draws its text in one color inside a rounded rectangle of another color, with 10
 * pixels of padding on each side.
 */
package cn.lanmevel.elmsc.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {
	private int bgColor;
	private int textColor;

	public RoundBackgroundSpan(int bgColor, int textColor) {
		super();
		this.bgColor = bgColor;
		this.textColor = textColor;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
					   Paint.FontMetricsInt fm) {
		// Measured width plus 20; e.g. text measuring 40 takes 60, matching the rectangle that
		// draw fills.
		return ((int) paint.measureText(text, start, end)) + 20;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {
		int color = paint.getColor();

		paint.setColor(bgColor);
		RectF rect = new RectF(x, top + 1, x
				+ ((int) paint.measureText(text, start, end)) + 20,
				bottom - 1);
		canvas.drawRoundRect(rect, 15, 15, paint);

		paint.setColor(textColor);
		canvas.drawText(text, start, end, x + 10, y, paint);

		// Restores the incoming color so drawing after this span is unaffected by the two colors
		// set above.
		paint.setColor(color);
	}
}
