/*
 * Binds the bookseller_review_grid_item layout for a grid cell: a RelativeLayout root holding an
 * article image, a content area and a placeholder container with title and additional-info text.
 * inflate creates the tree detached, adds it to parent only when asked, then hands it to bind.
 * bind resolves six child IDs in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException that carries that ID's resource name.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;

public final class BooksellerReviewGridItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout articleBoundingBox;

    /**
     * The same object as rootView: the root RelativeLayout of the layout, exposed under this name.
     */
    public final RelativeLayout articleCell;

    public final ImageView articleImg;

    public final RelativeLayout content;

    public final TextView placeholderAdditionalInfo;

    public final RelativeLayout placeholderContainer;

    public final TextView placeholderTitle;

    public static BooksellerReviewGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BooksellerReviewGridItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bookseller_review_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private BooksellerReviewGridItemBinding(RelativeLayout rootView,
            RelativeLayout articleBoundingBox, RelativeLayout articleCell,
            ImageView articleImg, RelativeLayout content,
            TextView placeholderAdditionalInfo, RelativeLayout placeholderContainer,
            TextView placeholderTitle) {
        this.rootView = rootView;
        this.articleBoundingBox = articleBoundingBox;
        this.articleCell = articleCell;
        this.articleImg = articleImg;
        this.content = content;
        this.placeholderAdditionalInfo = placeholderAdditionalInfo;
        this.placeholderContainer = placeholderContainer;
        this.placeholderTitle = placeholderTitle;
    }

    public static BooksellerReviewGridItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, the code below the block can
            // report which ID was missing; for example, if articleImg is absent, id still holds
            // R.id.articleImg when the exception is built.
            id = R.id.articleBoundingBox;
            RelativeLayout articleBoundingBox = ViewBindings.findChildViewById(rootView, id);
            if (articleBoundingBox == null) {
                break missingId;
            }

            // articleCell needs no lookup because it is the root itself; the cast throws
            // ClassCastException if the bound view is not a RelativeLayout, before the remaining
            // IDs are checked.
            RelativeLayout articleCell = (RelativeLayout) rootView;

            id = R.id.articleImg;
            ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
            if (articleImg == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.placeholderAdditionalInfo;
            TextView placeholderAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
            if (placeholderAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.placeholderContainer;
            RelativeLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
            if (placeholderContainer == null) {
                break missingId;
            }

            id = R.id.placeholderTitle;
            TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTitle == null) {
                break missingId;
            }

            // articleCell is passed twice, once as the root and once for the articleCell field, so
            // getRoot() and articleCell return the same view.
            return new BooksellerReviewGridItemBinding(articleCell, articleBoundingBox,
                    articleCell, articleImg, content, placeholderAdditionalInfo, placeholderContainer,
                    placeholderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
