/*
 * Gives typed access to the ImageView and TextView of the
 * sl_storelocator_detail_description_character_row layout, whose root is a RelativeLayout. Every
 * route to an instance passes through bind, which looks up the image before the text and calls the
 * private constructor only once both are present. The parameterless inflate returns an unattached
 * root, while the three-argument inflate can add it to a given parent. The fields are final and
 * public, so callers read the views directly and can rely on neither being null.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class SlStorelocatorDetailDescriptionCharacterRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, a type that depends on the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView slStorelocatorStoreDetailDescriptionCharacterRowImage;

  @NonNull
  public final TextView slStorelocatorStoreDetailDescriptionCharacterRowText;

  private SlStorelocatorDetailDescriptionCharacterRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView slStorelocatorStoreDetailDescriptionCharacterRowImage,
      @NonNull TextView slStorelocatorStoreDetailDescriptionCharacterRowText) {
    this.rootView = rootView;
    this.slStorelocatorStoreDetailDescriptionCharacterRowImage = slStorelocatorStoreDetailDescriptionCharacterRowImage;
    this.slStorelocatorStoreDetailDescriptionCharacterRowText = slStorelocatorStoreDetailDescriptionCharacterRowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlStorelocatorDetailDescriptionCharacterRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the root is left without parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlStorelocatorDetailDescriptionCharacterRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; adding to it happens
    // just below, and attachToParent true with a null parent throws a NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.sl_storelocator_detail_description_character_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlStorelocatorDetailDescriptionCharacterRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image id is checked first, so if both views are absent the error names the image view,
    // while a layout with the image but no text names the text view.
    missingId: {
      id = R.id.sl_storelocator_store_detail_description_character_row_image;
      ImageView slStorelocatorStoreDetailDescriptionCharacterRowImage = ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionCharacterRowImage == null) {
        break missingId;
      }

      id = R.id.sl_storelocator_store_detail_description_character_row_text;
      TextView slStorelocatorStoreDetailDescriptionCharacterRowText = ViewBindings.findChildViewById(rootView, id);
      if (slStorelocatorStoreDetailDescriptionCharacterRowText == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded; the cast throws ClassCastException when the root is
      // not a RelativeLayout.
      return new SlStorelocatorDetailDescriptionCharacterRowBinding((RelativeLayout) rootView,
          slStorelocatorStoreDetailDescriptionCharacterRowImage,
          slStorelocatorStoreDetailDescriptionCharacterRowText);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
