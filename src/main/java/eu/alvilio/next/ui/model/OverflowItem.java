package eu.alvilio.next.ui.model;

/**
 * Fixed-size overflow marker beside the center node, with no cover.
 */
public class OverflowItem extends NextItem {

    private static float width, height;

    /**
     * Initializes static offsets to scale and place the Node items
     *
     * @param width Width of the Node image in pixels.
     */
    public static void initSizeOffsets(float width) {

        // Uses the child size factor, so it is as wide as a ChildItem. Height is 1.5 times that,
        // truncated; for example, 100 gives 85 by 127.
        OverflowItem.width = width * ChildItem.SIZE_FACTOR;
        OverflowItem.height = (int) (OverflowItem.width * 1.5f);

    }

    @Override
    public float getBottom() {

        return getPosY() + height / 2;
    }

    @Override
    public int getHeight() {

        // The bounds come only from the static size and never depend on a bitmap.
        return (int) (height);
    }

    @Override
    public float getLeft() {

        return getPosX() - width / 2;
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

    /**
     * Sets the position of the Node.
     *
     * @param x The horizontal coordinate of the Node
     * @param y The vertical coordinate of the Node
     */
    public void setPosition(float x, float y) {

        setPosX(x);
        setPosY(y);

    }
}
