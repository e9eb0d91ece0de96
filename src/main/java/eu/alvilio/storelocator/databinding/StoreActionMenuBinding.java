/*
 * Binds the store_action_menu layout into a holder with a ListView, found by the action_list id,
 * and a LinearLayout that is the root itself. bind looks up the list first and then casts the root
 * twice, once for popupWindow and once for the root field, so popupWindow and getRoot return the
 * same view. A missing list stops bind with a NullPointerException carrying that id's resource
 * name.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class StoreActionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView actionList;

  @NonNull
  public final LinearLayout popupWindow;

  private StoreActionMenuBinding(@NonNull LinearLayout rootView, @NonNull ListView actionList,
      @NonNull LinearLayout popupWindow) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.popupWindow = popupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActionMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_list;
      ListView actionList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below the root, so the root
      // is used directly. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout popupWindow = (LinearLayout) rootView;

      return new StoreActionMenuBinding((LinearLayout) rootView, actionList, popupWindow);
    }
    // For example, if action_list is absent, id still holds R.id.action_list and the message ends
    // in id/action_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
