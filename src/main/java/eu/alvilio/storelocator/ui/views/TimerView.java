/*
 * Draws a clock-like pie: a 1dp circular border with a filled slice for a minute count from 0 to
 * 60, set through setTime. The slice takes the alert colour at five minutes or fewer and the
 * normal colour above that, and each accepted value triggers a redraw.
 */
package eu.alvilio.storelocator.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.alvilio.storelocator.R;

public class TimerView extends View {
    float borderWidth;
    int borderColor;
    int fillColorAlert;
    int fillColorNormal;
    private int min;
    private Paint borderPaint;
    private Paint slicePaint;

    public TimerView(Context context) {
        super(context);
        init();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderColor = ContextCompat.getColor(getContext(), R.color.CP);
        fillColorNormal = ContextCompat.getColor(getContext(), R.color.C_TNT2_Warning);
        fillColorAlert = ContextCompat.getColor(getContext(), R.color.C_TNT2_Warning_Strong);
        int borderWidthDp = 1;
        // Converts 1dp to pixels for the screen density, for example 3 px at density 3.0; the same
        // width also insets the slice.
        borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderWidthDp, getResources().getDisplayMetrics());

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        slicePaint.setStyle(Paint.Style.FILL);
        slicePaint.setColor(fillColorNormal);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer arithmetic: a 100 by 80 canvas with top padding 4 gives 80 / 2 - 8 = 32; only
        // the top padding is used, doubled.
        float radius = Math.min(canvas.getHeight(), canvas.getWidth()) / 2 - (2 * getPaddingTop());
        float circleCenterX = canvas.getWidth() / 2;
        float circleCenterY = canvas.getHeight() / 2;
        canvas.drawCircle(circleCenterX, circleCenterY,
                radius, borderPaint);
        // Shrinking the bounds by half the stroke width keeps the slice inside the middle of the
        // border line.
        RectF rectForArcs = new RectF(circleCenterX - radius + borderWidth / 2,
                circleCenterY - radius + borderWidth / 2,
                circleCenterX + radius - borderWidth / 2,
                circleCenterY + radius - borderWidth / 2);
        // Starts at 270 degrees, the top, and sweeps a negative angle, which runs
        // counterclockwise; 15 minutes gives -90 degrees, a quarter ending at nine o'clock.
        canvas.drawArc(rectForArcs, 270, -min * 360 / 60, true,
                slicePaint);
    }

    public void setTime(int min) {
        // Values outside 0 to 60 are ignored and leave the last time and colour in place.
        if (min < 0 || min > 60) {
            return;
        } else {
            this.min = min;
            if (min <= 5) {
                slicePaint.setColor(fillColorAlert);
            } else {
                slicePaint.setColor(fillColorNormal);
            }
            invalidate();
        }
    }
}
