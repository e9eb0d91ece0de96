/*
 * Binds one card of an article result list, holding the cover, texts for title, author, format and
 * prices, a rating bar with its count, badges, a wishlist icon and an included ampel row. Only
 * bind is offered, so the caller inflates the view. bind looks the views up in a fixed order,
 * wraps the ampel view in AmpelRowBinding, and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import eu.alvilio.app.R;

/** @noinspection ClassCanBeRecord*/
public final class RatingListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, title is found by article_result_list_item_author. The item's title text is
   * text6.
   */
  @NonNull
  public final TextView title;

  /**
   * Found by article_result_list_item_badges.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * textOne shows article_result_list_item_basic_price, and textTwo is
   * article_result_list_item_format.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * image is the cover view, article_result_list_item_cover. The wishlist icon is image2.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView card;

  /**
   * text3 is the price, text4 the rating count, text5 the strike price and text6 the item title,
   * each matched by its article_result_list_item id.
   */
  @NonNull
  public final TextView text3;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView text4;

  /**
   * Holds the binding built over the view with id article_result_list_item_ampel, not the raw
   * view.
   */
  @NonNull
  public final AmpelRowBinding includedLayout;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ImageView image2;

  private RatingListCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout detailsLayout, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull ImageView image, @NonNull MaterialCardView card, @NonNull TextView text3,
      @NonNull RatingBar rating, @NonNull TextView text4, @NonNull AmpelRowBinding includedLayout,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull ImageView image2) {
    this.rootView = rootView;
    this.title = title;
    this.detailsLayout = detailsLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.image = image;
    this.card = card;
    this.text3 = text3;
    this.rating = rating;
    this.text4 = text4;
    this.includedLayout = includedLayout;
    this.text5 = text5;
    this.text6 = text6;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingListCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order author, badges, basic price, format, cover, card, price, rating,
    // rating count, ampel, strike price, title, wishlist. The first one missing is the one named.
    missingId: {
      id = R.id.article_result_list_item_author;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_badges;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_basic_price;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_format;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_cover;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_price;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_rating_count;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_ampel;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // AmpelRowBinding.bind runs before the strike price, title and wishlist lookups. An
      // exception from it leaves bind before those three are checked.
      AmpelRowBinding binding_includedLayout = AmpelRowBinding.bind(includedLayout);

      id = R.id.article_result_list_item_strike_price;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_title;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.article_result_list_item_wishlist;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a missing child is always reported before a
      // wrong root type.
      return new RatingListCardBinding((ConstraintLayout) rootView, title, detailsLayout, textOne,
          textTwo, image, card, text3, rating, text4, binding_includedLayout, text5, text6, image2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
