/*
 * Holds typed references to the store list screen: the root ConstraintLayout, a ViewStub for a
 * floating alert, a spinner, a status label and the ListView. bind fills content from the root
 * itself and looks up the other four children in order. The first one absent ends binding with a
 * NullPointerException naming its id, so every field of a returned instance is non-null.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.alvilio.storelocator.R;

public final class StorelocatorListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field keeps pointing at the
   * stub and not at the view it inflates.
   */
  @NonNull
  public final ViewStub floatingAlertStub;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ListView storeList;

  private StorelocatorListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ViewStub floatingAlertStub,
      @NonNull ProgressBar spinner, @NonNull TextView statusLabel, @NonNull ListView storeList) {
    this.rootView = rootView;
    this.content = content;
    this.floatingAlertStub = floatingAlertStub;
    this.spinner = spinner;
    this.statusLabel = statusLabel;
    this.storeList = storeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorelocatorListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorelocatorListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.storelocator_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorelocatorListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      ViewStub floatingAlertStub = ViewBindings.findChildViewById(rootView, id = R.id.floatingAlertStub);
      if (floatingAlertStub == null) {
        break missingId;
      }

      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id = R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      TextView statusLabel = ViewBindings.findChildViewById(rootView, id = R.id.statusLabel);
      if (statusLabel == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when the stub, the spinner and the status label
      // were all found.
      ListView storeList = ViewBindings.findChildViewById(rootView, id = R.id.storeList);
      if (storeList == null) {
        break missingId;
      }

      return new StorelocatorListFragmentBinding((ConstraintLayout) rootView, content,
          floatingAlertStub, spinner, statusLabel, storeList);
    }
    // getResourceName gives the full name in the form package:type/entry, e.g. one ending in
    // id/storeList when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
