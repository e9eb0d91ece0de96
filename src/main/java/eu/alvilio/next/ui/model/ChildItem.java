package eu.alvilio.next.ui.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A node on the graph's circle, with its own grandchildren and edge endpoints.
 */
public class ChildItem extends NextItem {

    public static final float SIZE_FACTOR = 0.85f;

    /*
    Factor by which the graph radius is scaled for the children
     */
    public static final float RADIUS_FACTOR = 0.8f;

    /**
     * Shared by all instances and set only through initSizeOffsets.
     */
    private static float width, height;
    private static double spaceOnCircle;
    /**
     * Starts at 100 scaled by RADIUS_FACTOR, which is 80. setRadius keeps applying the factor.
     */
    public static double radius = 100.0 * RADIUS_FACTOR;

    public boolean hideGC;

    private final List<GrandChildItem> grandChildren = new ArrayList<>();
    private int countVisibleGC;
    private PointF startPoint, endPoint;
    private double alpha = 1d;

    /**
     * Initializes static offsets to space the Nodes
     */
    private static void calcSpaceOnCircle() {

        // Diagonal of the Node with padding
        spaceOnCircle = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)) * 1.5;

    }

    public static double getSpaceOnCircle() {

        return spaceOnCircle;
    }

    /**
     * Initializes static offsets to scale and place the Node items
     *
     * @param width Width of the Node image in pixels.
     */
    public static void initSizeOffsets(float width) {

        // For example, width 100 gives 85 by 127.5. The diagonal is about 153.2, and times 1.5
        // that makes a spacing of about 229.9.
        ChildItem.width = width * SIZE_FACTOR;
        ChildItem.height = ChildItem.width * 1.5f;

        // Must run after width and height are set, because the spacing is derived from them.
        ChildItem.calcSpaceOnCircle();

    }

    /**
     * Sets the Radius of the graph
     *
     * @param radius Radius in pixels
     */
    public static void setRadius(double radius) {

        // For example, a graph radius of 300 places the children at 240.
        ChildItem.radius = radius * RADIUS_FACTOR;

    }

    public void addGrandChild(GrandChildItem grandChild) {

        grandChildren.add(grandChild);

    }

    /**
     * Finds the item belonging to the given tree among this item and its grandchildren
     *
     * @param tree The tree to look for
     * @return The matching item or null
     */
    public NextItem findByTree(NextGraphTree tree) {

        if (tree.equals(getTree()))
            return this;

        // Searches only direct grandchildren, not anything deeper.
        for (GrandChildItem grandChild : grandChildren)
            if (grandChild.getTree().equals(tree))
                return grandChild;

        return null;

    }

    public double getAlpha() {

        return alpha;
    }

    @Override
    public float getBottom() {

        if (getCover() != null)
            return getPosY() + getCover().getHeight() / 2f;

        return getPosY() + height / 2;

    }

    @Override
    public Bitmap getCover() {

        scaleImageTo((int) width, (int) height);

        return super.getCover();
    }

    public PointF getEndPoint() {

        return endPoint;
    }

    public List<GrandChildItem> getGrandChildren() {

        // Returns the live internal list, unlike getVisibleGrandChildren, so changes made through
        // it affect this item.
        return grandChildren;
    }

    @Override
    public int getHeight() {

        return (int) (getBottom() - getTop());
    }

    @Override
    public float getLeft() {

        return getPosX() - width / 2;
    }

    public PointF getPosition() {

        // A new PointF is created on each call, so changing it does not move the item.
        return new PointF(getPosX(), getPosY());
    }

    @Override
    public float getRight() {

        return getPosX() + width / 2;
    }

    public PointF getStartPoint() {

        return startPoint;
    }

    @Override
    public float getTop() {

        if (getCover() != null)
            return getPosY() - getCover().getHeight() / 2f;

        return getPosY() - height / 2;

    }

    public List<GrandChildItem> getVisibleGrandChildren() {

        List<GrandChildItem> grandChildren = new ArrayList<>();
        // Clamped again because the grandchild list may have shrunk since setCountVisibleGC ran.
        int count = countVisibleGC;

        if (count > this.grandChildren.size())
            count = this.grandChildren.size();

        for (int i = 0; i < count; i++)
            grandChildren.add(this.grandChildren.get(i));

        return grandChildren;

    }

    @Override
    public int getWidth() {

        return (int) width;
    }

    /**
     * Removes all Nodes
     */
    public void removeAllChildren() {

        grandChildren.clear();
    }

    /**
     * Sets the alpha of the Edge
     *
     * @param alpha Alpha of the Edge
     */
    public void setAlpha(double alpha) {

        this.alpha = alpha;

    }

    /**
     * Sets the number of visible Nodes of the an Edge
     *
     * @param countNodes Number of visible Nodes
     */
    public void setCountVisibleGC(int countNodes) {

        // Clamped to the current size, so grandchildren added later are not shown until this is
        // called again. A negative value yields no visible grandchildren.
        countVisibleGC = countNodes >= grandChildren.size() ?
                grandChildren.size() : countNodes;

    }

    /**
     * Sets the endpoint of the corresponding Edge to the Center Node
     *
     * @param endPoint The endpoint of the corresponding Edge to the Center Node
     */
    public void setEndPoint(PointF endPoint) {

        // Stores the caller's PointF itself, so later changes to that object show up here.
        this.endPoint = endPoint;

    }

    /**
     * Sets the position of a Node on the circle of the graph
     *
     * @param x The horizontal coordinate of the Node
     * @param y The vertical coordinate of the Node
     */
    public void setPosition(float x, float y) {

        setPosX(x);
        setPosY(y);

    }

    /**
     * Sets the startpoint of the corresponding Edge to the Center Node
     *
     * @param startPoint The startpoint of the corresponding Edge to the Center Node
     */
    public void setStartPoint(PointF startPoint) {

        this.startPoint = startPoint;

    }

}
