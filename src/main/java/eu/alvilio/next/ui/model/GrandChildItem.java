package eu.alvilio.next.ui.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

public class GrandChildItem extends NextItem {

    public static final float SIZE_FACTOR = 0.7f;
    private static float width, height;
    private static double spaceOnCircle;

    /**
     * The point must be non-null. Only its coordinates are copied, so later changes to it do not
     * move the item.
     */
    public void setPosition(PointF position) {

        setPosX(position.x);
        setPosY(position.y);

    }

    /**
     * Sets the position of a Node on the circle of an Edge
     *
     * @param x The horizontal coordinate of the Node
     * @param y The vertical coordinate of the Node
     */
    public void setPosition(float x, float y) {

        setPosX(x);
        setPosY(y);

    }

    /**
     * Initializes static offsets to space the Nodes
     */
    private static void calcSpaceOnCircle() {

        // For example, width 100 gives 70 by 115.5. The diagonal is about 135.1, and times 1.2
        // that makes a spacing of about 162.1.
        double padding = 1.2;
        spaceOnCircle = Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)) * padding;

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

        GrandChildItem.width = width * SIZE_FACTOR;
        GrandChildItem.height = GrandChildItem.width * 1.65f;

        // Must run after width and height are set, because the spacing is derived from them.
        GrandChildItem.calcSpaceOnCircle();

    }

    @Override
    public float getBottom() {

        // With a cover, the vertical bounds follow the scaled bitmap's height.
        if (getCover() != null)
            return getPosY() + getCover().getHeight() / 2f;

        return getPosY() + height / 2;

    }

    @Override
    public Bitmap getCover() {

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

    @Override
    public int getWidth() {

        return (int) width;
    }

}
