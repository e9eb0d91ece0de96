/*
 * Binds the exo_player_custom_mute_button layout, whose root view is itself the ImageButton, so
 * the binding holds just that one view and exposes it through getRoot.
 */
package eu.alvilio.adp.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.alvilio.adp.ui.R;

public final class ExoPlayerCustomMuteButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private ExoPlayerCustomMuteButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerCustomMuteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerCustomMuteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_player_custom_mute_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerCustomMuteButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageButton.
    return new ExoPlayerCustomMuteButtonBinding((ImageButton) rootView);
  }
}
