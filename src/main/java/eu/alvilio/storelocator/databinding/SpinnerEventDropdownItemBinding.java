/*
 * Binds the spinner_event_dropdown_item layout, whose root is itself a CheckedTextView, so bind
 * makes no id lookups. It casts the given view once for the root and once for spinnerItemText, so
 * both fields always refer to the same view. A root of any other type fails with
 * ClassCastException.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class SpinnerEventDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView spinnerItemText;

  private SpinnerEventDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerEventDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerEventDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_event_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerEventDropdownItemBinding bind(@NonNull View rootView) {
    // This is the only check here: an explicitly null root throws NullPointerException with the
    // message rootView, even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView spinnerItemText = (CheckedTextView) rootView;

    return new SpinnerEventDropdownItemBinding((CheckedTextView) rootView, spinnerItemText);
  }
}
