package cn.lanmevel.elmsc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import cn.lanmevel.elmsc.R;

/**
 * Button with the MaterialBackgroundDetector touch effect and an optional rounded outline.
 * Clicks routed through handlePerformClick reach the callback.
 */
public class MaterialButton extends Button implements MaterialBackgroundDetector.Callback {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectf = new RectF();
    private int cornerRadius;
    private int strokeLine;
    private int strokeColor;
    private MaterialBackgroundDetector mDetector;
    private MaterialBackgroundDetector.Callback callback;

    public MaterialButton(Context context) {
        super(context);
        init(null, 0);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialButton, defStyle, 0);
            cornerRadius = a.getInt(0, 0);
            strokeLine = a.getInteger(2, 0);
            strokeColor = a.getColor(3, 0);
            a.recycle();
        }
        mDetector = new MaterialBackgroundDetector(getContext(), this, this, Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mDetector.onSizeChanged(w, h);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = super.onTouchEvent(event);
        return mDetector.onTouchEvent(event, res);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode())
            return;
        mDetector.draw(canvas);
        if (strokeLine > 0) {
            paint.setStrokeWidth(strokeLine);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            rectf.set(strokeLine / 2, strokeLine / 2, getWidth() - strokeLine / 2, getHeight() - strokeLine / 2);
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void performClickAfterAnimation() {
        if (callback != null) {
            callback.performClickAfterAnimation();
        }
    }

    @Override
    public void performLongClickAfterAnimation() {
        if (callback != null) {
            callback.performLongClickAfterAnimation();
        }
    }

    public void setCallback(MaterialBackgroundDetector.Callback callback) {
        this.callback = callback;
    }

    public void handlePerformClick() {
        mDetector.handlePerformClick();
    }
}
