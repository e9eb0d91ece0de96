/*
 * Gives typed access to the storeselector_table_header layout, a RelativeLayout root with two
 * required TextViews, storeAvailabilityCountLabel and storeHint. inflate builds the layout and
 * passes its root to bind. bind looks the two up in that order and throws on the first one
 * missing, naming its id, so a returned object always has both fields set.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class StoreselectorTableHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a root of any other type fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView storeAvailabilityCountLabel;

  @NonNull
  public final TextView storeHint;

  private StoreselectorTableHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView storeAvailabilityCountLabel, @NonNull TextView storeHint) {
    this.rootView = rootView;
    this.storeAvailabilityCountLabel = storeAvailabilityCountLabel;
    this.storeHint = storeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root that bind needs. Attaching then
    // happens by hand, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.storeselector_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the first view not found. If both
    // views are missing, storeAvailabilityCountLabel is the one reported.
    missingId: {
      id = R.id.storeAvailabilityCountLabel;
      TextView storeAvailabilityCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeAvailabilityCountLabel == null) {
        break missingId;
      }

      id = R.id.storeHint;
      TextView storeHint = ViewBindings.findChildViewById(rootView, id);
      if (storeHint == null) {
        break missingId;
      }

      return new StoreselectorTableHeaderBinding((RelativeLayout) rootView,
          storeAvailabilityCountLabel, storeHint);
    }
    // Reached only through a break. The id's resource name is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
