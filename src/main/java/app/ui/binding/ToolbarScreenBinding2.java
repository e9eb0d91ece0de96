/*
 * Wraps the toolbar_screen2 layout, holding five child views found by id plus the root as
 * screenLayout. inflate builds the tree and passes it to bind, which checks the views in order and
 * returns a binding only when all of them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class ToolbarScreenBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button actionButton;

  public final Button navButton;

  public final TextView subtitleView;

  public final TextView titleView;

  public final MaterialToolbar toolbar;

  public final ConstraintLayout screenLayout;

  private ToolbarScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull Button navButton,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout screenLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.navButton = navButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.screenLayout = screenLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root correct layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScreenBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // A null lookup breaks out of this block to the throw, leaving id set to the view that failed.
    missingId: {
      id = R.id.action_button_3;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view_3;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.nav_button;
      Button navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.toolbar_view_3;
      // The view with id toolbar_view_3 must be a MaterialToolbar: the generic lookup returns it
      // under the declared type, so a view of another type fails with ClassCastException at this
      // assignment.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // screenLayout is the root itself, so it and getRoot() return the same ConstraintLayout.
      ConstraintLayout screenLayout = (ConstraintLayout) rootView;

      return new ToolbarScreenBinding2((ConstraintLayout) rootView, actionButton, subtitleView,
          titleView, navButton, toolbar, screenLayout);
    }
    // For example, if nav_button is absent after the first three views were found, the message
    // names the nav_button resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
