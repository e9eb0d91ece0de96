/*
 * Binds the webshop grid item layout and gives typed access to its image, text, price, rating and
 * placeholder views. inflate builds the layout detached, attaches it to parent only when asked,
 * and passes the root to bind. bind looks up ten child ids in a fixed order and uses the root
 * itself as articleCell. It either returns a binding with every field set or throws an exception
 * naming the first absent id.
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
import eu.alvilio.ui.views.RatingStarsView;

public final class WebshopGridItemBinding implements ViewBinding {
  /**
   * Same object as articleCell; bind passes the root view for both.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout articleBoundingBox;

  /**
   * Not found by id: this field holds the root itself.
   */
  public final RelativeLayout articleCell;

  public final ImageView articleImg;

  public final RelativeLayout content;

  public final TextView format;

  public final TextView placeholderAdditionalInfo;

  public final RelativeLayout placeholderContainer;

  public final TextView placeholderTitle;

  public final LinearLayout priceArea;

  public final TextView priceLabel;

  public final RatingStarsView ratingStars;

  private WebshopGridItemBinding(RelativeLayout rootView,
      RelativeLayout articleBoundingBox, RelativeLayout articleCell,
      ImageView articleImg, RelativeLayout content, TextView format,
      TextView placeholderAdditionalInfo,
      RelativeLayout placeholderContainer, TextView placeholderTitle,
      LinearLayout priceArea, TextView priceLabel,
      RatingStarsView ratingStars) {
    this.rootView = rootView;
    this.articleBoundingBox = articleBoundingBox;
    this.articleCell = articleCell;
    this.articleImg = articleImg;
    this.content = content;
    this.format = format;
    this.placeholderAdditionalInfo = placeholderAdditionalInfo;
    this.placeholderContainer = placeholderContainer;
    this.placeholderTitle = placeholderTitle;
    this.priceArea = priceArea;
    this.priceLabel = priceLabel;
    this.ratingStars = ratingStars;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebshopGridItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static WebshopGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root itself; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.webshop_grid_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebshopGridItemBinding bind(View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id naming the missing view, so the
    // lookups after it are skipped. For example, if priceArea is absent, articleBoundingBox
    // through placeholderTitle have already been found, id holds R.id.priceArea, and priceLabel
    // and ratingStars are never looked up.
    missingId: {
      id = R.id.articleBoundingBox;
      RelativeLayout articleBoundingBox = ViewBindings.findChildViewById(rootView, id);
      if (articleBoundingBox == null) {
        break missingId;
      }

      // The root serves as the cell itself. The cast throws ClassCastException if rootView is not
      // a RelativeLayout; this happens after articleBoundingBox has been found but before
      // articleImg is looked up.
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

      id = R.id.format;
      TextView format = ViewBindings.findChildViewById(rootView, id);
      if (format == null) {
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

      id = R.id.priceArea;
      LinearLayout priceArea = ViewBindings.findChildViewById(rootView, id);
      if (priceArea == null) {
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

      return new WebshopGridItemBinding((RelativeLayout) rootView, articleBoundingBox, articleCell,
          articleImg, content, format, placeholderAdditionalInfo, placeholderContainer,
          placeholderTitle, priceArea, priceLabel, ratingStars);
    }
    // Runs only after a break; getResourceName converts the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
