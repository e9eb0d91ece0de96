/*
 * Runs a drawing loop on its own Android Looper thread, switching between drawing modes (loading,
 * update, refresh, shift, balance) that the controller requests through messages. Other threads
 * call setState or setStatePrioritised, and a Handler on this thread applies the change. A chain
 * of resolve messages calls resolveState about once per frame, and each resolve is followed by
 * scheduling the next one. Each animation reads layout data from the controller, draws through the
 * drawing helper, and tells the listener when it starts and finishes. Most modes set the state
 * back to IDLE when done, and FINISH quits the looper.
 */
package eu.alvilio.next.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import eu.alvilio.next.ui.helper.DrawingHelper;
import eu.alvilio.next.ui.model.ChildItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *         Main thread of Library. Listens to commands from controller and
 *         dispatches drawing on canvas into a different thread.
 * 
 */
class NextGraphDrawingThread extends Thread {

	/**
	 * Message code carrying a new DrawingState in msg.obj.
	 */
	private static final int MESSAGE_CHANGE_STATE = 1;

	/**
	 * Message code that runs one step of the current state and then schedules the next step.
	 */
	private static final int MESSAGE_RESOLVE_STATE = 2;

	enum DrawingState {
		/**
		 * LOADING, SHIFTING, BALANCING and FINISH are forced: changeState resolves them at once
		 * instead of waiting for the next frame message.
		 */
		IDLE(false), LOADING(true), UPDATING(false), REFRESH(false), SHIFTING( //
				true), BALANCING(true), FINISH(true);

		/**
		 * True if the state is among those states that cannot be changed while
		 * executing the main loop.
		 */
		private final boolean isForcedState;

		private DrawingState(boolean isForcedState) {
			this.isForcedState = isForcedState;
		}

		static boolean isForcedState(DrawingState state) {
			return state.isForcedState;
		}

	}

	/**
	 * Maximum frames per second.
	 */
	private static final int FPS = 40;

	/**
	 * Amount of time it takes to draw one frame.
	 */
	private static final int MILLIS_PER_FRAME = 1000 / FPS;

	/**
	 * Current state if the drawing thread.
	 */
	private DrawingState currentState = DrawingState.REFRESH;

	/**
	 * State listener for the drawing thread.
	 */
	private final NextGraphDrawingThreadStateListener listener;

	/**
	 * This is what will end up on the screen.
	 */
	private final DrawingHelper drawingHelper;
	
	/**
	 * Next Graph is getting it's data from this class.
	 */
	private final NextGraphController controller;

	/**
	 * Starting time of the last resolve state function call.
	 */
	private long lastResolveStart;

	/**
	 * Internal state or variables during the loading animation.
	 */
	private int loadingStep = 0, loadingFactor = 1;

	/**
	 * Created in run() after Looper.prepare(), so it is bound to this thread; until then setState
	 * calls are ignored.
	 */
	private Handler handler;

	NextGraphDrawingThread(DrawingHelper helper, NextGraphController controller,
			NextGraphDrawingThreadStateListener listener) {
		this.drawingHelper = helper;
		this.controller = controller;
		this.listener = listener;
	}

	interface NextGraphDrawingThreadStateListener {

		void onAnimationFinished();

		void onAnimationStarted();

		void onScrolling();


	}

	private void animationFinished() {
		listener.onAnimationFinished();
	}


	private void animationStarted() {
		listener.onAnimationStarted();
	}

	/**
	 * The main part of the thread. If no further messages are in the queue this
	 * should cause the thread to idle.
	 */
	@Override
	public void run() {
		// The following call prepares the ground for everything to be executed
		// in this thread.
		Looper.prepare();

		// The handler must exist before startHandler posts to it and before Looper.loop() starts
		// dispatching.
		createHandler();

		// Posts the first resolve message; every later resolve message is posted by
		// decideWhatNext, which keeps the loop going.
		startHandler();

		Looper.loop();
	}

	private void balancingAnimation() {
		animationStarted();
		drawingHelper.startAnimation();
		drawingHelper.startBalancing();

		// The controller returns the total change to spread over BALANCING_STEPS frames; each
		// frame applies diff. For example, a step of -40 over 20 steps gives -2 per frame.
		double step = controller.setupBalancing();
		double diff = step / NextGraphConstants.BALANCING_STEPS;

		// With a step of zero no frames are drawn, but the controller is still updated and the
		// listener is still notified.
		if (step != 0) {
			for (int i = 0; i < NextGraphConstants.BALANCING_STEPS; i++) {
				long startTime = System.currentTimeMillis();
				controller.balanceVisibleChildren(diff);
				controller.balanceRadius();

				drawGraphToCanvas();
				try {
					Thread.sleep(calcSleepTimeBalancing(startTime));
				} catch (Exception e) {
					currentState = DrawingState.FINISH;
					break;
				}
			}
		}

		// A negative step counts as outside, so zero counts as inside.
		boolean isOutside = (step < 0);
		controller.updateStateAfterBalancing(isOutside);
		
		drawingHelper.stopBalancing();
		animationFinished();
		// Keeps FINISH if an interrupted sleep set it, so decideWhatNext quits the looper.
		if (currentState != DrawingState.FINISH) {
			currentState = DrawingState.IDLE;
		}
	}

	/**
	 * Pads each balancing frame to 13 ms; a frame that already took longer sleeps 0 ms.
	 */
	private long calcSleepTimeBalancing(long startTime) {
		long time = 13 - (System.currentTimeMillis() - startTime);
		if (time < 0) {
			return 0;
		}
		return time;
	}

	/**
	 * Pads each shifting frame to 10 ms, never below zero.
	 */
	private long calcSleepTimeShifting(long startTime) {
		long time = 10 - (System.currentTimeMillis() - startTime);
		if (time < 0) {
			return 0;
		}
		return time;
	}

	private long calcWaitingDuration(long startTime) {
		// For a frame budget of 25 ms (1000 / 40), a start at 1000 with the time now 1010 gives a
		// wait of 15 ms.
		long time = startTime - System.currentTimeMillis() + MILLIS_PER_FRAME;
		if (time < 0) {
			return 0;
		}
		return time;
	}

	private void changeState(DrawingState state) {
		currentState = state;

		// Forced states run right away inside this message, so a long animation blocks later
		// messages until it ends.
		if (DrawingState.isForcedState(state)) {
			resolveState();

		}
	}

	private void createHandler() {
		handler = new DrawingHandler(this);
	}

	private void decideWhatNext() {
		// Quits when the thread was interrupted or a state set FINISH; otherwise the chain of
		// frame messages continues.
		if (isInterrupted() || currentState == DrawingState.FINISH) {
			stopLooping();
		} else {
			sendAnotherMessageToHandler();
		}
	}

	private void drawGraphToCanvas() {
		if (drawingHelper != null) {
			// Copies the controller's visible children into a new list that is passed to the
			// helper.
			List<ChildItem> visible = new ArrayList<ChildItem>();
			visible.addAll(controller.getVisibleChildren());
			
			// Stars are drawn only while the controller has a focused item.
			if (controller.getFocusedItem() == null) {
				drawingHelper.drawToCanvas(controller.getCenter(), visible);
			} else {
				drawingHelper.drawToCanvasWithStars(controller.getCenter(), visible,
						controller.getFocusedItem(), controller.getStars());
			}
		}
	}

	/**
	 * Executed when currentState == DrawingState.LOADING
	 * 
	 */
	private void loadingAnimation() {
		if (drawingHelper != null) {
			drawingHelper.drawLoading(loadingStep);
		}

		// loadingStep moves back and forth: starting from 0 with a factor of 1 it rises to 17, the
		// factor flips, it falls back to 0, and it flips again, so the drawn steps cover 0 to 17.
		loadingStep = loadingStep + loadingFactor;
		if (loadingStep > 16 || loadingStep < 1) {
			loadingFactor = -loadingFactor;
		}
		try {
			// A failed sleep sets FINISH and ends the loop; the state otherwise stays LOADING, so
			// the animation repeats on each frame.
			Thread.sleep(30);
		} catch (Exception e) {
			currentState = DrawingState.FINISH;
		}
	}

	private void refreshAnimation() {
		drawGraphToCanvas();
		currentState = DrawingState.IDLE;
	}

	/**
	 * Concrete call of the animation method.
	 */
	private void resolveState() {
		// Recorded so sendAnotherMessageToHandler can subtract this step's run time from the frame
		// delay.
		this.lastResolveStart = System.currentTimeMillis();
		switch (currentState) {
		case LOADING:
			loadingAnimation();
			break;
		case UPDATING:
			updatingAnimation();
			break;
		case REFRESH:
			refreshAnimation();
			break;
		case SHIFTING:
			shiftingAnimation();
			break;
		case BALANCING:
			balancingAnimation();
			break;
		case FINISH:
			break;
		case IDLE:
			break;
		}
	}

	private void sendAnotherMessageToHandler() {
		// If the last resolve took 10 ms, the next message is delayed by 15 ms; if it took 25 ms
		// or more, it is sent right away.
		long lastExecutionTime = System.currentTimeMillis() - lastResolveStart;

		Message nextExecutionMsg = handler.obtainMessage(MESSAGE_RESOLVE_STATE);

		if (lastExecutionTime < MILLIS_PER_FRAME) {
			handler.sendMessageDelayed(nextExecutionMsg, MILLIS_PER_FRAME
					- lastExecutionTime);
		} else {
			handler.sendMessage(nextExecutionMsg);
		}
	}

	void setState(final DrawingState state) {
		if (handler == null) {
			return;
		}

		// Queued behind any pending messages, so the change takes effect in order.
		Message msg = handler.obtainMessage(MESSAGE_CHANGE_STATE, state);
		handler.sendMessage(msg);
	}
	
	void setStatePrioritised(final DrawingState state) {
		if (handler == null) {
			return;
		}

		Message msg = handler.obtainMessage(MESSAGE_CHANGE_STATE, state);
		// Placed at the front of the queue, so it runs before frame and state messages that are
		// already waiting.
		handler.sendMessageAtFrontOfQueue(msg);
	}

	private void shiftingAnimation() {
		animationStarted();
		drawingHelper.startAnimation();
		controller.setupShifting();
		
		// Twenty fixed frames; the controller gets the frame index so it can place the children
		// for that frame.
		for (int i = 0; i < 20; i++) {
			long startTime = System.currentTimeMillis();
			controller.moveChildrenByStep(i);

			drawGraphToCanvas();
			try {
				Thread.sleep(calcSleepTimeShifting(startTime));
			} catch (Exception e) {
				currentState = DrawingState.FINISH;
				break;
			}
		}

		// Final commit of the shift after the frames, also reached when the loop breaks early.
		controller.shiftChildren();

		animationFinished();
		if (currentState != DrawingState.FINISH) {
			currentState = DrawingState.IDLE;
		}
	}

	private void startHandler() {
		handler.sendMessage(handler.obtainMessage(MESSAGE_RESOLVE_STATE));
	}

	private void stopLooping() {
		// Quits the looper of the calling thread, which is this drawing thread when reached from
		// the handler.
		Looper looper = Looper.myLooper();
		if (looper != null) {
			looper.quit();
		}
	}

	private void updatingAnimation() {
		if (controller != null) {
			controller.updateAllItems();
		}
		
		// The frame timer starts after updateAllItems, so the time spent updating is not counted
		// toward the 25 ms budget.
		long startTime = System.currentTimeMillis();
		
		// scrolling animation and drawing handled
		listener.onScrolling();
		
		// draw the updated ones
		drawGraphToCanvas();
		
		try {
			Thread.sleep(calcWaitingDuration(startTime));
		} catch (Exception e) {
			currentState = DrawingState.FINISH;
			return;
		}
		// Only reached after a full sleep; an interrupted sleep leaves FINISH in place.
		currentState = DrawingState.IDLE;
	}

	/**
	 * Static nested class that holds the thread in a field and passes each message to it on the
	 * looper thread.
	 */
	private static class DrawingHandler extends Handler {

		private final NextGraphDrawingThread threadInstance;

		DrawingHandler(NextGraphDrawingThread threadInstance) {
			this.threadInstance = threadInstance;
		}


		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case NextGraphDrawingThread.MESSAGE_CHANGE_STATE:
				changeStateFromHandler(threadInstance, (NextGraphDrawingThread.DrawingState) msg.obj);
				break;

			case NextGraphDrawingThread.MESSAGE_RESOLVE_STATE:
				// The resolve step runs first so lastResolveStart is current when the next
				// message's delay is computed.
				resolveStateFromHandler(threadInstance);
				decideNextFromHandler(threadInstance);
				break;
			}
		}
	}

	static void changeStateFromHandler(NextGraphDrawingThread threadInstance,
			NextGraphDrawingThread.DrawingState state) {
		threadInstance.changeState(state);
	}

	static void resolveStateFromHandler(NextGraphDrawingThread threadInstance) {
		threadInstance.resolveState();
	}

	static void decideNextFromHandler(NextGraphDrawingThread threadInstance) {
		threadInstance.decideWhatNext();
	}
}
