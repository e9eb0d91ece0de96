/*
 * Stand-in for com.flaviofaria.kenburnsview.KenBurnsView. The served artifact
 * (com.flaviofaria:kenburnsview) extends the pre-AndroidX support library ImageView, so it cannot
 * be used with this AndroidX build. Only the members the store pictures call are here, written
 * from those callers: the picture slowly zooms in, and pause(), resume() and restart() control
 * that movement.
 */
package com.flaviofaria.kenburnsview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KenBurnsView extends ImageView {

    private static final long DURATION_MILLIS = 10000;
    private static final float MAX_SCALE = 1.2f;

    private final ValueAnimator animator = ValueAnimator.ofFloat(1f, MAX_SCALE);

    public KenBurnsView(Context context) {
        this(context, null);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KenBurnsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
        animator.setDuration(DURATION_MILLIS);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
    }

    /** Stops the movement where it is. */
    public void pause() {
        animator.pause();
    }

    /** Continues a paused movement. */
    public void resume() {
        if (animator.isStarted()) {
            animator.resume();
        } else {
            animator.start();
        }
    }

    /** Starts the movement again from the unzoomed picture. */
    public void restart() {
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
