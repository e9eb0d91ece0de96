/*
 * Wraps the sl_storelocator_list_item_load_next_stores layout, whose LinearLayout root is the only
 * view it keeps; inflate always ends in bind, which checks only the root.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class SlStorelocatorListItemLoadNextStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SlStorelocatorListItemLoadNextStoresBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlStorelocatorListItemLoadNextStoresBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlStorelocatorListItemLoadNextStoresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.sl_storelocator_list_item_load_next_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlStorelocatorListItemLoadNextStoresBinding bind(@NonNull View rootView) {
    // Since no child lookups happen, a null root is the only failure reported by name; a root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SlStorelocatorListItemLoadNextStoresBinding((LinearLayout) rootView);
  }
}
