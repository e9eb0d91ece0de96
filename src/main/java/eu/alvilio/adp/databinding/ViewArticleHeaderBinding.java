/*
 * Binds an article header whose layout is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. The only inflate method requires a parent, inflates
 * the layout into it, and then calls bind on that parent. bind looks up seven required children,
 * including the title, subtitle and author texts, a rating star view with its container, a
 * review-count text and an info banner, and stores them in public final fields. getRoot is typed
 * as a plain View because the root is whatever parent the caller passed in.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;
import eu.alvilio.ui.infobanner.SmallInfoBannerView;
import eu.alvilio.ui.views.RatingStarsView;

public final class ViewArticleHeaderBinding implements ViewBinding {
  /**
   * Holds the caller's parent after inflate, or whatever view was given to bind; it is not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerAuthors;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final SmallInfoBannerView infoBannerView;

  @NonNull
  public final TextView numberOfReviews;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RatingStarsView ratingStars;

  private ViewArticleHeaderBinding(@NonNull View rootView, @NonNull TextView headerAuthors,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle,
      @NonNull SmallInfoBannerView infoBannerView, @NonNull TextView numberOfReviews,
      @NonNull LinearLayout ratingContainer, @NonNull RatingStarsView ratingStars) {
    this.rootView = rootView;
    this.headerAuthors = headerAuthors;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.infoBannerView = infoBannerView;
    this.numberOfReviews = numberOfReviews;
    this.ratingContainer = ratingContainer;
    this.ratingStars = ratingStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Callers that inflated the layout themselves can call this directly with the containing view.
   * The root must already hold the seven children as descendants.
   */
  @NonNull
  public static ViewArticleHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Each step stores the ID before looking it up, so a break leaves the missing child's ID in
    // id. For example, with info_banner_view absent, the three header texts resolve and the
    // message names info_banner_view.
    missingId: {
      id = R.id.header_authors;

      TextView headerAuthors = ViewBindings.findChildViewById(rootView, id);
      if (headerAuthors == null) {
        break missingId;
      }

      id = R.id.header_subtitle;

      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;

      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info_banner_view;

      SmallInfoBannerView infoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerView == null) {
        break missingId;
      }

      id = R.id.number_of_reviews;

      TextView numberOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (numberOfReviews == null) {
        break missingId;
      }

      id = R.id.rating_container;

      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rating_stars;

      RatingStarsView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View type is accepted as long as all children were
      // found.
      return new ViewArticleHeaderBinding(rootView, headerAuthors, headerSubtitle, headerTitle,
          infoBannerView, numberOfReviews, ratingContainer, ratingStars);
    }

    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be omitted: the layout is inflated into it, and a null parent throws before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches the whole
    // parent, so views already in the parent with the same IDs may be found instead of the new
    // ones.
    inflater.inflate(R.layout.view_article_header, parent);
    return bind(parent);
  }
}
