/*
 * Gives typed access to the storeselector_list_item_header_with_background layout, a
 * RelativeLayout root with one required TextView under the id header. inflate builds the layout
 * and passes its root to bind. bind finds the text view or throws, naming the id.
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

public final class StoreselectorListItemHeaderWithBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a non-RelativeLayout root fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  private StoreselectorListItemHeaderWithBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorListItemHeaderWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorListItemHeaderWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root that bind expects.
    // Attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.storeselector_list_item_header_with_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorListItemHeaderWithBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new StoreselectorListItemHeaderWithBackgroundBinding((RelativeLayout) rootView, header);
    }
    // Only a failed lookup gets here. The id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
