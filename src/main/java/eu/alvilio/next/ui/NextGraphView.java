package eu.alvilio.next.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import eu.alvilio.next.ui.helper.DrawingHelper;
import eu.alvilio.next.ui.helper.NextImageScaler;
import eu.alvilio.next.ui.helper.NextItemFactory;
import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildOverflowItem;
import eu.alvilio.next.ui.model.NextGraphTree;
import eu.alvilio.next.ui.model.NextItem;
import eu.alvilio.next.ui.model.OverflowItem;
import eu.alvilio.next.ui.overlay.BaseOverlayController;

import java.util.ArrayList;
import java.util.List;

/**
 * Main view which implements using Surface rendering for drawing the Next component.
 */
public class NextGraphView extends FrameLayout implements NextGraphDrawingThread.NextGraphDrawingThreadStateListener {

  /**
   * Built from rootTree by setRoot. The graph is recentred on currentElement, or the center start
   * position is reset when currentElement is null.
   */
  private CenterItem centerItem;
  private NextItem currentElement;
  /**
      * The component that manages the drawing of all graphics.
        */
   private DrawingHelper drawingHelper;
  /**
   * The thread that is specific for the drawing of the Next component.
   */
  private NextGraphDrawingThread drawingThread;



  /**
   * The controller that keeps everything up to date, including click and double click checks.
   */
  private NextGraphController graphController;
  private Handler mainThreadHandler;
  private NextGraphListener nextGraphListener;
  private NextGraphTouchListener nextGraphTouchListener;
  private NextGraphTree rootTree;

  private SurfaceHolder surfaceHolder;
  private SurfaceView surfaceView;

  private boolean isAnimating;
  /**
   * Set only at the end of setupComponents. Before that, setRoot just stores the tree, because
   * sizes and the controller do not exist yet.
   */
  private boolean isInitialized = false;

  /**
   * Size of the center element's diameter.
   */
  private int centerSize;
  /**
   * The currently used point for the center of the graph.
   */
  private final PointF pointCenter = new PointF(0, 0);
  /**
   * Every controller gets the same anchor updates and close calls. Adding one twice makes it
   * receive each call twice.
   */
  private final List<BaseOverlayController> overlayControllers = new ArrayList<>();



  /**
   * Removes itself first so setupComponents runs only once, on the first layout, when getWidth and
   * getHeight are no longer 0.
   */
  ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      setupComponents();
    }
  };

  /**
   * Basic constructor for the graph view component.
   *
   * @param context the activity context instance
   */
  public NextGraphView(Context context) {
    super(context);
    init();
  }

  public void notifyDataSetChanged() {
    // A null tree means redraw only, with no item lookup.
    notifyDataSetChanged(null);
  }

  /**
   * Updates the graph for the given tree. A null tree only redraws the graph, a tree of the center item replaces the root.
   *
   * @param tree the changed tree or null
   */
  public void notifyDataSetChanged(NextGraphTree tree) {
    if (tree == null) {
      queueGraphUpdating();
      return;
    }
    // A tree not found under the current center item is ignored without a redraw.
    NextItem nextItem = getNextItemFromTree(tree);
    if (nextItem == null) {
      return;
    }
    if (nextItem instanceof CenterItem) {
      setRoot(tree);
      return;
    }
    // Updates the existing item in place, keeping its position, rather than rebuilding the graph
    // as the center-item case does.
    NextItemFactory.updateNextItemWithTree(nextItem, tree);
    queueGraphUpdating();
  }

  /**
   * Basic constructor for the graph view component.
   *
   * @param context the activity context instance
   * @param attrs   the attributes set
   */
  public NextGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Basic constructor for the graph view component.
   *
   * @param context      the activity context instance
   * @param attrs        the attributes set
   * @param defStyleAttr the style resource id
   */
  public NextGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Calculate the center circle size and the click distance, according to the current surface dimensions.
   */
  private void calcSizes() {
    calcSurfaceDimensions();
    float centerScaleFactor = getResources().getInteger(R.integer.ng_center_item_scale_factor);
    // Radius comes from the shorter side. For 1080x1920 and a scale factor of 4, radius is 270 and
    // click distance is 27. This value is then stored as centerSize.
    float min = getWidth() < getHeight() ? getWidth() : getHeight();
    float radius = min / centerScaleFactor;
    nextGraphTouchListener.setClickDistance(radius / 10);
    setCenterSize((int) radius);
  }

  /**
   * Calculate the center of the surface view and store the result in {@code pointCenter}.
   *
   * @see #pointCenter
   */
  private void calcSurfaceDimensions() {
    float height = getHeight();
    pointCenter.x = getWidth() / 2f;
    // The center is raised by a tenth of the height. For height 1000, y is 500 - 100 = 400.
    pointCenter.y = (height / 2f) - (height * 0.1f);
  }

  /**
   * Scrolls the graph until currentElement sits on pointCenter. It sleeps 10 ms per step on the
   * calling thread, so it blocks that thread for about steps * 10 ms.
   */
  private void centerSmooth() {
    if (currentElement != null) {
      float dScrollX = pointCenter.x - currentElement.getPosX();
      float dScrollY = pointCenter.y - currentElement.getPosY();
      double distance = Math.sqrt(dScrollX * dScrollX + dScrollY * dScrollY);
      // Step length is centerSize / 20. For centerSize 200 and distance 300, the step is 10 px,
      // giving 30 steps of 10 ms each, about 300 ms in total.
      float step = centerSize / 20f;
      // When the distance is shorter than one step, steps is 0 and only the final snap below runs.
      int steps = (int) (Math.abs(distance) / (step));

      float x;
      float p;
      float previous = 0.0f;

      AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

      for (int i = 0; i < steps; i++) {
        x = ((float) i) / steps;
        float v = interpolator.getInterpolation(x);

        // scroll only by the part of the distance added since the last step
        p = v - previous;
        // The increments add up to the last interpolated value, which stays below 1 because x
        // never reaches 1. The snap below covers the rest.
        graphController.updateScrollOffsets(p * dScrollX, p * dScrollY);
        queueGraphUpdatingPrioritised();

        try {
          Thread.sleep(10);
          previous = v;
        } catch (InterruptedException ignored) {
          // An interrupt ends the animation early. The snap below still moves the element onto the
          // center.
          break;
        }
      }
      // The remaining distance is recomputed from the current position. (int)(d + 0.5f) rounds
      // positive values to the nearest pixel and truncates negative ones toward zero, so -2.7
      // becomes -2.
      dScrollX = (int) ((pointCenter.x - currentElement.getPosX()) + 0.5f);
      dScrollY = (int) ((pointCenter.y - currentElement.getPosY()) + 0.5f);
      graphController.updateScrollOffsets((int) dScrollX, (int) dScrollY);
      queueGraphUpdatingPrioritised();
    }
  }

  /**
   * Check if user has clicked on an element from the current draw list and return it.
   *
   * @param x The x-coordinate of the touch position.
   * @param y The y-coordinate of the touch position.
   * @return an {@link NextItem} instance or null if non of them were clicked.
   * @see NextGraphController#detectClickedItem(float, float)
   */
  private NextItem checkItemsForClick(float x, float y) {
    // No hit is reported before the controller exists or while no root is set.
    if (graphController == null || graphController.getCenter() == null) {
      return null;
    }

    return graphController.detectClickedItem(x, y);
  }

  private void closeOverlayAndHideStarsAndSpinner() {
    for (BaseOverlayController overlayController : overlayControllers) {
      overlayController.close(false);
    }
    showSpinner(null);
    this.hideStars();
  }

  /**
   * Create the overflow icon bitmap, scaled according to the center size.
   *
   * @return a bitmap instance which will be draw on the canvas itself.
   */
  private Bitmap createOverflowIcon() {
    Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.tnext_icn_overflow);
    float ratio = icon.getHeight() / (float) icon.getWidth();
    // Width is centerSize * 1.02. For centerSize 200 that is 204, and a 48x32 icon then gets
    // height 136, keeping its aspect ratio.
    float width = centerSize * 0.85f * 1.2f;
    float height = ratio * width;
    icon = NextImageScaler.scale(icon, width, height);
    return icon;
  }

  private void init() {
    // In the layout editor only a grey background is set. Nothing is inflated and every component
    // field stays null.
    if (this.isInEditMode()) {
      setBackgroundColor(0xFFCCCCCC);
      return;
    }

    // The Handler binds to the looper of the constructing thread. updateOverlayAnchorPosition
    // relies on it to reach the main thread.
    mainThreadHandler = new Handler();

    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(R.layout.view_next_graph, this, true);
    surfaceView = view.findViewById(R.id.surfaceView);

    setupUI();
  }

  /**
   * Detect the full height and width of the view after (!) its layout has been created. This is <b>very</b> important since
   * getWidth and getHeight return 0 in other cases.
   *
   * @param view used to attach the listener to pass the dimensions later on.
   * @see #calcSurfaceDimensions()
   * @see ViewTreeObserver
   * @see ViewTreeObserver.OnGlobalLayoutListener
   */
  private void initComponentsAfterGlobalLayout(View view) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
  }

  private void moveGraphAndOpenMenu(NextItem nextItem) {
    switchCurrentElement(nextItem);
    centerSmooth();
  }

  private void performClick(NextItem nextItem) {
    if (nextItem instanceof OverflowItem) {
      queueGraphShifting();
    } else {
      resetCurrentElement();
      nextGraphTouchListener.resetDoubleTapState();
    }
  }

  private void queueGraphBalancing() {
    if (drawingThread != null) {
      drawingThread.setStatePrioritised(NextGraphDrawingThread.DrawingState.BALANCING);
    }
  }

  /**
   * Adds a draw operation for animating the spinner item in the graph.
   */
  private void queueGraphRefreshing() {
    if (drawingThread != null) {
      drawingThread.setState(NextGraphDrawingThread.DrawingState.REFRESH);
    }
  }

  /**
   * Adds an overflow draw operation in the current drawing queue with prioritize its execution before others.
   */
  private void queueGraphShifting() {
    if (drawingThread != null) {
      drawingThread.setStatePrioritised(NextGraphDrawingThread.DrawingState.SHIFTING);
    }
  }

  /**
   * Adds a draw operation in the current draw queue. This operation will draw all elements displayed in the graph at
   * the time. It can be used as a refreshing command if needed. Its priority is normal (neither high nor low).
   */
  private void queueGraphUpdating() {
    if (drawingThread != null) {
      drawingThread.setState(NextGraphDrawingThread.DrawingState.UPDATING);
    }
  }

  /**
   * Adds an updating component draw operation in the current drawing thread queue with priority over others. This means that
   * the view will be refreshed as fast as possible and NOT according to queue.
   */
  private void queueGraphUpdatingPrioritised() {
    if (drawingThread != null) {
      drawingThread.setStatePrioritised(NextGraphDrawingThread.DrawingState.UPDATING);
    }
  }

  private void refreshWithDelay() {
    // The 100 ms delay lets the new layout settle before the center point is read again. Only
    // pointCenter is recomputed here, not centerSize.
    mainThreadHandler.postDelayed(() -> {
      calcSurfaceDimensions();
      queueGraphUpdating();

      updateOverlayAnchorPosition();

      queueGraphUpdatingPrioritised();
    }, 100L);

  }

  private void resetCurrentElement() {
    // Also hides the spinner for every item.
    currentElement = null;
    drawingHelper.setShowSpinner(null, false);
    queueGraphUpdating();
  }

  /**
   * Setup everything that requires to happen after the view has been laid out.
   *
   * @see #drawingHelper
   * @see #drawingThread
   * @see #graphController
   * @see #setupDrawingHelper()
   * @see #setupGraphController()
   * @see #startDrawingThread()
   */
  private void setupComponents() {
    // Order matters. Controller dimensions, node radius and the overflow icon all use centerSize.
    // The thread constructor takes the helper and the controller. isInitialized must be true
    // before setRoot, or setRoot would only store the tree.
    calcSizes();

    setupGraphController();

    setupDrawingHelper();

    startDrawingThread();

    isInitialized = true;

    // Applies a tree passed to setRoot before the first layout.
    if (rootTree != null) {
      setRoot(rootTree);
    }
  }

  private void setupDrawingHelper() {
    // Node radius is an eighth of centerSize, for example 25 for centerSize 200.
    float nodeRadius = centerSize / 8.0f;
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Inflated without a parent; DrawingHelper receives it with its title TextView.
    View nodePlaceholderView = inflater.inflate(R.layout.next_graph_placeholder, null, false);
    TextView tv = nodePlaceholderView.findViewById(R.id.title);
    drawingHelper = new DrawingHelper(surfaceHolder, nodePlaceholderView, tv, nodeRadius);
    // Loads the assets to the drawing helper. //
    setupDrawingHelperAssets();
  }

  private void setupDrawingHelperAssets() {
    Bitmap overflowIcon = createOverflowIcon();
    Bitmap starOn = BitmapFactory.decodeResource(getResources(), R.drawable.tnext_icn_ratingstar_full);
    Bitmap starOff = BitmapFactory.decodeResource(getResources(), R.drawable.tnext_icn_ratingstar_empty);

    drawingHelper.setAssets(getResources(), overflowIcon, starOn, starOff);
  }

  private void setupGraphController() {
    graphController = new NextGraphController();
    updateGraphController();
  }

  /**
   * Link the surface holder component with its instance and adds a touch listener to it in order to capture touch events.
   */
  private void setupUI() {
    nextGraphTouchListener = new NextGraphTouchListener(this);
    surfaceView.setOnTouchListener(nextGraphTouchListener);
    initComponentsAfterGlobalLayout(surfaceView);

    surfaceHolder = surfaceView.getHolder();
  }

  /**
   * This method starts the drawing thread if it is not already started.
   */
  private void startDrawingThread() {
    // The field is cleared on detach, so at most one drawing thread runs at a time.
    if (drawingThread != null) {
      return;
    }

    drawingThread = new NextGraphDrawingThread(drawingHelper, graphController, this);
    drawingThread.start();
  }

  private void switchCurrentElement(NextItem item) {
    this.currentElement = item;

    updateOverlayAnchorPosition();
  }

  /**
   * Updates the graph controller altering running parameters-options.
   *
   * @see #graphController
   */
  private void updateGraphController() {
    if (graphController != null) {
      graphController.setDimensions(centerSize, getWidth(), getHeight());
      graphController.updateScrollingOffsets();

      // With an element selected, the graph is recentred on it instead of resetting the center
      // item's start position.
      if (currentElement != null) {
        centerSmooth();
      }
      else {
        if (graphController.getCenter() != null) {
          CenterItem center = graphController.getCenter();
          center.setStartPosition(pointCenter.x, pointCenter.y);
        }
      }
    }
  }

  private void updateOverlayAnchorPosition() {
    // Overlays are updated on the main thread only. Calls from any other thread are re-posted
    // through mainThreadHandler.
    if (Looper.getMainLooper() != Looper.myLooper()) {
      mainThreadHandler.post(this::updateOverlayAnchorPosition);
      return;
    }
    // Without a current element there is no anchor, so overlays keep their position.
    if (currentElement == null) return;

    for (BaseOverlayController overlayController : overlayControllers) {
      overlayController.updateAnchorPosition(currentElement);
    }
  }
  public void addOverlayController(BaseOverlayController overlayController) {
    overlayControllers.add(overlayController);
  }

  public void closeOverlays() {
    for (BaseOverlayController overlayController : overlayControllers) {
      overlayController.close(false);
    }
    // A null tree makes showStars hide the stars.
    this.showStars(null, 0);
  }

  public NextItem getNextItemFromTree(NextGraphTree tree) {
    // Returns null for a null tree or while no center item has been built.
    return tree != null && centerItem != null ? centerItem.findByTree(tree) : null;
  }

  public NextGraphTree getRoot() {
    return rootTree;
  }

  public void handleScrolling(float distanceX, float distanceY) {
    if (graphController != null) {
      graphController.updateScrollOffsets(distanceX, distanceY);
      queueGraphUpdating();
    }
  }

  public void hideStars() {
    if (graphController != null) {
      graphController.hideStars();
    }
    queueGraphUpdating();
  }

  /**
   * Indicates whether there is any animation running or not.
   *
   * @return true if there is an animation or false otherwise
   */
  public boolean isAnimating() {
    return (isAnimating);
  }

  @Override
  public void onAnimationFinished() {
    isAnimating = false;

    drawingHelper.stopAnimation();
    queueGraphUpdating();
  }

  @Override
  public void onAnimationStarted() {
    isAnimating = true;
  }

  /**
   * Calls super for the ongoing configuration change event and then triggers a delayed refresh of the graph.
   *
   * @param newConfig the new configuration object with the changed values
   * @see #refreshWithDelay()
   */
  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    refreshWithDelay();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isInitialized) {
      startDrawingThread();
      queueGraphUpdating();
    } else if (surfaceView != null) {
      surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
      initComponentsAfterGlobalLayout(surfaceView);
    }
  }

  /**
   * Called on the event when the current view containing this instance has been detached from its window, so it sets the
   * drawing thread to its finishing state.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ViewTreeObserver viewTreeObserver = surfaceView.getViewTreeObserver();
    // Covers the case where the view is detached before its first layout has fired the listener.
    viewTreeObserver.removeOnGlobalLayoutListener(listener);
    if (drawingThread != null) {
      drawingThread.setState(NextGraphDrawingThread.DrawingState.FINISH);
      drawingThread = null;
    }
  }

  public void onDoubleClick(float x, float y) {
    NextItem nextItem = checkItemsForClick(x, y);
    // Overflow items act the same on double click as on single click. Double clicks on the center
    // item are not reported to the listener.
    if (nextItem instanceof OverflowItem || nextItem instanceof ChildOverflowItem) {
      this.performClick(nextItem);
      return;
    }
    if (!(nextItem instanceof CenterItem) && nextItem != null && this.nextGraphListener != null) {
      nextGraphListener.onItemDoubleClicked(nextItem.getTree());
    }
  }

  public void onScaling(float scaleFactor) {
    graphController.updateScaleFactor(scaleFactor);
    queueGraphUpdating();
  }

  public void onScalingFinished() {
    queueGraphBalancing();
  }

  @Override
  public void onScrolling() {
    updateOverlayAnchorPosition();
  }

  /**
   * This method handles the single click event by checking which of the currently displayed graph items has been clicked
   * and hides the open overlays, the stars and the spinner. A click on an {@link OverflowItem} performs its click action,
   * a click outside of all items resets the current element.
   *
   * @param x The x-coordinate of the touch position.
   * @param y The y-coordinate of the touch position.
   * @return false if an item other than an {@link OverflowItem} has been clicked, true otherwise.
   */
  public boolean onSingleClick(float x, float y) {
    NextItem next = checkItemsForClick(x, y);
    // Every hit other than an OverflowItem closes overlays and returns false. Overflow hits and
    // misses also close overlays and return true.
    if (next != null) {
      if (!(next instanceof OverflowItem)) {
        closeOverlayAndHideStarsAndSpinner();
        return false;
      }
      this.performClick(next);
    } else {
      resetCurrentElement();
      nextGraphTouchListener.resetDoubleTapState();
    }
    this.closeOverlayAndHideStarsAndSpinner();
    return true;
  }

  public void onSingleClickConfirmed(float x, float y) {
    NextItem nextItem = this.checkItemsForClick(x, y);
    if (nextItem == null) {
      return;
    }
    // performClick clears currentElement for every item other than an OverflowItem. The check
    // below can therefore match only when the clicked OverflowItem was already current.
    this.performClick(nextItem);
    if (currentElement != null && nextItem == currentElement) {
      return;
    }
    NextGraphListener nextGraphListener = this.nextGraphListener;
    if (nextGraphListener != null) {
      nextGraphListener.onItemClicked(nextItem.getTree());
    }
    // The listener is notified before centering, because centerSmooth blocks until the animation
    // ends.
    this.moveGraphAndOpenMenu(nextItem);
  }

  /**
   * Refreshes the graph canvas when window or application gains focus again.
   *
   * @param hasWindowFocus indicates whether user went to another activity or notification has been set to a higher level
   */
  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);

    if (hasWindowFocus) {
      refreshWithDelay();
    }
  }

  /**
   * Setter method for the size of the pop center circle size.
   *
   * @param centerSize center's circle diameter.
   */
  public void setCenterSize(int centerSize) {
    this.centerSize = centerSize;
  }

  /**
   * Setter method for the listener which will listen for double and single click events on {@link NextItem} elements.
   *
   * @param graphListener the listener which will fire the corresponding event when a click on an item has been detected.
   */
  public void setNextGraphListener(NextGraphListener graphListener) {
    nextGraphListener = graphListener;
  }

  public void setRoot(NextGraphTree tree) {
    this.rootTree = tree;
    // Before the first layout the tree is only stored. setupComponents applies it later.
    if (!isInitialized) {
      return;
    }

    if (tree != null) {
      centerItem = NextItemFactory.createInnerItemsFromTree(tree);
      graphController.addCenterItem(centerItem, pointCenter);
    } else {
      centerItem = null;
      graphController.clearCenter();
    }
    queueGraphUpdating();
    // Posted so that selecting the center and centering run on a later main-loop pass, after the
    // update queued above.
    post(() -> {
      currentElement = centerItem;
      centerSmooth();
      refreshWithDelay();
    });


  }

  public void showSpinner(NextGraphTree tree) {
    NextItem item = getNextItemFromTree(tree);
    // An unknown or null tree hides the spinner.
    if (drawingHelper != null) {
      drawingHelper.setShowSpinner(item, item != null);
    }
    queueGraphRefreshing();
  }

  /**
   * Sets the star rating for a corresponding {@link NextItem} in the specified tree.
   *
   * @param tree        the next tree specifying an individual item
   * @param starsToShow a certain amount of stars the user has given to the current item.
   */
  public void showStars(NextGraphTree tree, int starsToShow) {
    NextItem nextItem = getNextItemFromTree(tree);
    if (nextItem == null) {
      this.hideStars();
      return;
    }
    if (graphController != null){
      graphController.showStars(nextItem, starsToShow);
    }
    queueGraphUpdating();

  }



}
