/*
 * Custom View that draws a thin border circle and a thicker progress arc, which starts at the top
 * and sweeps clockwise. Its background drawable switches between the play and stop icons.
 * updateProgress takes a percentage and turns it into degrees for the arc. Redraws go through the
 * overridden invalidate, which skips them when the static animation flag is false.
 */
package eu.alvilio.adp.view.audiosample;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.alvilio.adp.R;
import com.google.android.material.color.MaterialColors;

/**
 * Play button that draws the playback progress as an arc around its border.
 */
public class AudioPlayButton extends View {
    /**
     * Shared by every instance; while it is false, invalidate() does nothing, so neither reset nor
     * updateProgress redraws.
     */
    private static boolean animationEnabled = true;

    private Paint mBorderPaint;
    private Paint mProgressPaint;
    private float mProgressAngle;
    private float mProgressWidth;

    public AudioPlayButton(Context context) {
        super(context);
        init();
    }

    public AudioPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // region Main Logic

    /**
     * Not supported in this build; always throws.
     */
    public static void enableAnimation(boolean enabled) {
        throw new IllegalStateException("Method call not allowed in release mode.");
    }

    private void init() {
        // 3 dp in pixels, e.g. 6 px at density 2.0.
        mProgressWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        // The border and the progress arc both take the theme's colorPrimary.
        mBorderPaint.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimary, null));

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setColor(MaterialColors.getColor(getContext(), R.attr.colorPrimary, null));
    }

    @Override
    public void invalidate() {
        if (animationEnabled) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius is half the smaller canvas side minus twice the top padding, e.g. a 100x80 canvas
        // with padding 4 gives 40 - 8 = 32.
        int viewSize = Math.min(canvas.getHeight(), canvas.getWidth()) / 2 - (getPaddingTop() * 2);
        // Pulls the arc in by half its stroke so the thick stroke stays inside the border: 32 - 3
        // = 29 with a 6 px stroke.
        float progressSize = viewSize - (mProgressWidth / 2);

        int xCenter = canvas.getWidth() / 2;
        int yCenter = canvas.getHeight() / 2;

        canvas.drawCircle(xCenter, yCenter, viewSize, mBorderPaint);
        // In Android, 270 degrees is 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(new RectF(xCenter - progressSize, yCenter - progressSize, xCenter + progressSize, yCenter + progressSize), 270, mProgressAngle, false, mProgressPaint);
    }
    // endregion

    // region State Changes

    public void pause() {
        // Paused state shows the play icon again.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_24dp));
    }

    public void play() {
        // Playing state shows the stop icon.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_stop_24dp));
    }

    public void reset() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_arrow_24dp));
        // Unlike pause, reset also clears the arc.
        mProgressAngle = 0f;
        invalidate();
    }

    // endregion

    public void updateProgress(final float progress) {
        // Maps percent to degrees, e.g. 25 becomes 90.
        mProgressAngle = progress * 360f / 100f;

        invalidate();
    }
}
