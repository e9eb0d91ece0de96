/*
 * Binds the sl_storelocator_nav_pref_store layout to a typed holder. inflate builds the tree from
 * the layout resource and hands its root to bind. bind looks up four TextView children by id and
 * stores them, with the LinearLayout root, in final fields. If a lookup returns null, bind builds
 * no holder and throws a NullPointerException naming that id, so a caller either gets every field
 * set or gets no holder at all.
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

public final class SlStorelocatorNavPrefStoreBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the four TextView fields were found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpeningHours;

  @NonNull
  public final TextView storeTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SlStorelocatorNavPrefStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeAddress, @NonNull TextView storeName,
      @NonNull TextView storeOpeningHours, @NonNull TextView storeTitle) {
    this.rootView = rootView;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.storeOpeningHours = storeOpeningHours;
    this.storeTitle = storeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlStorelocatorNavPrefStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlStorelocatorNavPrefStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so the inflater can still build fitting layout
    // params, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sl_storelocator_nav_pref_store, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlStorelocatorNavPrefStoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out while id still holds that view's id,
    // so only the earliest missing view is reported.
    missingId: {
      id = R.id.storeAddress;
      TextView storeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeOpeningHours;
      TextView storeOpeningHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeOpeningHours == null) {
        break missingId;
      }

      id = R.id.storeTitle;
      TextView storeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      return new SlStorelocatorNavPrefStoreBinding((LinearLayout) rootView, storeAddress, storeName,
          storeOpeningHours, storeTitle);
    }
    // For example, a tree lacking storeTitle gives a message ending in id/storeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
