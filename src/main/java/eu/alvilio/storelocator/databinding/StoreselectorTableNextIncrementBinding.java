/*
 * Gives typed access to the storeselector_table_next_increment layout, a RelativeLayout root with
 * one required TextView under the id button_more. inflate builds the layout and passes its root to
 * bind, which finds that view or throws, naming the missing id.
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

public final class StoreselectorTableNextIncrementBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a root of another type fail with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a Button; it is looked up and typed as TextView.
   */
  @NonNull
  public final TextView buttonMore;

  private StoreselectorTableNextIncrementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonMore) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreselectorTableNextIncrementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreselectorTableNextIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.storeselector_table_next_increment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreselectorTableNextIncrementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so the error path can name this view if it is absent.
      id = R.id.button_more;
      TextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      return new StoreselectorTableNextIncrementBinding((RelativeLayout) rootView, buttonMore);
    }
    // Only a failed lookup reaches here. The missing id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
