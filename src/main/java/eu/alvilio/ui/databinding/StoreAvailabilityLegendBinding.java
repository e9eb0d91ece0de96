/*
 * Holds typed references to the views of the store availability legend layout, so callers can
 * reach them without repeated id lookups. Callers get an instance through inflate, which creates
 * the layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order. It either returns a binding
 * with every field set or throws an exception naming the first absent id. All references are final
 * and set once in the private constructor, so a binding always describes the single view tree it
 * was built from.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.alvilio.ui.R;
import eu.alvilio.ui.views.icon.Ampel;

public final class StoreAvailabilityLegendBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so that view must
   * be one.
   */
  private final LinearLayout rootView;

  public final ImageView expandButton;

  public final Ampel green;

  public final Ampel red;

  public final ConstraintLayout storeAvailabilityLegendExplanation;

  public final ConstraintLayout storeAvailabilityLegendExplanationButton;

  public final Ampel storeAvailabilityLegendGreenImage;

  public final TextView storeAvailabilityLegendGreenLongDescription;

  public final TextView storeAvailabilityLegendGreenShortDescription;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  public final LinearLayout storeAvailabilityLegendLayout;

  public final Ampel storeAvailabilityLegendRedImage;

  public final TextView storeAvailabilityLegendRedShortDescription;

  public final TextView storeAvailabilityLegendShort;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private StoreAvailabilityLegendBinding(LinearLayout rootView,
      ImageView expandButton, Ampel green, Ampel red,
      ConstraintLayout storeAvailabilityLegendExplanation,
      ConstraintLayout storeAvailabilityLegendExplanationButton,
      Ampel storeAvailabilityLegendGreenImage,
      TextView storeAvailabilityLegendGreenLongDescription,
      TextView storeAvailabilityLegendGreenShortDescription,
      LinearLayout storeAvailabilityLegendLayout,
      Ampel storeAvailabilityLegendRedImage,
      TextView storeAvailabilityLegendRedShortDescription,
      TextView storeAvailabilityLegendShort) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.green = green;
    this.red = red;
    this.storeAvailabilityLegendExplanation = storeAvailabilityLegendExplanation;
    this.storeAvailabilityLegendExplanationButton = storeAvailabilityLegendExplanationButton;
    this.storeAvailabilityLegendGreenImage = storeAvailabilityLegendGreenImage;
    this.storeAvailabilityLegendGreenLongDescription = storeAvailabilityLegendGreenLongDescription;
    this.storeAvailabilityLegendGreenShortDescription = storeAvailabilityLegendGreenShortDescription;
    this.storeAvailabilityLegendLayout = storeAvailabilityLegendLayout;
    this.storeAvailabilityLegendRedImage = storeAvailabilityLegendRedImage;
    this.storeAvailabilityLegendRedShortDescription = storeAvailabilityLegendRedShortDescription;
    this.storeAvailabilityLegendShort = storeAvailabilityLegendShort;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout attributes are not resolved against
   * any container and the view is returned unattached for the caller to add.
   */
  public static StoreAvailabilityLegendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreAvailabilityLegendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent, if given, only supplies layout parameters, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.store_availability_legend, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreAvailabilityLegendBinding bind(View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was missing,
    // and only a full pass reaches the return inside the block. For example, if the layout has
    // expandButton but no green view, id equals R.id.green at the break, the later lookups are
    // skipped, and the exception names that id.
    missingId: {
      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.green;
      Ampel green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.red;
      Ampel red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_explanation;
      ConstraintLayout storeAvailabilityLegendExplanation = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendExplanation == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_explanation_button;
      ConstraintLayout storeAvailabilityLegendExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendExplanationButton == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_green_image;
      Ampel storeAvailabilityLegendGreenImage = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendGreenImage == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_green_long_description;
      TextView storeAvailabilityLegendGreenLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendGreenLongDescription == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_green_short_description;
      TextView storeAvailabilityLegendGreenShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendGreenShortDescription == null) {
        break missingId;
      }

      // The root itself serves as this view, so it needs no lookup or null check. The cast throws
      // ClassCastException if rootView is not a LinearLayout, and that happens before the red
      // image and the later views are checked.
      LinearLayout storeAvailabilityLegendLayout = (LinearLayout) rootView;

      id = R.id.store_availability_legend_red_image;
      Ampel storeAvailabilityLegendRedImage = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendRedImage == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_red_short_description;
      TextView storeAvailabilityLegendRedShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendRedShortDescription == null) {
        break missingId;
      }

      id = R.id.store_availability_legend_short;
      TextView storeAvailabilityLegendShort = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityLegendShort == null) {
        break missingId;
      }

      return new StoreAvailabilityLegendBinding((LinearLayout) rootView, expandButton, green, red,
          storeAvailabilityLegendExplanation, storeAvailabilityLegendExplanationButton,
          storeAvailabilityLegendGreenImage, storeAvailabilityLegendGreenLongDescription,
          storeAvailabilityLegendGreenShortDescription, storeAvailabilityLegendLayout,
          storeAvailabilityLegendRedImage, storeAvailabilityLegendRedShortDescription,
          storeAvailabilityLegendShort);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
