/*
 * Wraps the card_item layout, finding six child views by id and also exposing the root itself as
 * cardDetailed. inflate builds the view tree and hands it to bind, which checks each view in turn
 * and only then calls the private constructor. All fields are final, so a binding reflects the
 * tree as it was at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class CardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout cardContainer;

  public final ConstraintLayout cardDetailed;

  public final ImageView cardDetailedImage;

  public final MaterialCardView cardDi2Card;

  public final TextView cardDi2Desc;

  public final TextView cardDi2Title;

  public final ImageView cardDi2Warn;

  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardContainer,
      @NonNull ConstraintLayout cardDetailed, @NonNull ImageView cardDetailedImage,
      @NonNull MaterialCardView cardDi2Card, @NonNull TextView cardDi2Desc,
      @NonNull TextView cardDi2Title, @NonNull ImageView cardDi2Warn) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardDetailed = cardDetailed;
    this.cardDetailedImage = cardDetailedImage;
    this.cardDi2Card = cardDi2Card;
    this.cardDi2Desc = cardDi2Desc;
    this.cardDi2Title = cardDi2Title;
    this.cardDi2Warn = cardDi2Warn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true the root is added to it
    // explicitly, so a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Lookups run in the order written, and a null result breaks to the throw with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // cardDetailed is not looked up: it is the root cast to ConstraintLayout, so it is always
      // the same object as getRoot(), and the cast throws ClassCastException for any other root
      // type.
      ConstraintLayout cardDetailed = (ConstraintLayout) rootView;

      id = R.id.card_detailed_image;
      ImageView cardDetailedImage = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailedImage == null) {
        break missingId;
      }

      id = R.id.card_di2_card;
      MaterialCardView cardDi2Card = ViewBindings.findChildViewById(rootView, id);
      if (cardDi2Card == null) {
        break missingId;
      }

      id = R.id.card_di2_desc;
      TextView cardDi2Desc = ViewBindings.findChildViewById(rootView, id);
      if (cardDi2Desc == null) {
        break missingId;
      }

      id = R.id.card_di2_title;
      TextView cardDi2Title = ViewBindings.findChildViewById(rootView, id);
      if (cardDi2Title == null) {
        break missingId;
      }

      id = R.id.card_di2_warn;
      ImageView cardDi2Warn = ViewBindings.findChildViewById(rootView, id);
      if (cardDi2Warn == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives the same object already held in
      // cardDetailed.
      return new CardItemBinding((ConstraintLayout) rootView, cardContainer, cardDetailed,
          cardDetailedImage, cardDi2Card, cardDi2Desc, cardDi2Title, cardDi2Warn);
    }
    // If, say, card_di2_desc is absent, id still holds its value, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
