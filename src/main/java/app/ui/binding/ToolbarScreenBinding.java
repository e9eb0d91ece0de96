/*
 * Binds a screen built from R.layout.toolbar_screen: a CoordinatorLayout root with a frame, a
 * small info banner, a toolbar with back and second buttons, and a footer with action and close
 * buttons. Either inflate overload builds the tree and passes it to bind. bind casts the root
 * first, then finds the children in a fixed order, throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.app.R;
import eu.alvilio.ui.infobanner.SmallInfoBannerView;

/** @noinspection ClassCanBeRecord*/
public final class ToolbarScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * container is the root itself, so it and getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final SmallInfoBannerView infoBanner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageButton closeButton;

  private ToolbarScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout frame,
      @NonNull SmallInfoBannerView infoBanner, @NonNull MaterialToolbar toolbar,
      @NonNull ImageButton backButton, @NonNull ImageButton secondButton,
      @NonNull ConstraintLayout footer, @NonNull Button actionButton,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.infoBanner = infoBanner;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.secondButton = secondButton;
    this.footer = footer;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent. Callers
    // add it to a window or view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is assigned or any lookup is made. A root of the wrong type
      // throws ClassCastException at once, and the method leaves without reading id.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // From here the order is frame_2, info_banner, toolbar_3, back_button, second_button_3,
      // footer, action_button_2, close_button. The first missing id is the one reported.
      id = R.id.frame_2;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.info_banner;
      SmallInfoBannerView infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.toolbar_3;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.second_button_3;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.action_button_2;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // rootView and container are passed as the same object, and every child has already been
      // checked to be non-null.
      return new ToolbarScreenBinding((CoordinatorLayout) rootView, container, frame, infoBanner,
          toolbar, backButton, secondButton, footer, actionButton, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
