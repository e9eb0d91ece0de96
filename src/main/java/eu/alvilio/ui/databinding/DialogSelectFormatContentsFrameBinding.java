/*
 * Inflates the article contents frame of the format selection dialog directly into a
 * caller-supplied parent and exposes ten required descendants as typed fields, including two
 * custom view types. Unlike the layouts with a standalone root, the parent is mandatory: inflate
 * attaches the layout's content to it and then binds the parent itself, so getRoot returns the
 * caller's container. bind checks each child in a fixed nested order and throws with the resource
 * name of the first one missing.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.ui.R;
import eu.alvilio.ui.views.CollapsableTextView;
import eu.alvilio.ui.views.RatingStarsView;

public final class DialogSelectFormatContentsFrameBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent the caller passed to inflate, or whatever
     * view was given to bind, not a root created by this layout.
     */
    private final View rootView;

    public final ImageView articleImg;

    public final RelativeLayout mainArticleBoundingBox;

    public final TextView mainArticleCreator;

    public final LinearLayout mainArticleRating;

    public final TextView mainArticleReviewsCount;

    public final TextView mainArticleSubtitle;

    /**
     * The lookup result is assigned through a generic return type, so a view with this id that is
     * not a CollapsableTextView fails with a ClassCastException at assignment, not with the
     * missing-view error.
     */
    public final CollapsableTextView mainArticleTitle;

    public final RelativeLayout mainArticleTitleSubtitleCreatorBB;

    public final RelativeLayout placeholderContainer;

    /**
     * Like mainArticleTitle, this field requires the found view to be the custom RatingStarsView
     * type.
     */
    public final RatingStarsView ratingStars;

    private DialogSelectFormatContentsFrameBinding(View rootView,
            ImageView articleImg, RelativeLayout mainArticleBoundingBox,
            TextView mainArticleCreator, LinearLayout mainArticleRating,
            TextView mainArticleReviewsCount, TextView mainArticleSubtitle,
            CollapsableTextView mainArticleTitle,
            RelativeLayout mainArticleTitleSubtitleCreatorBB,
            RelativeLayout placeholderContainer, RatingStarsView ratingStars) {
        this.rootView = rootView;
        this.articleImg = articleImg;
        this.mainArticleBoundingBox = mainArticleBoundingBox;
        this.mainArticleCreator = mainArticleCreator;
        this.mainArticleRating = mainArticleRating;
        this.mainArticleReviewsCount = mainArticleReviewsCount;
        this.mainArticleSubtitle = mainArticleSubtitle;
        this.mainArticleTitle = mainArticleTitle;
        this.mainArticleTitleSubtitleCreatorBB = mainArticleTitleSubtitleCreatorBB;
        this.placeholderContainer = placeholderContainer;
        this.ratingStars = ratingStars;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogSelectFormatContentsFrameBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // There is no overload without a parent, and a null one is rejected here, because the
        // layout content is attached into the parent and then searched from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // ignored because binding works from parent, not from the inflated content.
        inflater.inflate(R.layout.dialog_select_format_contents_frame, parent);
        // bind searches from parent, so its lookups cover any views the parent already held as
        // well as the newly inflated ones.
        return bind(parent);
    }

    public static DialogSelectFormatContentsFrameBinding bind(View rootView) {
        // Ten lookups run in this order, each nested under the success of the one before. id is
        // updated just before each lookup so the final throw can name the one that failed. For
        // example, if articleImg through mainArticleTitle are found but
        // mainArticleTitleSubtitleCreatorBB is not, the message names that id and the last two
        // lookups never run.
        int id = R.id.articleImg;
        ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
        if (articleImg != null) {
            id = R.id.mainArticleBoundingBox;
            RelativeLayout mainArticleBoundingBox = ViewBindings.findChildViewById(rootView, id);
            if (mainArticleBoundingBox != null) {
                id = R.id.mainArticleCreator;
                TextView mainArticleCreator = ViewBindings.findChildViewById(rootView, id);
                if (mainArticleCreator != null) {
                    id = R.id.mainArticleRating;
                    LinearLayout mainArticleRating = ViewBindings.findChildViewById(rootView, id);
                    if (mainArticleRating != null) {
                        id = R.id.mainArticleReviewsCount;
                        TextView mainArticleReviewsCount = ViewBindings.findChildViewById(rootView, id);
                        if (mainArticleReviewsCount != null) {
                            id = R.id.mainArticleSubtitle;
                            TextView mainArticleSubtitle = ViewBindings.findChildViewById(rootView, id);
                            if (mainArticleSubtitle != null) {
                                id = R.id.mainArticleTitle;
                                CollapsableTextView mainArticleTitle = ViewBindings.findChildViewById(rootView, id);
                                if (mainArticleTitle != null) {
                                    id = R.id.mainArticleTitleSubtitleCreatorBB;
                                    RelativeLayout mainArticleTitleSubtitleCreatorBB = ViewBindings.findChildViewById(rootView, id);
                                    if (mainArticleTitleSubtitleCreatorBB != null) {
                                        id = R.id.placeholderContainer;
                                        RelativeLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (placeholderContainer != null) {
                                            id = R.id.ratingStars;
                                            RatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
                                            if (ratingStars != null) {
                                                // The root is passed uncast, since this binding's
                                                // root type is View and no layout-specific type is
                                                // required.
                                                return new DialogSelectFormatContentsFrameBinding(rootView, articleImg, mainArticleBoundingBox, mainArticleCreator, mainArticleRating, mainArticleReviewsCount, mainArticleSubtitle, mainArticleTitle, mainArticleTitleSubtitleCreatorBB, placeholderContainer, ratingStars);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup. getResourceName makes the message show the id's name
        // instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
