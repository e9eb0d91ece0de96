/*
 * Draws a round colour swatch on a Canvas: a border disc, then either one pie wedge per colour or
 * a bitmap fitted into the circle. An optional outline ring marks the selected state. Colours come
 * from a list of domain colours via setColors, or from primary and secondary XML attributes. Every
 * onDraw recomputes the radii from the current size and builds a fresh Paint per step. Radii,
 * colours and flags survive configuration changes through the parcelable SavedState. The bitmap is
 * recycled on detach and reloaded on attach.
 */
package eu.alvilio.ui.colorcircle.old;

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
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.alvilio.domain.extensions.ArticleExtensionsKt;
import eu.alvilio.domain.model.Color;
import eu.alvilio.ui.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleColorCircleView extends View implements View.OnClickListener {

    public static final String TAG = ArticleColorCircleView.class.getCanonicalName();

    /**
     * Caps how many wedges drawColorCircle paints, however long the colour list is.
     */
    private static final int COLOR_COUNT_LIMIT = 360;
    /**
     * Canvas angles run clockwise from the 3 o'clock direction, so 135 starts the first wedge
     * towards the lower left.
     */
    private static final int DEFAULT_START_DEGREE = 135;
    private static final int DEFAULT_STROKE_COLOR = R.color.colorCircleBorder;
    private static final int DEFAULT_OUTLINE_COLOR = R.color.colorCircleOutline;
    private static final int DEFAULT_DRAWABLE_RES = R.drawable.articledetails_img_color_multi;
    private static final int DEFAULT_STROKE_WIDTH = 2;
    private static final int DEFAULT_DIVIDER_STROKE_WIDTH = 2;
    private static final int DEFAULT_PADDING = 15;
    private static final int DEFAULT_OUTLINE_WIDTH = 5;
    private static final int FULL_CIRCLE_DEGREE = 360;
    /**
     * Zero marks an unset colour attribute, so a colour whose int value is 0 can't be told apart
     * from a missing one.
     */
    private static final int NOT_SET = 0;

    /**
     * Reused wedge and image bounds, reset in each draw pass rather than allocated per frame.
     */
    private final RectF mOval;
    /**
     * Both radii are recomputed on every draw from the view size, so saved values are overwritten
     * at the next onDraw.
     */
    private int innerRadius;
    private int outerRadius;
    private int startDegree;
    private int strokeWith;
    private int strokeColor;
    private int innerDrawableRes;
    private int dividerStrokeWidth;
    private int padding;
    private int outlineWith;
    private int outlineColor;
    private boolean multiColor;

    private boolean selected;
    private Bitmap mBitmap;
    private Paint drawPaint;
    private List<Integer> colors = new ArrayList<>();

    public ArticleColorCircleView(Context context, List<Color> colors) {
        super(context);
        startDegree = DEFAULT_START_DEGREE;
        strokeWith = DEFAULT_STROKE_WIDTH;
        strokeColor = ContextCompat.getColor(getContext(), DEFAULT_STROKE_COLOR);
        innerDrawableRes = DEFAULT_DRAWABLE_RES;
        padding = DEFAULT_PADDING;
        outlineWith = DEFAULT_OUTLINE_WIDTH;
        outlineColor = ContextCompat.getColor(getContext(), DEFAULT_OUTLINE_COLOR);
        multiColor = false;
        dividerStrokeWidth = DEFAULT_STROKE_WIDTH;
        // Sample size 1 decodes at full resolution; loadBitmapSafety raises it only after running
        // out of memory.
        mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        mOval = new RectF();
        // Runs last because setColors may switch multiColor on, overriding the false set above.
        setColors(colors);
    }

    public ArticleColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorCircleView, 0, 0);
        startDegree = a.getInt(R.styleable.ColorCircleView_startDegree, DEFAULT_START_DEGREE);
        // Values above 360 become 360 minus the value, so 400 gives -40, which on a canvas points
        // the same way as 320.
        if (startDegree > FULL_CIRCLE_DEGREE) {
            startDegree = FULL_CIRCLE_DEGREE - startDegree;
        }
        // Only the stroke width is converted from dp here; the outline width and padding are read
        // as plain ints.
        strokeWith = dpToPx(a.getInt(R.styleable.ColorCircleView_circleStrokeWidth, DEFAULT_STROKE_WIDTH));
        strokeColor = a.getColor(R.styleable.ColorCircleView_circleStrokeColor, ContextCompat.getColor(
                getContext(),DEFAULT_STROKE_COLOR));
        innerDrawableRes = a.getResourceId(R.styleable.ColorCircleView_drawable, DEFAULT_DRAWABLE_RES);
        outlineWith = a.getInt(R.styleable.ColorCircleView_outlineWith, DEFAULT_OUTLINE_WIDTH);
        outlineColor = a.getColor(R.styleable.ColorCircleView_outlineColor,
                ContextCompat.getColor(getContext(), DEFAULT_OUTLINE_COLOR));
        padding = a.getInt(R.styleable.ColorCircleView_padding, DEFAULT_PADDING);
        multiColor = a.getBoolean(R.styleable.ColorCircleView_multiColor, false);
        dividerStrokeWidth = a.getInt(R.styleable.ColorCircleView_circleDividerStrokeWidth, DEFAULT_DIVIDER_STROKE_WIDTH);
        mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        mOval = new RectF();
        // In multi-colour mode the primary and secondary attributes are ignored and colors stays
        // the empty list from its initialiser.
        if (!multiColor) {
            int primary = a.getColor(R.styleable.ColorCircleView_primaryColor, NOT_SET);
            int secondary = a.getColor(R.styleable.ColorCircleView_secondaryColor, NOT_SET);
            initColors(primary, secondary);
        }
        a.recycle();
    }

    private int dpToPx(int dp) {
        // Rounds up so small widths never become zero, e.g. 2 dp at density 1.5 gives 3 px.
        return (int) Math.ceil(dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * The bordered disc is filled in strokeColor first; the wedges or image drawn on top at one
     * pixel less radius leave only a thin rim of it showing.
     */
    private void drawCircles(Canvas canvas, float x, float y) {
        setupPaint(Paint.Style.FILL_AND_STROKE, strokeWith);//for drawing border
        // The radius follows the shorter side, e.g. 200 by 100 px with stroke 2 and padding 15: y
        // is 49, so the outer radius is 49 - 2 - 15 = 32 and the inner 31.
        if (getWidth() > getHeight()) {
            outerRadius = (int) (y - strokeWith - padding);
        } else {
            outerRadius = (int) (x - strokeWith - padding);
        }
        innerRadius = outerRadius - 1;
        canvas.drawCircle(x, y, outerRadius, drawPaint);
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
            // Integer division, so 3 colours get 120 degrees each, while 7 get 51 each and the
            // last 3 degrees keep the border colour underneath.
            int oneColorAngleSweepRadius = FULL_CIRCLE_DEGREE / colors.size();
            int colorsCount = (colors.size() > COLOR_COUNT_LIMIT ? COLOR_COUNT_LIMIT : colors.size());
            int degree = startDegree;
            for (int i = 0; i < colorsCount; i++) {
                drawPaint.setColor(colors.get(i));
                canvas.drawArc(mOval, degree, oneColorAngleSweepRadius, true, drawPaint);
                degree += oneColorAngleSweepRadius;
                // Keeps the running start angle within one turn as wedges wrap past 360.
                if (degree > FULL_CIRCLE_DEGREE) {
                    degree = degree - FULL_CIRCLE_DEGREE;
                }
            }
        }
    }

    /**
     * Draws one radius line from the centre along the given angle, in strokeColor at the default
     * width, restoring the paint's previous width afterwards.
     */
    private void drawDivider(Canvas c, float x, float y, int angle) {
        drawPaint.setColor(strokeColor);
        float oldStrokeWidth = drawPaint.getStrokeWidth();
        drawPaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        c.save();
        // The line is drawn straight up from the centre, which is -90 degrees, so adding 90 turns
        // it onto the requested angle.
        float rotateAngle = angle + 90;
        c.rotate(rotateAngle, x, y);
        c.drawLine(x, y - innerRadius, x, y, drawPaint);
        // Restoring undoes the rotation so later drawing and other dividers are not rotated again.
        c.restore();
        drawPaint.setStrokeWidth(oldStrokeWidth);
    }

    /**
     * Uses the same start angle and step as drawColorCircle so each line falls on a wedge
     * boundary.
     */
    private void drawDividers(Canvas c, float x, float y, int colorsCount) {
        int oneColorAngleSweepRadius = FULL_CIRCLE_DEGREE / colorsCount;
        int degree = startDegree;
        for (int i = 0; i < colorsCount; i++) {
            drawDivider(c, x, y, degree);
            degree += oneColorAngleSweepRadius;
            if (degree > FULL_CIRCLE_DEGREE) {
                degree = degree - FULL_CIRCLE_DEGREE;
            }
        }
    }

    /**
     * Does nothing while the bitmap is null, which is the case after a failed decode or between
     * detach and reattach.
     */
    private void drawImageCircle(Canvas canvas, float x, float y) {
        if (mBitmap == null) return;
        Matrix m = new Matrix();
        RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF dst = new RectF(x - innerRadius, y - innerRadius, x + innerRadius, y + innerRadius);
        // CENTER keeps the bitmap's aspect ratio and centres it in the inner circle's square.
        m.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

        Shader mShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mShader.setLocalMatrix(m);
        drawPaint.setShader(mShader);

        // The oval takes the fitted image bounds, so for a non-square bitmap the filled shape is
        // an ellipse inside the circle.
        m.mapRect(mOval, src);

        canvas.drawArc(mOval, 0, FULL_CIRCLE_DEGREE, true, drawPaint);
    }

    /**
     * Called before drawCircles, so the filled swatch paints over the inner part of this ring and
     * only its outer edge stays visible.
     */
    private void drawOutlineCircle(Canvas canvas, float x, float y) {
        setupPaint(Paint.Style.STROKE, outlineWith);
        drawPaint.setColor(outlineColor);
        int height = getWidth();
        int width = getHeight();
        if (height > width) {
            // Half the side, minus the outline width, e.g. 300 px gives 300 / 2 - 5 = 145.
            outerRadius = (int) (width / 2 - outlineWith);
        } else {
            outerRadius = (int) (height / 2 - outlineWith);
        }
        canvas.drawCircle(x, y, outerRadius, drawPaint);
    }

    /**
     * Builds a new list with no colours, one, or both; a second colour without a first is dropped.
     */
    private void initColors(int colorOne, int colorTwo) {
        colors = new ArrayList<>();
        if (colorOne != NOT_SET) {
            if (colorTwo != NOT_SET) {
                colors.add(colorOne);
                colors.add(colorTwo);
            } else {
                colors.add(colorOne);
            }
        }
    }

    /**
     * Decodes a drawable resource; on OutOfMemoryError it retries with sample sizes 2, 3 and 4
     * (each step decodes a smaller image) and returns null once size 4 also fails or any other
     * exception is thrown.
     */
    private static Bitmap loadBitmapSafety(int id, int size, Context context) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = size;

        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id, options);
        } catch (OutOfMemoryError exception) {
            if (size == 4)
                return null;
            size++;
            return loadBitmapSafety(id, size, context);
        } catch (Exception e) {
            return null;
        }

        return bitmap;
    }

    private float pxToDp(int pixel) {
        // Divides by densityDpi over 160, e.g. 100 px at 320 dpi gives 100 / 2 = 50.
        return ((float) pixel / ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Replaces the Paint each time, so a shader or colour from an earlier step never carries into
     * the next one.
     */
    private void setupPaint(Paint.Style style, int strokeWidth) {
        drawPaint = new Paint();
        drawPaint.setColor(strokeColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(strokeWidth);
        drawPaint.setStyle(style);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public List<Integer> getColors() {
        // Returns the live list, so changes made by a caller show at the next redraw.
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
     * Only sets the flag, so repeated clicks keep the view selected; clearing it needs
     * setSelected(false).
     */
    @Override
    public void onClick(View v) {
        selected = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the bitmap that onDetachedFromWindow recycled, so a reattached view can draw its
        // image again.
        if (mBitmap == null) {
            mBitmap = loadBitmapSafety(innerDrawableRes, 1, getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBitmap != null) {
            // The reference is cleared after recycling so no draw touches the recycled bitmap.
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getWidth();
        int width = getHeight();
        // Centre coordinates are integer halves shifted by half the stroke, e.g. width 200 and
        // stroke 2 give 100 - 1 = 99.
        float x = height / 2 - strokeWith / 2;
        float y = width / 2 - strokeWith / 2;
        if (selected)
            drawOutlineCircle(canvas, x, y);
        drawCircles(canvas, x, y);
        // Dividers appear only between two or more plain colour wedges, never over the image.
        if (colors != null && colors.size() > 1 && !multiColor) {
            drawDividers(canvas, x, y, colors.size());
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // The saved padding lives in the state's innerBorder field.
            SavedState collageViewState = (SavedState) state;
            super.onRestoreInstanceState(collageViewState.getSuperState());

            startDegree = collageViewState.startDegree;
            innerRadius = collageViewState.innerRadius;
            outerRadius = collageViewState.outerRadius;
            strokeWith = collageViewState.strokeWith;
            strokeColor = collageViewState.strokeColor;
            outlineWith = collageViewState.outlineWith;
            outlineColor = collageViewState.outlineColor;
            innerDrawableRes = collageViewState.innerDrawableRes;
            dividerStrokeWidth = collageViewState.dividerStrokeWidth;
            colors = collageViewState.colors;
            padding = collageViewState.innerBorder;
            multiColor = collageViewState.multiColor;
            selected = collageViewState.selected;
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
     * A null or empty list returns early and keeps the previous colours and mode.
     */
    public void setColors(List<Color> colors) {
        if (colors == null || colors.isEmpty()) return;
        this.colors = new ArrayList<>();
        setMultiColor(false);
        for (Color imageColor : colors) {
            // A colourful entry turns on image mode and takes no wedge; any other entry always
            // adds one, even when its hex code is null or fails to parse, so wedge order follows
            // the input.
            if (ArticleExtensionsKt.isColorful(imageColor)) {
                setMultiColor(true);
            } else {
                int color = android.R.color.transparent;
                try {
                    if (imageColor.getHexCode() != null) {
                        color = android.graphics.Color.parseColor(imageColor.getHexCode());
                    }
                } catch (IllegalArgumentException ignore) {
                }
                this.colors.add(color);
            }
        }
        invalidate();
    }

    public void setMultiColor(boolean multiColor) {
        this.multiColor = multiColor;
        invalidate();
    }

    public void setPadding(int padding) {
        // Takes effect only at the next redraw, since no invalidate is requested here.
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

    /**
     * Callback for receiving a chosen colour as an int.
     */
    public interface onColorChooseListener {
        void onColorChoose(int color);
    }

    /**
     * Holds the view's fields across process or configuration recreation; padding is stored as
     * innerBorder.
     */
    private static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
        int startDegree;
        int innerRadius;
        int outerRadius;
        int strokeWith;
        int strokeColor;
        int innerBorder;
        int outlineWith;
        int outlineColor;
        int innerDrawableRes;
        int dividerStrokeWidth;
        List<Integer> colors;
        boolean multiColor;
        boolean selected;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so the two methods must
         * change together.
         */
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
            // Parcel.readList fills an existing list, so one is created first.
            if (colors == null) colors = new ArrayList<>();
            in.readList(colors, List.class.getClassLoader());
            innerBorder = in.readInt();
            multiColor = in.readByte() == 1;
            selected = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            super.writeToParcel(out, i);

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
            // Booleans are written as single bytes, where 1 means true.
            out.writeByte((byte) (multiColor ? 1 : 0));
            out.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
