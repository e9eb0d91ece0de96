package eu.alvilio.next.ui.model;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The node in the middle of the graph. It keeps its children in order, and the last child can be
 * rotated to the front.
 */
public class CenterItem extends NextItem {

    /**
     * Static, so one radius is shared by every CenterItem, and setRadius changes it for all of
     * them.
     */
    public static double radius = 100;
    /**
     * Shared by all instances and zero until initSizeOffsets runs. While they are zero,
     * scaleImageTo does nothing.
     */
    private static float width, height;
    private final OverflowItem overflow = new OverflowItem();
    private final List<ChildItem> children = new ArrayList<>();
    private boolean isOverflow;
    private float startPosX, startPosY;

    /**
     * Initializes static offsets to scale and place the Node items
     *
     * @param width Width of the Node image in pixels.
     */
    public static void initSizeOffsets(float width) {

        CenterItem.width = width;
        // Height is 1.65 times the width. For example, width 100 gives height 165.
        CenterItem.height = width * 1.65f;

    }

    /**
     * Sets the Radius of the graph
     *
     * @param radius Radius in pixels
     */
    public static void setRadius(double radius) {

        CenterItem.radius = radius;

    }

    public void addChild(ChildItem child) {

        children.add(child);

    }

    /**
     * Finds the item belonging to the given tree among this item and its descendants
     *
     * @param tree The tree to look for
     * @return The matching item or null
     */
    public NextItem findByTree(NextGraphTree tree) {

        // The tree must be non-null. This item is checked first, then each child in list order.
        if (tree.equals(getTree()))
            return this;

        for (ChildItem child : children) {
            NextItem found = child.findByTree(tree);
            if (found != null)
                return found;
        }

        return null;

    }

    @Override
    public float getBottom() {

        // With a cover, the vertical bounds follow the bitmap's actual height rather than the
        // static height.
        if (getCover() != null)
            return getPosY() + getCover().getHeight() / 2f;

        return getPosY() + height / 2;

    }

    public List<ChildItem> getChildren() {

        // Returns a copy, so callers can reorder it without touching the internal order. The
        // ChildItem objects themselves are shared.
        List<ChildItem> copy = new ArrayList<>();
        for (int i = 0; i < children.size(); i++)
            copy.add(children.get(i));
        return copy;
    }

    public int getChildrenCount() {

        return children.size();
    }

    @Override
    public Bitmap getCover() {

        // Every cover access first rescales the image held in the tree's data, which may replace
        // that bitmap.
        scaleImageTo((int) width, (int) height);

        return super.getCover();
    }

    @Override
    public int getHeight() {

        return (int) (getBottom() - getTop());
    }

    @Override
    public float getLeft() {

        return getPosX() - width / 2;
    }

    public OverflowItem getOverflow() {

        return overflow;
    }

    @Override
    public float getRight() {

        return getPosX() + width / 2;
    }

    @Override
    public float getTop() {

        if (getCover() != null)
            return getPosY() - getCover().getHeight() / 2f;

        return getPosY() - height / 2;

    }

    /**
     * Returns the children visible in the graph
     *
     * @param countVisibleNodes Number of visible Nodes
     * @return List of visible Nodes
     */
    public List<ChildItem> getVisibleChildren(int countVisibleNodes) {

        // Also records whether children were cut off; isOverflow() reports the result of the
        // latest call. For example, 5 children with a limit of 3 returns the first 3 and sets
        // overflow. A limit of 5 or more returns all 5 and clears it.
        List<ChildItem> children = new ArrayList<>();
        int countVisibleChildren;

        if (countVisibleNodes >= this.children.size()) {
            countVisibleChildren = this.children.size();
            isOverflow = false;
        } else {
            countVisibleChildren = countVisibleNodes;
            isOverflow = true;
        }

        for (int i = 0; i < countVisibleChildren; i++)
            children.add(this.children.get(i));
        return children;

    }

    @Override
    public int getWidth() {

        return (int) width;
    }

    public boolean isOverflow() {

        return isOverflow;
    }

    /**
     * Removes all Nodes
     */
    public void removeAllChildren() {

        children.clear();
    }

    public void setOverflowPosition(float x, float y) {

        overflow.setPosition(x, y);

    }

    /**
     * Sets the starting position of the Center Node
     *
     * @param x Horizontal position in pixels
     * @param y Vertical position in pixels
     */
    public void setStartPosition(float x, float y) {

        // The start point is stored so that updatePosition applies offsets to it instead of
        // accumulating them.
        startPosX = x;
        startPosY = y;

        setPosX(x);
        setPosY(y);
    }

    /**
     * Moves the last Child to the first position
     */
    public void shiftChildren() {

        // Requires at least one child; with an empty list, get(-1) throws.
        int last = children.size() - 1;
        ChildItem lastChild = children.get(last);

        // Relies on the overflow flag from the last getVisibleChildren call. The rotated child's
        // visible grandchildren are moved onto the overflow item.
        if (isOverflow)
            for (GrandChildItem grandChild : lastChild.getVisibleGrandChildren())

                grandChild.setPosition(overflow.getPosX(), overflow.getPosY());

        children.remove(last);
        children.add(0, lastChild);

    }

    /**
     * Alters the Position of the Center Node relative to its starting position
     *
     * @param x Horizontal shift (with respect to the starting position) in pixels
     * @param y Vertical shift (with respect to the starting position) in pixels
     */
    public void updatePosition(float x, float y) {

        setPosX(startPosX + x);
        setPosY(startPosY + y);

    }
}
