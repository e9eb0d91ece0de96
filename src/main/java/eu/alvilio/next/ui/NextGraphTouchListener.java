package eu.alvilio.next.ui;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Touch Listener for the Graph View. Reacts on increased distance item requests
 * and single and double clicks.
 * 
 */
class NextGraphTouchListener implements View.OnTouchListener, ScaleGestureDetector.OnScaleGestureListener {

	/**
	 * Maximum finger travel in pixels, per axis, for a touch to count as a click or as the second
	 * tap of a double tap.
	 */
	private float clickDistance = 20.0f;

	private final ScaleGestureDetector scaleGestureDetector;

	private boolean isScaling;
	/** Time, when user first pressed his finger on the screen */

	private long touchDownTime, doubleTapTime;

	/** X position where the user last touched the screen */
	private float touchDownX, lastPosX;

	/** Y position where the user last touched the screen */
	private float touchDownY, lastPosY;

	private float clickPosX, clickPosY;

	/** Corresponding view for this listener. Used for redraw and distance. */
	private final NextGraphView nextGraphView;

	private boolean isDoubleClick;

	NextGraphTouchListener(NextGraphView nextGraphView) {
		super();
		this.nextGraphView = nextGraphView;
		this.scaleGestureDetector = new ScaleGestureDetector(
				nextGraphView.getContext(), this);

		resetSingleTapState();
	}

	/**
	 * Consumes event to the scaling detector and triggers the redraw there with
	 * the new scaled item distance.
	 * 
	 * @param e
	 * 
	 */
	private void dispatchScalingEvent(final MotionEvent e) {
		isScaling = true;
		scaleGestureDetector.onTouchEvent(e);
	}

	private void handleScrolling(float x, float y) {
		// Float.MAX_VALUE means no position has been recorded since the finger went down. The
		// first move only records its position.
		if (this.lastPosX != Float.MAX_VALUE && this.lastPosY != Float.MAX_VALUE) {
			nextGraphView.handleScrolling(x - this.lastPosX, y - this.lastPosY);
		}

		// While animating, the last position is kept, so the next delta is measured from before
		// the animation.
		if (!nextGraphView.isAnimating()) {
			this.lastPosX = x;
			this.lastPosY = y;
		}
	}

	/**
	 * Checks if the click position was not moving nor took too long.
	 * 
	 * @param upX
	 *            in pixel
	 * @param upY
	 *            in pixel
	 */
	private boolean isActionClick(float upX, float upY) {
		long totalTime = System.currentTimeMillis() - this.touchDownTime;
		float diffX = Math.abs(touchDownX - upX), diffY = Math.abs(touchDownY
				- upY);

		// A click is under 400 ms and moves less than clickDistance on both axes.
		return totalTime < 400 && (diffX < clickDistance && diffY < clickDistance);
	}

	private boolean isActionDoubleTap(float upX, float upY) {
		float diffX = Math.abs(clickPosX - upX), diffY = Math.abs(clickPosY - upY);

		// The second tap must come within 300 ms of doubleTapTime and land near the previous
		// click. Otherwise this tap starts a new window.
		boolean isWithinDoubleTapDow = Math.abs(System.currentTimeMillis()
				- this.doubleTapTime) < 300;
		if (isWithinDoubleTapDow //
				&& (diffX < clickDistance && diffY < clickDistance)) {
			return true;
		} else {
			this.doubleTapTime = System.currentTimeMillis();
			return false;
		}
	}

	private void onActionDown(MotionEvent event) {
		this.touchDownTime = System.currentTimeMillis();
		this.touchDownX = event.getX();
		this.touchDownY = event.getY();
		lastPosX = Float.MAX_VALUE;
		lastPosY = Float.MAX_VALUE;
	}

	/**
	 * Handles onClick and onDoubleClick events in NextGraphView.
	 * 
	 * @param x
	 * @param y
	 */
	private void onActionUp(final float x, final float y) {
		if (isActionClick(x, y)) {
			boolean singleClickHandled = nextGraphView.onSingleClick(x, y);
			// This is evaluated even when the single click was handled, so the double tap window
			// still restarts.
			isDoubleClick = isActionDoubleTap(x, y);
			
			if (!singleClickHandled && isDoubleClick) {
				nextGraphView.onDoubleClick(x, y);
				// This clears the time and position so a third tap cannot pair with the second.
				resetDoubleTapState();
				
				singleClickHandled = true;
			}
			
			// Stored after the check, so the next tap is compared against this one.
			clickPosX = x;
			clickPosY = y;
			
			if (!singleClickHandled) {
				// Waiting for DoubleClick
				new Thread(new Runnable() {
				    @Override
				    public void run() {
				    	try {
							Thread.sleep(300);
							if (!isDoubleClick) {
						    	nextGraphView.onSingleClickConfirmed(x, y);		    		
							}
				    	} catch (Exception e) {
							e.printStackTrace();
						}
				    }
				}).start();
			}
		} else if (isScaling) {
			// isScaling is only set once events have gone to the scale detector.
			nextGraphView.onScalingFinished();
		}
		resetSingleTapState();
	}

	private void resetSingleTapState() {
		this.touchDownX = Float.MAX_VALUE;
		this.touchDownY = Float.MAX_VALUE;
		this.lastPosX = Float.MAX_VALUE;
		this.lastPosY = Float.MAX_VALUE;
		isScaling = false;
	}

	@Override
	public boolean onScale(final ScaleGestureDetector detector) {
		if (detector.isInProgress()) {
			nextGraphView.onScaling(detector.getScaleFactor());
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(final ScaleGestureDetector detector) {
		// Nothing to do here. Scaling already finished.
	}

	@Override
	public boolean onTouch(View view, final MotionEvent event) {

		// While animating, every touch is consumed and ignored.
		if (nextGraphView.isAnimating()) {
			return true;
		}

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			onActionDown(event);
			break;

		case MotionEvent.ACTION_UP: {
			onActionUp(event.getX(), event.getY());
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			if (isScaling) {
				dispatchScalingEvent(event);
			} else {
				handleScrolling(event.getX(), event.getY());
			}
			break;
		}
		default:
			// Other actions, such as a second pointer going down, go to the scale detector. Later
			// moves then scale instead of scroll.
			dispatchScalingEvent(event);
		}

		return true;
	}
	
	void resetDoubleTapState() {
		// A zero time puts the 300 ms window out of reach for the next tap.
		doubleTapTime = 0;
		clickPosX = Float.MAX_VALUE;
		clickPosY = Float.MAX_VALUE;
	}

	/**
	 * Set how much the finger is allowed to move and still classify the touch
	 * event as a click event.
	 * 
	 * @param clickDistance
	 */
	public void setClickDistance(float clickDistance) {
		this.clickDistance = clickDistance;
	}
}
