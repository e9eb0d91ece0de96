/*
 * Binds the spinner_event_item layout. inflate builds the tree and passes its root to bind, which
 * finds the one CheckedTextView child by the spinner_item_text id. The root is a LinearLayout
 * separate from that text, so a missing child ends in a NullPointerException naming the id.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class SpinnerEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView spinnerItemText;

  private SpinnerEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the LinearLayout root, not the parent; a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.spinner_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEventItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.spinner_item_text;
      CheckedTextView spinnerItemText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-LinearLayout root that holds the
      // child throws ClassCastException here, while a root lacking the child throws the
      // missing-view exception first.
      return new SpinnerEventItemBinding((LinearLayout) rootView, spinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
