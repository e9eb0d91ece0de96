/*
 * Builds the view holder for a trailer layout: a FrameLayout root holding an image, a play overlay
 * image and a progress bar. The inflate overloads produce the view tree and hand it to bind, which
 * looks up the three children by ID in a fixed order and stores them in public final fields.
 * getRoot returns the FrameLayout. A missing child ends binding with a NullPointerException naming
 * the first ID not found.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.adp.R;

public final class TrailerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playOverlay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView trailerImage;

  private TrailerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView playOverlay,
      @NonNull ProgressBar progress, @NonNull ImageView trailerImage) {
    this.rootView = rootView;
    this.playOverlay = playOverlay;
    this.progress = progress;
    this.trailerImage = trailerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation so that root is the FrameLayout itself; when attachToParent
    // is true it is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.trailer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Lookups go play_overlay, progress, then trailer_image. If progress is missing, play_overlay
    // has already been found, and the message names progress.
    missingId: {
      id = R.id.play_overlay;

      // Only views beneath the root are searched; the FrameLayout's own ID is never matched here.
      ImageView playOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playOverlay == null) {
        break missingId;
      }

      id = R.id.progress;

      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.trailer_image;

      ImageView trailerImage = ViewBindings.findChildViewById(rootView, id);
      if (trailerImage == null) {
        break missingId;
      }

      // The unchecked cast expects a FrameLayout root; any other type fails with a
      // ClassCastException.
      return new TrailerViewBinding((FrameLayout) rootView, playOverlay, progress, trailerImage);
    }

    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
