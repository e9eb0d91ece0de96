/*
 * Gives typed access to the views of the next_bottom_info_overlay layout: a LinearLayout root, a
 * FrameLayout under the id container and a plain View under the id shadow. Both inflate overloads
 * build the layout tree and pass its root to bind. bind looks up both children, casts the root and
 * returns an instance; callers then read the public final fields or call getRoot.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.next.ui.R;

public final class NextBottomInfoOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View shadow;

  @NonNull
  public static NextBottomInfoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextBottomInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the view. The add happens below only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.next_bottom_info_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private NextBottomInfoOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View shadow) {
    this.rootView = rootView;
    this.container = container;
    this.shadow = shadow;
  }

  @NonNull
  public static NextBottomInfoOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // id keeps the id of the most recent lookup. When a lookup comes back null, the message names
    // the first absent view in the order container, then shadow.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new NextBottomInfoOverlayBinding((LinearLayout) rootView, container, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
