package eu.alvilio.next.ui.model;

import android.graphics.Bitmap;

/**
 * A NextItem represents the data of a tree node.
 */
public abstract class NextItem {

    /**
     * May be null, in which case the cover and title are both null.
     */
    private NextGraphTree tree;

    private float posX, posY;

    public abstract float getBottom();

    public Bitmap getCover() {

        return tree != null && tree.getData() != null ? tree.getData().getImage() : null;
    }

    public abstract int getHeight();

    public abstract float getLeft();

    public float getPosX() {

        return posX;
    }

    public float getPosY() {

        return posY;
    }

    public abstract float getRight();

    public String getTitle() {

        return tree != null && tree.getData() != null ? tree.getData().getTitle() : null;
    }

    public abstract float getTop();

    public NextGraphTree getTree() {

        return tree;
    }

    public abstract int getWidth();

    /**
     * Scales the image of the NextItem
     *
     * @param width  The new width of the image
     * @param height The new height of the image
     */
    void scaleImageTo(int width, int height) {

        // Skips non-positive sizes, for example while a subclass's static width is still 0 before
        // initSizeOffsets.
        if (width <= 0 || height <= 0)
            return;

        if (tree == null || tree.getData() == null)
            return;

        // The scaled image replaces the one in the shared tree data, so every item on the same
        // tree sees it.
        tree.getData().scaleImageTo(width, height);

    }

    public void setPosX(float posX) {

        this.posX = posX;
    }

    public void setPosY(float posY) {

        this.posY = posY;
    }

    public void setTree(NextGraphTree tree) {

        this.tree = tree;
    }
}
