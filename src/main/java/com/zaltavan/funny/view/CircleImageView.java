/*
 * Draws an image clipped to a circle, with an optional stroked ring around it. Each image setter
 * turns its input into a bitmap. setup then builds a clamped BitmapShader and works out the ring
 * and image circles from the view size. updateShaderMatrix scales and centres the bitmap so it
 * covers the inner area, as CENTER_CROP would. setup runs again when the size, image or border
 * width changes, while onDraw only paints the two circles from the stored radii. The ready and
 * pendingSetup flags hold back setup while the constructor has not finished.
 */
package com.zaltavan.funny.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaltavan.funny.R;

public class CircleImageView extends AppCompatImageView {
    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public final RectF imageBounds;
    public final RectF viewBounds;
    public final Matrix shaderMatrix;
    public final Paint imagePaint;
    public final Paint borderPaint;
    public int borderColor;
    public int borderWidth;
    public Bitmap image;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float radius;
    public float borderRadius;
    /**
     * ready is false until the constructor body sets it. A setImage call made from inside the
     * superclass constructor then only marks pendingSetup, because the final Paint and RectF
     * fields are still null at that point.
     */
    public boolean ready;
    public boolean pendingSetup;

    public CircleImageView(Context context) {
        super(context);
        imageBounds = new RectF();
        viewBounds = new RectF();
        shaderMatrix = new Matrix();
        imagePaint = new Paint();
        borderPaint = new Paint();
        borderColor = Color.BLACK;
        borderWidth = 0;
        // This constructor neither forces SCALE_TYPE nor runs a deferred setup. The first real
        // setup comes from a later image setter or size change.
        ready = true;
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageBounds = new RectF();
        viewBounds = new RectF();
        shaderMatrix = new Matrix();
        imagePaint = new Paint();
        borderPaint = new Paint();
        borderColor = Color.BLACK;
        borderWidth = 0;
        // super.setScaleType is used because this class's own setScaleType only checks the value
        // and never passes it on.
        super.setScaleType(SCALE_TYPE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView,
                defStyle, 0);
        // The border width is in pixels. The defaults match the field initializers.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor = typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        typedArray.recycle();
        ready = true;
        // Runs the setup that was requested during super(), now that the paints exist and the
        // border attributes have been read.
        if (pendingSetup) {
            setup();
            pendingSetup = false;
        }
    }

    /**
     * A BitmapDrawable gives its own bitmap. A ColorDrawable, or any drawable without an intrinsic
     * size, becomes a 1x1 bitmap that the CLAMP shader stretches. Any other drawable is drawn at its
     * intrinsic size. Returns null for a null drawable or on out of memory.
     */
    public final Bitmap getBitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            try {
                Bitmap bitmap;
                if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
    }

    /**
     * If there is no bitmap, setup recomputes nothing, so the previous shader and radii stay in
     * place.
     */
    public final void setup() {
        if (!ready) {
            pendingSetup = true;
            return;
        } else if (image == null) {
            return;
        }
        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        bitmapHeight = image.getHeight();
        bitmapWidth = image.getWidth();
        viewBounds.set(0.0f, 0.0f, getWidth(), getHeight());
        // The stroke is centred on its path, so the ring reaches the shorter edge. For example, in
        // a 100x80 view with a border of 4 this gives min(38, 48) = 38, and the ring spans 36 to
        // 40 from the centre.
        borderRadius = Math.min(((viewBounds.height() - borderWidth) / 2.0f), ((viewBounds.width() - borderWidth) / 2.0f));
        imageBounds.set(borderWidth, borderWidth, viewBounds.width() - borderWidth, viewBounds.height() - borderWidth);
        // Continuing the example, imageBounds is (4, 4, 96, 76), 92 wide and 72 high, so radius =
        // 36 and the image meets the inner edge of the ring.
        radius = Math.min(imageBounds.height() / 2.0f, imageBounds.width() / 2.0f);
        updateShaderMatrix();
        invalidate();
    }

    /**
     * This may only be called after setup has created the shader. The test compares aspect ratios
     * by cross-multiplying instead of dividing. For a 200x100 bitmap in the 92x72 bounds, 14400 >
     * 9200, so the bitmap is relatively wider: scale = 72/100 = 0.72, the scaled width is 144, and
     * dx = (92 - 144) / 2 = -26, trimming the sides equally.
     */
    public final void updateShaderMatrix() {
        float scale;
        float dx = 0.0f;
        float dy = 0.0f;
        shaderMatrix.set(null);
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            scale = imageBounds.height() / bitmapHeight;
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageBounds.width() / bitmapWidth;
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }
        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels, then shifted by the border so the image starts
        // inside the ring. In the example, x becomes (int)(-25.5) + 4 = -21 and y becomes 0 + 4 =
        // 4.
        shaderMatrix.postTranslate((int) (0.5f + dx) + borderWidth, (int) (0.5f + dy) + borderWidth);
        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Always reports CENTER_CROP, whatever the superclass holds.
     */
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    /**
     * super.onDraw is not called, so these circles are the only thing painted.
     */
    public void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            // The center uses integer halves of the view size. Nothing is drawn without a
            // drawable. A border with a width is drawn as a ring around the image.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, imagePaint);
            if (borderWidth != 0) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
            }
        }
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setup();
    }

    public void setBorderColor(int borderColor) {
        // A colour change leaves the geometry alone, so only the paint is updated before the
        // redraw.
        if (borderColor != this.borderColor) {
            this.borderColor = borderColor;
            borderPaint.setColor(this.borderColor);
            invalidate();
        }
    }

    public void setBorderWidth(int borderWidth) {
        // A width change moves both radii and the shader offset, so the full setup runs again.
        if (borderWidth != this.borderWidth) {
            this.borderWidth = borderWidth;
            setup();
        }
    }

    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        image = bm;
        setup();
    }

    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // If the bitmap conversion returns null, setup does nothing and imagePaint keeps the
        // previous shader.
        image = getBitmapFromDrawable(drawable);
        setup();
    }

    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable that the superclass loaded from resId.
        image = getBitmapFromDrawable(getDrawable());
        setup();
    }

    public void setScaleType(ScaleType scaleType) {
        // Only CENTER_CROP is accepted, and it is not re-applied, since the constructor already
        // set it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
