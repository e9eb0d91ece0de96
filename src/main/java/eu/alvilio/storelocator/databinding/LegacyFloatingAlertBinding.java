/*
 * Wraps the legacy_floating_alert layout, whose root is itself a LegacyFloatingAlert, so bind
 * makes no child lookups. bind only rejects null and casts the root, and inflate builds the layout
 * and passes its root to bind.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;

public final class LegacyFloatingAlertBinding implements ViewBinding {
  @NonNull
  private final LegacyFloatingAlert rootView;

  /**
   * Holds the same object as rootView, since the alert is the layout root rather than a child.
   */
  @NonNull
  public final LegacyFloatingAlert floatingAlert;

  private LegacyFloatingAlertBinding(@NonNull LegacyFloatingAlert rootView,
      @NonNull LegacyFloatingAlert floatingAlert) {
    this.rootView = rootView;
    this.floatingAlert = floatingAlert;
  }

  @Override
  @NonNull
  public LegacyFloatingAlert getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFloatingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFloatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind receives the alert and not the
    // parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.legacy_floating_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFloatingAlertBinding bind(@NonNull View rootView) {
    // Checked here because, with no child lookups, nothing else rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is any other view type.
    LegacyFloatingAlert floatingAlert = (LegacyFloatingAlert) rootView;

    return new LegacyFloatingAlertBinding((LegacyFloatingAlert) rootView, floatingAlert);
  }
}
