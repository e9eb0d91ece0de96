/*
 * Nested scroll view that lets a listener watch each touch event passing through its interception
 * step, before the normal scroll handling decides whether to intercept.
 */
package eu.alvilio.adp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class InterceptorScrollView extends NestedScrollView {

    private OnTouchListener onTouchInterceptor;

    public InterceptorScrollView(Context context) {
        this(context, null);
    }

    public InterceptorScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onTouchInterceptor != null) {
            // The listener's return value is ignored, so it can observe events but cannot take
            // them away from children.
            onTouchInterceptor.onTouch(this, ev);
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setOnTouchInterceptor(OnTouchListener listener) {
        this.onTouchInterceptor = listener;
    }
}
