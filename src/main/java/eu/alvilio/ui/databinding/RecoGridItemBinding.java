/*
 * Binds the reco_grid_item layout. Both inflate overloads create the item from the layout and pass
 * its root to bind. bind fetches eight children by id, reuses the root as articleCell, and builds
 * the binding only when every lookup succeeds. A missing child raises a NullPointerException
 * naming that id.
 */
package eu.alvilio.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;
import eu.alvilio.ui.views.RatingStarsView;

/**
 * A view binding to hold all fields of the layout "reco_grid_item.xml".
 */
public final class RecoGridItemBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same object as articleCell.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout articleBoundingBox;

    /**
     * Not a separate child: bind assigns the root here, so changes made through this field act on
     * the item's root view.
     */
    @NonNull
    public final RelativeLayout articleCell;

    @NonNull
    public final ImageView articleImg;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final TextView placeholderAdditionalInfo;

    @NonNull
    public final RelativeLayout placeholderContainer;

    @NonNull
    public final TextView placeholderTitle;

    @NonNull
    public final TextView priceLabel;

    /**
     * Typed as RatingStarsView, so if the view with id ratingStars is of another class, bind fails
     * with ClassCastException at the assignment.
     */
    @NonNull
    public final RatingStarsView ratingStars;

    /**
     * Inflates the layout to a RecoGridItemBinding instance.
     */
    @NonNull
    public static RecoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false leaves the item detached, with no parent to resolve its root
        // layout params against.
        return RecoGridItemBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates the layout to a RecoGridItemBinding instance with the given LayoutInflater and given Root-Viewgroup.<br>
     * Attaching to the parent can be controlled with the boolean parameter.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    public static RecoGridItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout's own root
        // rather than parent. addView then attaches that root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.reco_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the new root, so getRoot later returns this item view, not parent.
        return RecoGridItemBinding.bind(root);
    }

    /**
     * Returns the root layout view for this RecoGridItemBinding and wraps all views of the reco_grid_item.xml layout.
     * Wrapped views are placed in the fields of this binding for read access to views inflated in the reco_grid_item.xml layout.
     * @see #RecoGridItemBinding(RelativeLayout, RelativeLayout, RelativeLayout, ImageView, RelativeLayout, TextView, RelativeLayout, TextView, TextView, RatingStarsView)
     * @return binding root view.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private RecoGridItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout articleBoundingBox,
            @NonNull RelativeLayout articleCell, @NonNull ImageView articleImg, @NonNull RelativeLayout content,
            @NonNull TextView placeholderAdditionalInfo, @NonNull RelativeLayout placeholderContainer,
            @NonNull TextView placeholderTitle, @NonNull TextView priceLabel, @NonNull RatingStarsView ratingStars) {
        this.rootView = rootView;
        this.articleBoundingBox = articleBoundingBox;
        this.articleCell = articleCell;
        this.articleImg = articleImg;
        this.content = content;
        this.placeholderAdditionalInfo = placeholderAdditionalInfo;
        this.placeholderContainer = placeholderContainer;
        this.placeholderTitle = placeholderTitle;
        this.priceLabel = priceLabel;
        this.ratingStars = ratingStars;
    }

    public static RecoGridItemBinding bind(@NonNull View rootView) {
        int id;
        // The id variable records the lookup in progress. If priceLabel and ratingStars are both
        // missing, the break after priceLabel leaves id at R.id.priceLabel, and only that name
        // appears in the message.
        missingId: {
            id = R.id.articleBoundingBox;
            RelativeLayout articleBoundingBox = ViewBindings.findChildViewById(rootView, id);
            if (articleBoundingBox == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after
            // articleBoundingBox was found but before the other children are checked.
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

            id = R.id.priceLabel;
            TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.ratingStars;
            RatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so rootView and articleCell
            // always refer to one view.
            return new RecoGridItemBinding((RelativeLayout) rootView, articleBoundingBox, articleCell, articleImg,
                    content, placeholderAdditionalInfo, placeholderContainer, placeholderTitle, priceLabel,
                    ratingStars);
        }
        // Reached only through a break, with id naming the failed lookup; getResourceName expands
        // it into the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));    }
}
