/*
 * Gives typed access to the storeselector_list_item_region layout, a RelativeLayout root holding
 * two required TextViews, count and text. inflate builds the layout and passes its root to bind.
 * bind looks up count first, then text, and throws on the first one missing, naming its id.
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

public final class StoreselectorListItemRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes any other root type fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView text;

  private StoreselectorListItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.count = count;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorListItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorListItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root and not the parent, then attaches by hand.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.storeselector_list_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorListItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup makes a break leave it on the first absent view. If both are
    // missing, only count is reported.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StoreselectorListItemRegionBinding((RelativeLayout) rootView, count, text);
    }
    // Reached only via a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
