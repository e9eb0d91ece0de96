/*
 * Lays out a radial graph: a center item, the children that PositioningHelper places around it,
 * each child's grandchildren and an overflow item. setDimensions must run before addCenterItem,
 * because it creates the StateHolder that setup uses for radius and scroll offsets. Most changes
 * end in updateAllItems, which places the center, then the children, then the grandchildren
 * between the boundary points of neighbouring children, then the overflow. Shifting
 * (setupShifting, moveChildrenByStep, shiftChildren) and balancing (setupBalancing,
 * balanceVisibleChildren and balanceRadius per step, then updateStateAfterBalancing) advance one
 * call at a time. The same state also serves zoom, scrolling, stars and hit-testing.
 */
package eu.alvilio.next.ui;

import android.graphics.PointF;

import eu.alvilio.next.ui.helper.NextIntersectionHelper;
import eu.alvilio.next.ui.helper.PositioningHelper;
import eu.alvilio.next.ui.model.CenterItem;
import eu.alvilio.next.ui.model.ChildItem;
import eu.alvilio.next.ui.model.ChildOverflowItem;
import eu.alvilio.next.ui.model.GrandChildItem;
import eu.alvilio.next.ui.model.NextItem;
import eu.alvilio.next.ui.model.OverflowItem;
import eu.alvilio.next.ui.model.StateHolder;

import java.util.ArrayList;
import java.util.List;

class NextGraphController {
    private final NextIntersectionHelper intersectionHelper;
    private PositioningHelper posHelper;
    private StateHolder stateHolder;
    private CenterItem center;
    private NextItem focusedItem;
    private List<ChildItem> visibleChildren;

    // used for GUI:
    private boolean hideLastChild;
    /**
     * Number of children currently laid out; it comes from PositioningHelper and drops by one when
     * balancing removes the last child.
     */
    private int countVisibleChildren;
    /**
     * Radius change added on each balanceRadius call, set by setupBalancing.
     */
    private double radiusBalancing;
    /**
     * Alpha change added to the last visible child on each balancing step; it is negative while
     * that child fades out.
     */
    private double alphaBalancing;
    /**
     * Holds -1 after hideStars; otherwise it holds the count passed to showStars for focusedItem.
     */
    private int stars;

    private float screenWidth;
    private float screenHeight;

    NextGraphController() {
        intersectionHelper = new NextIntersectionHelper();
    }

    /**
     * Moves each grandchild by the given delta instead of setting an absolute position, so
     * grandchildren keep their offset from a parent that moved.
     */
    private void updateGrandChildren(List<GrandChildItem> grandChildren,
                                    float posX, float posY) {
        for (GrandChildItem e : grandChildren) {
            e.setPosition(new PointF(e.getPosX() + posX, e.getPosY() + posY));
        }
    }

    /**
     * Recomputes the boundary points between neighbouring children and places grandchildren only
     * when every child has both points. With zero or one child there is no neighbour pair, so
     * nothing is done.
     */
    private void updateGrandChildren() {
        List<ChildItem> children = getVisibleChildren();
        if (children == null)
            return;

        if (children.size() <= 1)
            return;

        if (center != null)
            updateIntersections(children);

        if (isIntersectionMissing(children))
            return;

        updatePositionGrandChildren(children);
    }

    /**
     * Spreads the radius change over the balancing steps as radius × balancing / 2π /
     * BALANCING_STEPS. For example, radius 300 and balancing 0.5 give 150 / 6.283 / 15, about 1.59
     * per step.
     */
    private void calcRadiusBalancing(double balancing) {
        radiusBalancing = stateHolder.getRadius() * balancing /
                (2 * Math.PI) / NextGraphConstants.BALANCING_STEPS;
    }

    private GrandChildItem detectClickedGrandChild(final ChildItem child,
                                                  float x, float y) {
        List<GrandChildItem> grandChildList = child.getVisibleGrandChildren();
        for (GrandChildItem grandChild : grandChildList) {
            if (isItemClicked(grandChild, x, y))
                return grandChild;
        }
        return null;
    }

    /**
     * Alpha falls by 0.05 per step, so step 4 gives 0.8 and step 20 reaches 0.
     */
    private void fadeOutLastChild(int step) {
        int index = visibleChildren.size() - 1;
        float alpha = 1 - (step * 0.05f);
        visibleChildren.get(index).setAlpha(alpha);
    }

    private void hideGrandChildrenOfBalancedOutChild() {
//      since the last (invisible) child does not show grandchildren
//      and the first child is balancing in, only the middle children should
//      show grandchildren during balancing
        showGrandChildrenOfVisibleChildren();
        if (hideLastChild && center.isOverflow()) {
//          the last child is balancing out and should not show grandchildren
            int lastVisible = visibleChildren.size() - 1;
            visibleChildren.get(lastVisible).hideGC = true;
        }
    }

    /**
     * Each item type derives its sizes from the smaller screen dimension; the calls go to the
     * types, not to instances, so they do not need a center to exist.
     */
    private void initStaticAttributes(float minDim) {
        CenterItem.initSizeOffsets(minDim);
        OverflowItem.initSizeOffsets(minDim);
        ChildItem.initSizeOffsets(minDim);
        ChildOverflowItem.initSizeOffsets(minDim);
        GrandChildItem.initSizeOffsets(minDim);
    }

    /**
     * Checks every child without stopping early, and reports true if any child still lacks a start
     * or end boundary point.
     */
    private boolean isIntersectionMissing(List<ChildItem> children) {
        boolean intersectionMissing = false;
        for (ChildItem child : children) {
            PointF startPoint = child.getStartPoint(),
                    endPoint = child.getEndPoint();
            if ((startPoint == null) || (endPoint == null))
                intersectionMissing = true;
        }
        return intersectionMissing;
    }

    /**
     * Hit test against the item's bounds, inclusive on all four edges; a null item never matches.
     */
    private boolean isItemClicked(NextItem item, float x, float y) {
        if (item == null)
            return false;
        float left = item.getLeft();
        float top = item.getTop();
        float right = item.getRight();
        float bottom = item.getBottom();

        boolean clickedX = (x >= left) && (x <= right);
        boolean clickedY = (y >= top) && (y <= bottom);

        return clickedX && clickedY;
    }

    /**
     * Putting the grandchildren on the child itself gives them a starting point at their new
     * parent, from which later parent moves translate them.
     */
    private void repositionGrandChildrenOfChildShiftedIn() {
//      showGrandChildrenOfVisibleChildren() hides the first child
//      this hide needs to be undone, now that it is shifted in
        ChildItem child = visibleChildren.get(0);
        child.hideGC = false;
//      set grandchild's position to the position of its new parent
        for (GrandChildItem gc : child.getGrandChildren()) {
            gc.setPosition(child.getPosition());
        }
    }
    
    /**
     * Also refreshes visibleChildren. Only the last visible child takes the given alpha and all
     * others go back to full opacity, so a balancing of 0.3 leaves the last child at 0.3.
     */
    private void setAlpha(double alpha) {
        visibleChildren = getVisibleChildren();
        int lastChild = visibleChildren.size() - 1;
        for (int i = 0; i < visibleChildren.size(); i++) {
            ChildItem child = visibleChildren.get(i);
            if (i == lastChild)
                child.setAlpha(alpha);
            else
                child.setAlpha(1.0);
        }
    }

    /**
     * Order matters here: PositioningHelper supplies countVisibleChildren, which initRadius needs,
     * and updateAllItems needs both.
     */
    private void setupAllComponents() {
        updateScrollingOffsets();
        posHelper = new PositioningHelper(center.getChildrenCount());
        countVisibleChildren = posHelper.getCountVisibleChildren();
        visibleChildren = getVisibleChildren();
        stateHolder.initRadius(countVisibleChildren); // needs center's children count

        updateAllItems();
    }

    /**
     * Clears the hideGC flag on every child of the center, not only the visible ones, before the
     * first visible child is hidden again while an overflow is shown.
     */
    private void showGrandChildrenOfVisibleChildren() {
        for (ChildItem child : center.getChildren())
            child.hideGC = false;

        if (center.isOverflow())
            visibleChildren.get(0).hideGC = true;
    }

    private void updateCenterItem() {
        if (center != null) {
            center.updatePosition(stateHolder.getScrollOffsetX(), stateHolder.getScrollOffsetY());
        }
    }

    /**
     * Asks the helper where the current and previous child meet around the center. One point is
     * their shared boundary, so it becomes the start of the current child and the end of the
     * previous one. Two points are both ends of the current child. Any other count leaves the
     * points unchanged.
     */
    private void updateIntersection(ChildItem currItem,
                                   ChildItem prevItem) {
        if (center == null)
            return;

        PointF cPos = new PointF(center.getPosX(),
                center.getPosY());
        PointF iPoint = new PointF(currItem.getPosX(),
                currItem.getPosY());
        PointF jPoint = new PointF(prevItem.getPosX(),
                prevItem.getPosY());
        List<PointF> intersections = intersectionHelper.findIntersection(cPos, iPoint, jPoint);
        if (intersections.size() == 1) {
            currItem.setStartPoint(intersections.get(0));
            prevItem.setEndPoint(intersections.get(0));
        } else if (intersections.size() == 2) {
            currItem.setStartPoint(intersections.get(0));
            currItem.setEndPoint(intersections.get(1));
        }
    }

    /**
     * Using the last child as the first predecessor closes the ring, so the first child is paired
     * with the last one.
     */
    private void updateIntersections(List<ChildItem> children) {
        ChildItem prevItem = children.get(children.size() - 1);

        for (int i = 0; i < children.size(); i++) {
            updateIntersection(children.get(i), prevItem);
            prevItem = children.get(i);
        }
    }

    private void updateOverflowPosition() {
        if ((center != null) && (posHelper != null)) {
            float x = posHelper.calcOverflowPosX();
            float y = posHelper.calcOverflowPosY();
            center.setOverflowPosition(x, y);
        }
    }

    /**
     * Skipping index 0 while an overflow is shown matches showGrandChildrenOfVisibleChildren,
     * which hides that child's grandchildren.
     */
    private void updatePositionGrandChildren(List<ChildItem> children) {
        int startAt = 0;
        if (center.isOverflow())
            startAt = 1; // open space for overflow

        for (int i = startAt; i < children.size(); i++) {
            posHelper.calcGrandChildPositionX(children.get(i));
        }
    }

    /**
     * The helper first learns the center's current position, then gives each child its new
     * position by index; the child's move is applied to its grandchildren as well. Without a
     * center the visible list is empty and nothing moves.
     */
    private void updatePositionOfChildren() {
        if (center != null) {
            updatePositioningHelper();
        }
        List<ChildItem> children = getVisibleChildren();

        for (int i = 0; i < children.size(); i++) {
            ChildItem child = children.get(i);

            float posX = posHelper.calcChildPosX(i);
            float posY = posHelper.calcChildPosY(i);

            float oldPosX = child.getPosX();
            float oldPosY = child.getPosY();

            float moveX = posX - oldPosX;
            float moveY = posY - oldPosY;
            child.setPosition(posX, posY);
            updateGrandChildren(child.getGrandChildren(), moveX, moveY);
        }
    }

    private void updatePositioningHelper() {
        float posX = center.getPosX();
        float posY = center.getPosY();
        posHelper.updateParentPosition(posX, posY);
    }

    /**
     * Replaces the center and rebuilds the PositioningHelper, the visible count and the radius for
     * the new center's children.
     */
    void addCenterItem(CenterItem newCenter, PointF centerPoint) {
        center = newCenter;
        center.setStartPosition(centerPoint.x, centerPoint.y);
        setupAllComponents();
    }

    void balanceRadius() {
        stateHolder.increaseRadius(radiusBalancing);
    }

    /**
     * One balancing step: the helper moves the children, the last child's alpha changes by
     * alphaBalancing and the grandchild flags are reset. All positions are then recomputed, with
     * grandchildren last.
     */
    void balanceVisibleChildren(double currStep) {
//      update PositioningHelper
        posHelper.balanceVisibleChildren(currStep);
//      change visibility of last child
        int last = visibleChildren.size() - 1;
        ChildItem child = visibleChildren.get(last);
        child.setAlpha(child.getAlpha() + alphaBalancing);
        hideGrandChildrenOfBalancedOutChild();
        updateAllItems();
        updateGrandChildren();
    }

    void clearCenter() {
        center = null;
    }

    /**
     * Hit priority is the center, then its overflow, then the visible children, then their visible
     * grandchildren; the first match wins, and null means nothing was hit.
     */
    NextItem detectClickedItem(float x, float y) {
//      first center
        if (isItemClicked(center, x, y))
            return center;

//      second overflow of center
        if (center.isOverflow() &&
                isItemClicked(center.getOverflow(), x, y))
            return center.getOverflow();

//      third all visible children and their grandchildren
//      first run through all visible children
        List<ChildItem> children = getVisibleChildren();
        if (children.size() > 0) {
            for (ChildItem child : children) {
                if (isItemClicked(child, x, y)) {
                    return child;
                }
            }
//          second run through all grandchildren:
            for (ChildItem child : children) {
                GrandChildItem gc = detectClickedGrandChild(child, x, y);
                if (gc != null)
                    return gc;
            }
        }

        return null;
    }

    public CenterItem getCenter() {
        return center;
    }

    NextItem getFocusedItem() {
        return focusedItem;
    }

    int getStars() {
        return stars;
    }

    /**
     * Without a center this returns a new empty list, so callers can loop over it without a null
     * check.
     */
    List<ChildItem> getVisibleChildren() {
        if (center != null) {
            return center.getVisibleChildren(countVisibleChildren);
        } else {
            return new ArrayList<>();
        }
    }
    
    void hideStars() {
        this.focusedItem = null;
        this.stars = -1;
    }
    
    /**
     * The helper shifts the visible children by step, and then the last child's alpha is lowered
     * for that same step.
     */
    void moveChildrenByStep(int step) {
        if ((visibleChildren != null) && (visibleChildren.size() > 0))
            posHelper.shiftChildrenByStep(visibleChildren, step);

        fadeOutLastChild(step);
    }

    /**
     * Replaces the StateHolder, so radius and scroll offsets start again from the new minimum
     * dimension.
     */
    void setDimensions(float minDim, float width, float height) {
        screenWidth = width;
        screenHeight = height;

        initStaticAttributes(minDim);
        stateHolder = new StateHolder(minDim);
    }

    /**
     * The helper's balancing fraction sets the direction. Below 0.5 the amount is the negated
     * fraction and the last child fades out, so 0.3 gives -0.3, or -0.02 alpha per step. Otherwise
     * the amount is 1 minus the fraction, so 0.8 gives 0.2, about 0.0133 per step. The same amount
     * sets the per-step radius change and is returned.
     */
    double setupBalancing() {
        visibleChildren = getVisibleChildren();
        double nullBalance = posHelper.getBalancing();
        double pureBalancing;
        if (nullBalance < 0.5) {
            pureBalancing = -nullBalance;
            hideLastChild = true;
            alphaBalancing = pureBalancing / NextGraphConstants.BALANCING_STEPS;
        } else {
            pureBalancing = (1 - nullBalance);
            hideLastChild = false;
            alphaBalancing = pureBalancing / NextGraphConstants.BALANCING_STEPS;
        }
        calcRadiusBalancing(pureBalancing);
        return pureBalancing;
    }

    /**
     * Refreshes the visible list, passes it and the overflow to the helper, then moves the first
     * child's grandchildren onto that child.
     */
    void setupShifting() {
        visibleChildren = getVisibleChildren();
        if ((visibleChildren != null) && (visibleChildren.size() > 0)) {
//          child that shifted-in should have a full opacity
            visibleChildren.get(0).setAlpha(1.0);
            posHelper.setupShifting(visibleChildren, center.getOverflow());
            repositionGrandChildrenOfChildShiftedIn();
        }
    }

    /**
     * center.shiftChildren runs first, so the refreshed visible list and the new positions reflect
     * the shift.
     */
    void shiftChildren() {
        center.shiftChildren();
        visibleChildren = getVisibleChildren();
        updateAllItems();
    }

    void showStars(final NextItem focusedItem, int stars) {
        this.focusedItem = focusedItem;
        this.stars = stars;
    }

    /**
     * Order matters: children are placed from the center's updated position, and grandchild
     * boundaries come from the children's new positions.
     */
    void updateAllItems() {
        updateCenterItem();
        updatePositionOfChildren();
        updateGrandChildren();
        updateOverflowPosition();
    }

    /**
     * A zoom changes the radius, so the visible count is recomputed and the last child's alpha
     * follows the helper's balancing fraction. Items are then repositioned and the grandchild
     * flags reset.
     */
    void updateScaleFactor(float sf) {
        stateHolder.updateRadius(sf);
//      current children should update their position,
//      due to the radius change
        countVisibleChildren = posHelper.updateCountVisibleChildren();
        
        setAlpha(posHelper.getBalancing());
        updateAllItems();
        showGrandChildrenOfVisibleChildren();
    }

    /**
     * Ignored until both a center and a StateHolder exist.
     */
    void updateScrollOffsets(float offX, float offY) {
        if ((center != null) && (stateHolder != null)) {
            stateHolder.updateScrollOffsets(offX, offY);
        }
    }

    void updateScrollingOffsets() {
        if (stateHolder != null)
            stateHolder.updateMaxOffsets(screenWidth, screenHeight);
    }

    /**
     * When going is true, the balanced-out last child is removed from the count, and the helper
     * and the visible list are then updated to match.
     */
    void updateStateAfterBalancing(boolean going) {
        if (going)
            countVisibleChildren--;
        posHelper.updateCountVisibleChildren(countVisibleChildren);
        visibleChildren = getVisibleChildren();
    }
}
