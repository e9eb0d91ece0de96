/*
 * Draws a round color swatch and decides in onDraw what to paint. It can draw pie slices, one per
 * entry in colors, with thin dividers between them. When multiColor is set, it draws a bitmap
 * clipped to a circle instead. When the view is selected, an outline ring is drawn first. Colors
 * come either from setColors, which parses domain colors from hex, or from the primary and
 * secondary XML attributes. The bitmap is decoded at construction, recycled on detach and decoded
 * again on attach. Drawing settings, colors and selection survive configuration changes through
 * SavedState.
 */
package eu.alvilio.ui.colorcircle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Color;
import eu.alvilio.ui.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleColorCircleView extends View implements View.OnClickListener {

    public static final String TAG = "eu.alvilio.ui.colorcircle.ArticleColorCircleView";

    private static final int FULL_CIRCLE_DEGREE = 360;
    private static final int COLOR_COUNT_LIMIT = 360;

    private static final int DEFAULT_DIVIDER_STROKE_WIDTH = 2;
    private static final int NOT_SET = 0;
    private static final int DEFAULT_PADDING = 15;
    private static final int DEFAULT_STROKE_WIDTH = 2;
    private static final int DEFAULT_STROKE_COLOR = R.color.colorCircleBorder;
    private static final int DEFAULT_START_DEGREE = 135;
    private static final int DEFAULT_OUTLINE_WIDTH = 5;
    private static final int DEFAULT_OUTLINE_COLOR = R.color.colorCircleOutline;
    private static final int DEFAULT_DRAWABLE_RES = R.drawable.articledetails_img_color_multi;

    /**
     * Reused by every draw as the bounds of the slices or of the image circle.
     */
    private final RectF mOval;
    /**
     * ARGB ints, one pie slice each, drawn clockwise from startDegree.
     */
    private List<Integer> colors = new ArrayList<>();
    private Bitmap mBitmap;
    private Paint drawPaint;
    private int startDegree;
    /**
     * Both radii are recomputed in pixels on every draw from the view size, so the saved values
     * are overwritten at the next onDraw.
     */
    private int innerRadius;
    private int outerRadius;
    private int strokeWith;
    private int strokeColor;
    private int outlineWith;
    private int outlineColor;
    private int innerDrawableRes;
    private int dividerStrokeWidth;
    private int padding;
    private boolean multiColor;

    private boolean selected;

    public ArticleColorCircleView(Context context, List<Color> colors) {
        super(context);

        // sets multiColor as well
        setColors(colors);
        this.startDegree = DEFAULT_START_DEGREE;
        this.strokeWith = DEFAULT_STROKE_WIDTH;
        this.strokeColor = ContextCompat.getColor(getContext(), DEFAULT_STROKE_COLOR);
        this.outlineColor = ContextCompat.getColor(getContext(), DEFAULT_OUTLINE_COLOR);
        this.innerDrawableRes = DEFAULT_DRAWABLE_RES;
        this.padding = DEFAULT_PADDING;
        this.outlineWith = DEFAULT_OUTLINE_WIDTH;
        this.dividerStrokeWidth = DEFAULT_DIVIDER_STROKE_WIDTH;

        this.mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        this.mOval = new RectF();
    }

    /**
     * Inflation path. Every style attribute falls back to the same default that the code-only
     * constructor uses.
     */
    public ArticleColorCircleView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCircleView, 0, 0);

        startDegree = typedArray.getInt(R.styleable.ColorCircleView_startDegree, DEFAULT_START_DEGREE);
        if (startDegree > FULL_CIRCLE_DEGREE) {
            startDegree = FULL_CIRCLE_DEGREE - startDegree;
        }
        // Only the stroke width is converted from dp. Outline width, padding and divider width are
        // used as raw pixel counts. For example, a density of 2.625 turns a stroke width of 2 into
        // ceil(5.25) = 6.
        strokeWith = dpToPx(typedArray.getInt(R.styleable.ColorCircleView_circleStrokeWidth, DEFAULT_STROKE_WIDTH));
        strokeColor = typedArray.getColor(R.styleable.ColorCircleView_circleStrokeColor,
                ContextCompat.getColor(getContext(), DEFAULT_STROKE_COLOR));
        innerDrawableRes = typedArray.getResourceId(R.styleable.ColorCircleView_drawable, DEFAULT_DRAWABLE_RES);
        outlineWith = typedArray.getInt(R.styleable.ColorCircleView_outlineWith, DEFAULT_OUTLINE_WIDTH);
        outlineColor = typedArray.getColor(R.styleable.ColorCircleView_outlineColor, ContextCompat.getColor(getContext(),
                DEFAULT_OUTLINE_COLOR));
        padding = typedArray.getInt(R.styleable.ColorCircleView_padding, DEFAULT_PADDING);
        multiColor = typedArray.getBoolean(R.styleable.ColorCircleView_multiColor, false);
        dividerStrokeWidth = typedArray.getInt(R.styleable.ColorCircleView_circleDividerStrokeWidth, DEFAULT_DIVIDER_STROKE_WIDTH);

        this.mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        this.mOval = new RectF();

        // In multi-color mode the image replaces the slices, so no slice colors are read.
        if (!multiColor) {
            this.initColors(typedArray.getColor(R.styleable.ColorCircleView_primaryColor, NOT_SET),
                    typedArray.getColor(R.styleable.ColorCircleView_secondaryColor, NOT_SET));
        }

        // Comes after every attribute read, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }

    /**
     * Rounds up, so any nonzero value stays at least one pixel.
     */
    private int dpToPx(int px) {
        return (int) Math.ceil(px * getContext().getResources().getDisplayMetrics().density);
    }

    private void drawCircles(Canvas canvas, float x, float y) {
        setupPaint(Paint.Style.FILL_AND_STROKE, strokeWith);

        // The radius follows the shorter side, using the center coordinate on that axis. For
        // example, a height of 100 with a stroke of 2 gives y = 49, and with padding 15 the radius
        // is 49 - 2 - 15 = 32.
        if (getWidth() > getHeight()) {
            outerRadius = (int) (y - strokeWith - padding);
        } else {
            outerRadius = (int) (x - strokeWith - padding);
        }
        // Slices and image are drawn one pixel inside this filled circle. Its strokeColor fill and
        // stroke show around them as the border.
        innerRadius = outerRadius - 1;
        canvas.drawCircle(x, y, outerRadius, drawPaint);

        // The slice fill reuses this new Paint. drawColorCircle sets each slice's color on it, and
        // drawImageCircle sets its shader.
        setupPaint(Paint.Style.FILL, strokeWith);
        if (multiColor) {
            drawImageCircle(canvas, x, y);
        } else {
            drawColorCircle(canvas, x, y);
        }
    }

    private void drawColorCircle(Canvas canvas, float x, float y) {
        mOval.set(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius);

        if (colors != null && colors.size() > 0) {
            // Integer division, so for example 3 colors give 120 degrees each. Starting at 135
            // they cover 135, 255 and 15.
            int spanningAngle = FULL_CIRCLE_DEGREE / colors.size();
            // At most 360 slices are drawn.
            int sizeLimit = colors.size() > COLOR_COUNT_LIMIT ? COLOR_COUNT_LIMIT : colors.size();
            int degree = startDegree;
            for (int i = 0; i < sizeLimit; i++) {
                drawPaint.setColor(colors.get(i));
                canvas.drawArc(mOval, degree, spanningAngle, true, drawPaint);
                degree = degree + spanningAngle;
                // Values above 360 wrap around by subtracting 360. For example, 135 + 240 = 375
                // becomes 15.
                degree = degree > FULL_CIRCLE_DEGREE ? degree - FULL_CIRCLE_DEGREE : degree;
            }
        }
    }

    /**
     * Draws one radius line from the center to the slice edge at the given canvas angle, with 0
     * degrees at three o'clock, moving clockwise.
     */
    private void drawDivider(Canvas canvas, float x, float y, int degree) {
        drawPaint.setColor(strokeColor);
        float previousStrokeWidth = drawPaint.getStrokeWidth();
        drawPaint.setStrokeWidth(DEFAULT_DIVIDER_STROKE_WIDTH);
        canvas.save();
        // The line is drawn pointing straight up, at 270 degrees. Rotating by degree + 90 brings
        // it to degree: 270 + degree + 90 = degree + 360. save and restore keep the rotation from
        // affecting later drawing.
        canvas.rotate(degree + 90, x, y);
        canvas.drawLine(x, y - innerRadius, x, y, drawPaint);
        canvas.restore();
        // Restores the stroke width, so the shared paint leaves this method with the width it came
        // in with.
        drawPaint.setStrokeWidth(previousStrokeWidth);
    }

    /**
     * Uses the same angle steps and wrap as drawColorCircle, so each divider lies on a slice
     * boundary.
     */
    private void drawDividers(Canvas canvas, float x, float y, int size) {
        int spanningAngle = FULL_CIRCLE_DEGREE / size;
        int degree = startDegree;
        for (int i = 0; i < size; i++) {
            drawDivider(canvas, x, y, degree);
            degree = degree + spanningAngle;
            degree = degree > FULL_CIRCLE_DEGREE ? degree - FULL_CIRCLE_DEGREE : degree;
        }
    }

    private void drawImageCircle(Canvas canvas, float x, float y) {
        // A failed decode leaves only the border circle drawn.
        if (mBitmap == null) {
            return;
        }

        Matrix matrix = new Matrix();
        RectF bitmapRect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF destinationRect = new RectF(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius);
        // Scales the bitmap to fit the square around the inner circle, keeping its aspect ratio
        // and centering it. CLAMP repeats edge pixels outside the bitmap.
        matrix.setRectToRect(bitmapRect, destinationRect, Matrix.ScaleToFit.CENTER);
        BitmapShader bitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);

        drawPaint.setShader(bitmapShader);

        // mOval becomes the scaled bitmap's bounds. The full arc is therefore an oval over the
        // image, which is a circle when the bitmap is square.
        matrix.mapRect(mOval, bitmapRect);
        canvas.drawArc(mOval, 0, FULL_CIRCLE_DEGREE, true, drawPaint);
    }

    /**
     * onDraw calls this before drawCircles, so the swatch covers the inside and only the ring
     * outside it stays visible.
     */
    private void drawOutlineCircle(Canvas canvas, float x, float y) {
        setupPaint(Paint.Style.STROKE, outlineWith);
        drawPaint.setColor(outlineColor);

        int width = getWidth();
        int height = getHeight();
        if (width > height) {
            // The radius is half the shorter side in pixels. For example, a height of 300 px gives
            // 150, and subtracting the outline width of 5 gives 145.
            outerRadius = (int) (height / 2f - outlineWith);
        } else {
            outerRadius = (int) (width / 2f - outlineWith);
        }
        canvas.drawCircle(x, y, outerRadius, drawPaint);
    }

    /**
     * NOT_SET is 0, which is also fully transparent black, so a transparent color set in XML
     * counts as unset. A secondary color is kept only when a primary one is set.
     */
    private void initColors(int primaryColor, int secondaryColor) {
        colors = new ArrayList<>();

        if (primaryColor != NOT_SET) {
            if (secondaryColor != NOT_SET) {
                colors.add(primaryColor);
                colors.add(secondaryColor);
            } else {
                colors.add(primaryColor);
            }
        }
    }

    // retries with a higher sample size on OutOfMemoryError, up to 4
    private static Bitmap loadBitmapSafety(int resId, int sample, Context context) {
        // Sample sizes go 1, 2, 3, 4. Each step decodes a smaller image, and after a failure at 4
        // the method gives up with null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError error) {
            if (sample == 4) {
                return null;
            } else {
                return loadBitmapSafety(resId, ++sample, context);
            }
        } catch (Exception e) {
            // Other decode failures also return null.
            return null;
        }
    }

    private float pxToDp(int px) {
        return px / (getContext().getResources().getDisplayMetrics().densityDpi / 160f);
    }

    private void setupPaint(Paint.Style style, int width) {
        // A new Paint on each call, so a shader or color set by an earlier draw step does not
        // carry over.
        drawPaint = new Paint();
        drawPaint.setColor(strokeColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(width);
        drawPaint.setStyle(style);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public boolean isMultiColor() {
        return multiColor;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Clicking only selects. setSelected(false) is the only way to clear it.
     */
    @Override
    public void onClick(View v) {
        selected = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Decodes again only after onDetachedFromWindow has recycled the bitmap. The bitmap is not
        // part of the saved state.
        if (mBitmap == null) {
            mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // onAttachedToWindow loads the bitmap again when the view is attached again.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Integer division. For example, a width of 100 and a stroke of 2 give 50 - 1 = 49.
        float x = width / 2 - strokeWith / 2;
        float y = height / 2 - strokeWith / 2;

        if (this.selected) {
            drawOutlineCircle(canvas, x, y);
        }

        drawCircles(canvas, x, y);

        // Dividers are drawn only between two or more plain-color slices, on top of them.
        if (colors != null && colors.size() > 1 && !multiColor) {
            drawDividers(canvas, x, y, colors.size());
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Fields are copied back in the same set that onSaveInstanceState stores. padding travels
        // as innerBorder.
        if (state instanceof SavedState) {
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());

            startDegree = ss.startDegree;
            innerRadius = ss.innerRadius;
            outerRadius = ss.outerRadius;
            strokeWith = ss.strokeWith;
            strokeColor = ss.strokeColor;
            outlineWith = ss.outlineWith;
            outlineColor = ss.outlineColor;
            innerDrawableRes = ss.innerDrawableRes;
            dividerStrokeWidth = ss.dividerStrokeWidth;
            colors = ss.colors;
            padding = ss.innerBorder;
            multiColor = ss.multiColor;
            selected = ss.selected;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.startDegree = startDegree;
        ss.innerRadius = innerRadius;
        ss.outerRadius = outerRadius;
        ss.strokeWith = strokeWith;
        ss.strokeColor = strokeColor;
        ss.outlineWith = outlineWith;
        ss.outlineColor = outlineColor;
        ss.innerDrawableRes = innerDrawableRes;
        ss.dividerStrokeWidth = dividerStrokeWidth;
        ss.colors = colors;
        ss.innerBorder = padding;
        ss.multiColor = multiColor;
        ss.selected = selected;

        return ss;
    }

    /**
     * A null or empty list leaves the previous colors and multiColor unchanged.
     */
    public void setColors(List<Color> colors) {
        if (colors == null || colors.isEmpty()) {
            return;
        }

        this.colors = new ArrayList<>();
        setMultiColor(false);

        for (Color color : colors) {
            // Entries for which isColorful is true add no slice. They only switch on image mode,
            // and it stays on even if other entries are plain.
            if (ArticleExtensionsKt.isColorful(color)) {
                setMultiColor(true);
                continue;
            }

            // A missing hex code, or one that parseColor rejects, still adds a transparent slice,
            // so the slice count matches the plain entries.
            int colorInt = android.graphics.Color.TRANSPARENT;
            try {
                if (color.getHexCode() != null) {
                    colorInt = android.graphics.Color.parseColor(color.getHexCode());
                }
            } catch (IllegalArgumentException e) {
                // COLOR CAN BE ''
            }
            this.colors.add(colorInt);
        }
        invalidate();
    }

    public void setMultiColor(boolean multiColor) {
        this.multiColor = multiColor;
        invalidate();
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public interface onColorChooseListener {
        void onColorChoose(int position);
    }

    /**
     * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
     */
    private static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
        int startDegree;
        int innerRadius;
        int outerRadius;
        int strokeWith;
        int strokeColor;
        int outlineWith;
        int outlineColor;
        int innerDrawableRes;
        int innerBorder;
        int dividerStrokeWidth;
        List<Integer> colors;
        boolean multiColor;
        boolean selected;

        public SavedState(Parcelable state) {
            super(state);
        }

        public SavedState(Parcel in) {
            super(in);
            startDegree = in.readInt();
            innerRadius = in.readInt();
            outerRadius = in.readInt();
            strokeWith = in.readInt();
            strokeColor = in.readInt();
            outlineWith = in.readInt();
            outlineColor = in.readInt();
            innerDrawableRes = in.readInt();
            dividerStrokeWidth = in.readInt();
            // Always true here, since fields start out null. readList fills an existing list, so
            // one is created first.
            if (colors == null) {
                colors = new ArrayList<>();
            }
            in.readList(colors, List.class.getClassLoader());
            innerBorder = in.readInt();
            // Booleans are stored as one byte, 1 for true and 0 for false.
            multiColor = in.readByte() == 1;
            selected = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(startDegree);
            out.writeInt(innerRadius);
            out.writeInt(outerRadius);
            out.writeInt(strokeWith);
            out.writeInt(strokeColor);
            out.writeInt(outlineWith);
            out.writeInt(outlineColor);
            out.writeInt(innerDrawableRes);
            out.writeInt(dividerStrokeWidth);
            out.writeList(colors);
            out.writeInt(innerBorder);
            out.writeByte((byte) (multiColor ? 1 : 0));
            out.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
