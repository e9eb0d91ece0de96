package eu.alvilio.storelocator.databinding;

import H1.a_2;
import H1.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R_2;

/**
 * Wraps a LinearLayout root with one CheckedTextView found by id beneath it. Both fields are
 * non-null once bind returns.
 */
public final class SpinnerEventItemBinding implements a_2 {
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
    // A non-null parent only provides layout params, because attachToRoot is false. Asking to
    // attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R_2.layout.spinner_event_item, parent, false);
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
      id = R_2.id.spinner_item_text;
      CheckedTextView spinnerItemText = (CheckedTextView) b_2.a(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SpinnerEventItemBinding((LinearLayout) rootView, spinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
