package eu.alvilio.next.ui.model;

import android.graphics.Bitmap;

import eu.alvilio.next.ui.helper.BitmapUtil;
import eu.alvilio.next.ui.helper.NextImageScaler;

import java.util.ArrayList;
import java.util.List;

/**
 * The NextGraphTree holds all information about a Node.
 *
 * @param <T> The basis of the data held for every Node
 */
public class NextGraphTree<T extends NextGraphTree.BasicGraphTreeData> {

    private final List<NextGraphTree<T>> children;
    private final T data;

    public NextGraphTree(T data) {

        this.children = new ArrayList<>();
        this.data = data;
    }

    /**
     * Adds a child to the NextGraphTree
     *
     * @param child The child which will be added
     */
    public void addChild(NextGraphTree<T> child) {

        children.add(child);

    }

    /**
     * Clears all Bitmaps from the NextGraphTree Structure
     */
    public void clearBitmaps() {

        // Data may be null; in that case only the children are cleared. Recursion goes as deep as
        // the tree.
        if (data != null)
            data.setImage(null);

        for (NextGraphTree<T> child : getChildren())
            child.clearBitmaps();
    }

    public List<NextGraphTree<T>> getChildren() {

        // Returns the live list, so additions made through it change the tree.
        return children;
    }

    public T getData() {

        return data;
    }

    /**
     * The basis of the data held for every Node.
     */
    public static class BasicGraphTreeData {

        private final String title;
        /**
         * Public and replaced in place by scaleImageTo.
         */
        public Bitmap image;

        public BasicGraphTreeData(String title) {

            this(title, null);

        }

        public BasicGraphTreeData(String title, Bitmap image) {

            this.title = title;
            this.image = image;

        }

        public Bitmap getImage() {

            return image;
        }

        public String getTitle() {

            return title;
        }

        /**
         * Scales the image of the Node
         *
         * @param width  The new width of the image
         * @param height The new height of the image
         */
        public void scaleImageTo(int width, int height) {

            if (image == null)
                return;

            // Scales when the image is taller than both limits or wider than the width. Images
            // within these bounds are left unchanged.
            if ((image.getHeight() > height && image.getHeight() > width) || image.getWidth() > width) {

                // Near-square images get a square target of width by width. For example, a 100 by
                // 165 target becomes 100 by 100.
                if (BitmapUtil.isSquare(image, BitmapUtil.Tolerance.TOLERANT))
                    image = NextImageScaler.scale(image, (float) width, (float) width);

                else
                    image = NextImageScaler.scale(image, width, height);

            }
        }

        public void setImage(Bitmap image) {

            this.image = image;

        }

    }

}
