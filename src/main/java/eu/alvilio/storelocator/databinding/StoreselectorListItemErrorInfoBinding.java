/*
 * Gives typed access to the storeselector_list_item_error_info layout, a LinearLayout root holding
 * one required TextView. inflate builds the layout and passes its root to bind, which finds the
 * text view by id or throws, naming the missing id.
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

public final class StoreselectorListItemErrorInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another type raises
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorInfo;

  private StoreselectorListItemErrorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorInfo) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorListItemErrorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorListItemErrorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root rather than the parent, then adds it by
    // hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.storeselector_list_item_error_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorListItemErrorInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, if the view is absent, the code after the block can name
      // it.
      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      return new StoreselectorListItemErrorInfoBinding((LinearLayout) rootView, errorInfo);
    }
    // Turns the missing id into its resource name and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
