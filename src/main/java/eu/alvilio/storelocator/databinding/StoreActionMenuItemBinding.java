/*
 * Holds typed references to the views of the store action menu item layout. Both inflate methods
 * end in bind, which looks up each required child by id and only then calls the private
 * constructor, so a returned instance never holds a null view. The first lookup that finds nothing
 * aborts with a NullPointerException naming that id.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class StoreActionMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar actionMenuSpinner;

  /**
   * Same object as the root: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final ImageView storeActionIcon;

  @NonNull
  public final TextView storeActionName;

  private StoreActionMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar actionMenuSpinner, @NonNull LinearLayout editName,
      @NonNull ImageView storeActionIcon, @NonNull TextView storeActionName) {
    this.rootView = rootView;
    this.actionMenuSpinner = actionMenuSpinner;
    this.editName = editName;
    this.storeActionIcon = storeActionIcon;
    this.storeActionName = storeActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.store_action_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActionMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      ProgressBar actionMenuSpinner = ViewBindings.findChildViewById(rootView, id = R.id.action_menu_spinner);
      if (actionMenuSpinner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id message.
      LinearLayout editName = (LinearLayout) rootView;

      ImageView storeActionIcon = ViewBindings.findChildViewById(rootView, id = R.id.store_action_icon);
      if (storeActionIcon == null) {
        break missingId;
      }

      TextView storeActionName = ViewBindings.findChildViewById(rootView, id = R.id.store_action_name);
      if (storeActionName == null) {
        break missingId;
      }

      return new StoreActionMenuItemBinding((LinearLayout) rootView, actionMenuSpinner, editName,
          storeActionIcon, storeActionName);
    }
    // id holds the value assigned in the failed lookup, so the first missing view in lookup order
    // is named; e.g. a present spinner but an absent icon yields a name ending in
    // store_action_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
