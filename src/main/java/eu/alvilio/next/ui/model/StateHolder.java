package eu.alvilio.next.ui.model;

/**
 * The StateHolder holds the current state of the view regarding its scrolling and actual
 * dimensions.
 */
public class StateHolder {

    private float scrollOffsetX, scrollOffsetY;
    private float maxOffsetX, maxOffsetY;
    private double radius;
    private float radiusMin, radiusMax;

    public StateHolder(float actualRadius) {

        // Default scroll limits that apply until updateMaxOffsets is called.
        maxOffsetX = 2000f;
        maxOffsetY = 2000f;

        // Reads ChildItem's spacing, so ChildItem.initSizeOffsets must run first; otherwise both
        // limits are 0.
        calcMaxAndMinRadius();

        // Twice the given radius, and not clamped here, unlike the path through updateRadius.
        radius = actualRadius * 2;

        CenterItem.setRadius(radius);
        ChildItem.setRadius(radius);

        scrollOffsetX = 0;
        scrollOffsetY = 0;

    }

    /**
     * Sets minimal and maximal radius of the Graph
     */
    private void calcMaxAndMinRadius() {

        // The circumference holds n spacings, so the radius allows between 5 and 9 children. For
        // example, a spacing of 229.9 gives a minimum of about 182.9 and a maximum of about 329.3.
        radiusMax = (float) (9 * ChildItem.getSpaceOnCircle() / (2 * Math.PI));
        radiusMin = (float) (5 * ChildItem.getSpaceOnCircle() / (2 * Math.PI));

    }

    public double getRadius() {

        return radius;
    }

    public float getScrollOffsetX() {

        return scrollOffsetX;
    }

    public float getScrollOffsetY() {

        return scrollOffsetY;
    }

    /**
     * Increases the radius of the graph
     *
     * @param increase Value to increase
     */
    public void increaseRadius(double increase) {

        radius += increase;

        // A factor of 1 only clamps the radius and pushes it to the items.
        updateRadius(1);

    }

    /**
     * Sets the initial radius of the graph
     *
     * @param countChildren Number of children
     */
    public void initRadius(int countChildren) {

        // The radius is chosen so that countChildren spacings fill the circumference, then
        // clamped. For example, 3 children end up at the minimum.
        radius = (float) (countChildren * ChildItem.getSpaceOnCircle() / (2 * Math.PI));

        updateRadius(1);

    }

    /**
     * Sets maximal shifting offsets of the view as the user presses and scrolls
     *
     * @param maxOffsetX The maximal value to shift Nodes horizontally
     * @param maxOffsetY The maximal value to shift Nodes vertically
     */
    public void updateMaxOffsets(float maxOffsetX, float maxOffsetY) {

        this.maxOffsetX = maxOffsetX;
        this.maxOffsetY = maxOffsetY;

    }

    /**
     * Changes the radius of the graph to a certain extent
     *
     * @param deltaFactor Value by which the radius is changed
     */
    public void updateRadius(float deltaFactor) {

        radius = radius * deltaFactor;

        if (radius > radiusMax)
            radius = radiusMax;

        else if (radius < radiusMin)
            radius = radiusMin;

        // Both static radii are updated, so every center and child item shares the new value.
        CenterItem.setRadius(radius);
        ChildItem.setRadius(radius);

    }

    /**
     * Recalculates the shifting offsets of the view as the user presses and scrolls
     *
     * @param scrolledX The horizontal scroll distance
     * @param scrolledY The vertical scroll distance
     */
    public void updateScrollOffsets(float scrolledX, float scrolledY) {

        scrollOffsetX += scrolledX;
        scrollOffsetY += scrolledY;

        // Each axis is clamped to plus or minus its limit, which assumes the limits are
        // non-negative.
        if (scrollOffsetX > maxOffsetX)
            scrollOffsetX = maxOffsetX;

        else if (scrollOffsetX < -maxOffsetX)
            scrollOffsetX = -maxOffsetX;

        if (scrollOffsetY > maxOffsetY)
            scrollOffsetY = maxOffsetY;

        else if (scrollOffsetY < -maxOffsetY)
            scrollOffsetY = -maxOffsetY;

    }

}
