/*
 * Wraps a TextView background in a rounded, two-layer drawable that leaves a gray band along the
 * bottom, can outline the view with a rounded stroke, and passes touches and drawing to a
 * MaterialBackgroundDetector. Every constructor runs init, which reads the styled attributes
 * before building the background, because the drawable uses the corner radius and shadow height.
 * The background is applied in onFinishInflate, or each time setBackgroundDrawable(int) rebuilds
 * it. The detector receives this view as its callback, and this view forwards the detector's click
 * callbacks to the callback set through setCallback.
 */
package cn.lanmevel.elmsc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

public class MaterialTextView extends TextView implements MaterialBackgroundDetector.Callback {

    /**
     * Reused by onDraw for the outline stroke, so no Paint is allocated per frame.
     */
    private Paint paint;

    private Drawable bgDrawable;

    /**
     * Corner radius in pixels, shared by both background layers and the outline stroke; 0 gives
     * square corners.
     */
    private int cornerRadius;

    /**
     * Number of pixels by which the gray layer shows below the colored layer; see getDrawable.
     */
    private int shadowHight;

    /**
     * Outline stroke width in pixels; onDraw draws no outline while this is 0 or less.
     */
    private int strokeLine;

    private int strokeColor;

    private int defualtPadding;

    private int paddingTop;

    private int paddingBottom;

    private int paddingLeft;

    private int paddingRight;

    /**
     * When false, onTouchEvent skips the detector and behaves like a plain TextView.
     */
    private boolean showAnim = true;
    private MaterialBackgroundDetector mDetector;
    private RectF rectf;
    private MaterialBackgroundDetector.Callback callback;

    /**
     * Only read when onDraw next runs; this setter does not redraw the view.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public MaterialTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public MaterialTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        paint = new Paint();
        rectf = new RectF();

        // Without XML attributes, as with the one-argument constructor, the radius, shadow and
        // stroke all stay 0.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.MaterialButton, defStyle, 0);
            // Only attributes that are actually set are visited; their positions within
            // R.styleable.MaterialButton map to corner radius (0), shadow height (1), stroke width
            // (2) and stroke color (3).
            for (int i = 0; i < obtainStyledAttributes.getIndexCount(); i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    shadowHight = obtainStyledAttributes.getInt(index, 0);
                } else if (index == 0) {
                    cornerRadius = obtainStyledAttributes.getInt(index, 0);
                } else if (index == 2) {
                    strokeLine = obtainStyledAttributes.getInteger(index, 0);
                } else if (index == 3) {
                    strokeColor = obtainStyledAttributes.getColor(index, 0);
                }
            }
            // The TypedArray has to be recycled once it has been read.
            obtainStyledAttributes.recycle();
        }
        // Must come after the attribute loop, since cornerRadius and shadowHight are fixed into
        // the drawable when it is built.
        bgDrawable = getDrawable();
        mDetector = new MaterialBackgroundDetector(getContext(), this, this, (Color.BLACK));
        // Padding is captured here so updateBackground can restore it after each background swap.
        paddingTop = getPaddingTop() == 0 ? defualtPadding : getPaddingTop();
        paddingBottom = getPaddingBottom() == 0 ? defualtPadding : getPaddingBottom();
        paddingLeft = getPaddingLeft() == 0 ? defualtPadding : getPaddingLeft();
        paddingRight = getPaddingRight() == 0 ? defualtPadding : getPaddingRight();
    }


    /**
     * Turns the current background color into the shadowed two-layer drawable; if there is no
     * background, or it is not a plain ColorDrawable, the color falls back to -1, which is opaque
     * white.
     */
    private Drawable getDrawable() {
        Drawable background = getBackground();
        int bgColor = -1;
        if (background != null && background instanceof ColorDrawable) {
            bgColor = ((ColorDrawable) background).getColor();
        }


        float[] outerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        RoundRectShape bgShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(bgShape);
        bgDrawable.getPaint().setColor(bgColor);


        RoundRectShape blurShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable blurDrawable = new ShapeDrawable(blurShape);
        blurDrawable.getPaint().setColor(getResources().getColor(R.color.grayHalf));

        Drawable[] layers;

        // The gray layer comes first so it is drawn underneath. With shadowHight 4 on a 100px-tall
        // view, the gray layer covers y 4..100 and the color covers 0..96, which leaves a 4px gray
        // band at the bottom.
        layers = new Drawable[]{blurDrawable, bgDrawable};
        LayerDrawable avatarDrawable = new LayerDrawable(layers);
        avatarDrawable.setLayerInset(0, 0, shadowHight, 0, 0);
        avatarDrawable.setLayerInset(1, 0, 0, 0, shadowHight);

        return avatarDrawable;
    }

    /**
     * Builds the same layers as getDrawable, but from the given color, and applies them at once; a
     * later change to cornerRadius or shadowHight has no effect until this runs again.
     */
    public void setBackgroundDrawable(int bgColor) {
        float[] outerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        RoundRectShape bgShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(bgShape);
        bgDrawable.getPaint().setColor(bgColor);

        RoundRectShape blurShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable blurDrawable = new ShapeDrawable(blurShape);
        blurDrawable.getPaint().setColor(getResources().getColor(R.color.grayHalf));

        Drawable[] layers;

        layers = new Drawable[]{blurDrawable, bgDrawable};
        LayerDrawable avatarDrawable = new LayerDrawable(layers);
        avatarDrawable.setLayerInset(0, 0, shadowHight, 0, 0);
        avatarDrawable.setLayerInset(1, 0, 0, 0, shadowHight);

        this.bgDrawable = avatarDrawable;
        updateBackground(this.bgDrawable);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new size on to the detector.
        mDetector.onSizeChanged(w, h);
    }

    /**
     * super runs first, so normal click and long-click handling still happen; its result is handed
     * to the detector, and the detector's return value becomes this method's result.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showAnim) return super.onTouchEvent(event);
        boolean res = super.onTouchEvent(event);
        return mDetector.onTouchEvent(event, res);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In the layout editor, neither the detector nor the outline is drawn.
        if (isInEditMode())
            return;
        // The detector draws over the text, and the outline is drawn last, on top of both.
        mDetector.draw(canvas);
        if (strokeLine >0) {
            paint.setStrokeWidth(strokeLine);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setAntiAlias(true);
            // A stroke is centered on the rectangle's edge, so insetting by half its width keeps
            // it inside the view: strokeLine 4 gives a rect from (2,2) to (w-2,h-2).
            rectf.set(strokeLine / 2, strokeLine / 2, getWidth() - strokeLine / 2, getHeight() - strokeLine / 2);
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The drawable built in init is only applied here, after inflation.
        updateBackground(bgDrawable);
    }

    /**
     * setBackground exists only from API 16 on; older versions get the Drawable overload of
     * setBackgroundDrawable, not the int overload declared in this class.
     */
    @SuppressLint("NewApi")
    private void updateBackground(Drawable drawable) {
        if (drawable == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
        // Restores the padding captured in init, because assigning a background can change the
        // view's padding.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Called back by the detector; forwards to the external callback, if one is set.
     */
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


    /**
     * Receives the click callbacks that the detector reports through this view; with null, nothing
     * is forwarded.
     */
    public void setCallback(MaterialBackgroundDetector.Callback callback) {
        this.callback = callback;
    }


    /**
     * Lets callers start the detector's click handling from code.
     */
    public void handlePerformClick() {
        mDetector.handlePerformClick();
    }
}
