/*
 * Gives typed access to three TextViews in the map_store_info_contents layout, whose root is a
 * LinearLayout. Both inflate overloads lead to bind, which finds the three views in a fixed order
 * and calls the private constructor only when all of them exist. An instance can therefore be used
 * without checking its fields for null.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class MapStoreInfoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeTitle;

  private MapStoreInfoContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeAddress, @NonNull TextView storeName, @NonNull TextView storeTitle) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStoreInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStoreInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and leaves attachment to the check below;
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.map_store_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStoreInfoContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order storeAddress, storeName, storeTitle; for example, if storeName and
    // storeTitle are both absent, the error reports storeName, since id was last set to
    // R.id.storeName when the loop of checks stopped.
    missingId: {
      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is some other view type.
      return new MapStoreInfoContentsBinding((LinearLayout) rootView, storeAddress, storeName,
          storeTitle);
    }
    // The message uses the resource name of the id that failed, and getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
