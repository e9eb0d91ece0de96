/*
 * Wraps the storeselector_list_item_legend layout, whose root is itself an AvailabilityLegendView,
 * so there are no child views to find. bind only rejects null and casts, and inflate builds the
 * layout and passes its root to bind.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.ui.views.AvailabilityLegendView;

public final class StoreselectorListItemLegendBinding implements ViewBinding {
  @NonNull
  private final AvailabilityLegendView rootView;

  /**
   * Takes just the root, since the layout defines no other bound views.
   */
  private StoreselectorListItemLegendBinding(@NonNull AvailabilityLegendView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AvailabilityLegendView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorListItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorListItemLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the legend view itself. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.storeselector_list_item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorListItemLegendBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AvailabilityLegendView fails here with ClassCastException.
    return new StoreselectorListItemLegendBinding((AvailabilityLegendView) rootView);
  }
}
