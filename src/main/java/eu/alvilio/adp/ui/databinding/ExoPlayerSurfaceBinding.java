/*
 * Binds the exo_player_surface layout, whose root is a media3 PlayerView, holding that single view
 * as the binding's root with no child lookups.
 */
package eu.alvilio.adp.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import eu.alvilio.adp.ui.R;

public final class ExoPlayerSurfaceBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private ExoPlayerSurfaceBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view only when asked gives the same result either
    // way; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exo_player_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerSurfaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerView fails here with ClassCastException.
    return new ExoPlayerSurfaceBinding((PlayerView) rootView);
  }
}
