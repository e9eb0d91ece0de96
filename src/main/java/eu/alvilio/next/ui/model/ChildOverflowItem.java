/*
 * Represents a fixed-size placeholder node tied to one ChildItem. Its bounds come from static
 * sizes shared by every instance, so initSizeOffsets must run before any bound or size getter
 * returns a nonzero extent.
 */
package eu.alvilio.next.ui.model;

public class ChildOverflowItem extends NextItem {

    private static float width, height;
    private final ChildItem parent;

    public ChildOverflowItem(ChildItem parentItem) {

        parent = parentItem;

        // Starts far off-screen at the float maximum until setPosition places it.
        setPosX(Float.MAX_VALUE);
        setPosY(Float.MAX_VALUE);

    }

    /**
     * Initializes static offsets to scale and place the Node items
     *
     * @param width Width of the Node image in pixels.
     */
    public static void initSizeOffsets(float width) {

        ChildOverflowItem.width = width * 0.7f;
        // Height is truncated to whole pixels, so a width of 100 gives 70 wide and 105 tall.
        ChildOverflowItem.height = (int) (ChildOverflowItem.width * 1.5f);

    }

    @Override
    public float getBottom() {

        return getPosY() + height / 2;
    }

    @Override
    public int getHeight() {

        return (int) (height);
    }

    @Override
    public float getLeft() {

        return getPosX() - width / 2;
    }

    public ChildItem getParent() {

        return parent;
    }

    @Override
    public float getRight() {

        return getPosX() + width / 2;
    }

    @Override
    public float getTop() {

        return getPosY() - height / 2;
    }

    @Override
    public int getWidth() {

        return (int) width;
    }

    public void setPosition(float x, float y) {

        setPosX(x);
        setPosY(y);

    }

}
