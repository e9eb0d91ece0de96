/*
 * Binds the two_way_endless_scroll_loading layout and exposes its progress bar and a relative
 * layout. inflate creates the layout with a LinearLayout root, adds it to parent only when asked,
 * and hands the root to bind. bind requires both child ids and throws an exception naming the
 * first one missing.
 */
package eu.alvilio.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import eu.alvilio.ui.R;

public final class TwoWayEndlessScrollLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progress;

  public final RelativeLayout progressContainer;

  private TwoWayEndlessScrollLoadingBinding(LinearLayout rootView,
      ProgressBar progress, RelativeLayout progressContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoWayEndlessScrollLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoWayEndlessScrollLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root rather than parent; parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.two_way_endless_scroll_loading, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoWayEndlessScrollLoadingBinding bind(View rootView) {
    // Every required child must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; this is checked only after both children
      // have been found.
      return new TwoWayEndlessScrollLoadingBinding((LinearLayout) rootView, progress,
          progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
