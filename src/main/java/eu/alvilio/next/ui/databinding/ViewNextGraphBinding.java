/*
 * Gives typed access to the view_next_graph layout: a FrameLayout root holding a SurfaceView under
 * the id surfaceView. Both inflate overloads build the tree and pass it to bind. bind finds the
 * SurfaceView, casts the root and returns the instance, or throws a NullPointerException naming
 * surfaceView when it is absent.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.next.ui.R;

public final class ViewNextGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public static ViewNextGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNextGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies layout parameters only. The manual add
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_next_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewNextGraphBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ViewNextGraphBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw a ClassCastException once
      // surfaceView has been found.
      return new ViewNextGraphBinding((FrameLayout) rootView, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
