/*
 * Holds typed references to the loading row layout: a LinearLayout root, a RelativeLayout
 * container and a ProgressBar. Both inflate methods route through bind, which requires both
 * children and throws a NullPointerException naming the first one missing. Callers therefore get
 * either a fully bound object or an exception.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;

public final class TwoWayEndlessScrollLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressContainer;

  private TwoWayEndlessScrollLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWayEndlessScrollLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWayEndlessScrollLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.two_way_endless_scroll_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWayEndlessScrollLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With both views absent, only progress is reported, since its lookup runs first and breaks
    // out.
    missingId: {
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id = R.id.progress);
      if (progress == null) {
        break missingId;
      }

      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id = R.id.progress_container);
      if (progressContainer == null) {
        break missingId;
      }

      return new TwoWayEndlessScrollLoadingBinding((LinearLayout) rootView, progress,
          progressContainer);
    }
    // Runs only after a break, so id always holds one of the two lookup ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
