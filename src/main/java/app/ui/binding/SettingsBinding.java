/*
 * Wraps the settings layout: six widgets are found by id, one included sub-layout is found as a
 * plain View and wrapped in its own binding, and the root is exposed both by getRoot() and as
 * settingsLayout. inflate creates the tree and calls bind, which stops at the first absent view
 * and otherwise builds the instance through the private constructor. Fields are final and assigned
 * once.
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

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.alvilio.app.R;
import eu.alvilio.ui.databinding.DefaultToolbarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button cancelButton;

  public final MaterialSwitch darkModeSwitch;

  public final Button helpButton;

  public final MaterialSwitch notifySwitch;

  public final TextView versionText;

  public final MaterialSwitch wSwitch;

  public final DefaultToolbarBinding toolbar;

  public final ConstraintLayout settingsLayout;

  private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull MaterialSwitch darkModeSwitch, @NonNull Button helpButton,
      @NonNull TextView versionText, @NonNull MaterialSwitch notifySwitch,
      @NonNull MaterialSwitch wSwitch, @NonNull DefaultToolbarBinding toolbar,
      @NonNull ConstraintLayout settingsLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.darkModeSwitch = darkModeSwitch;
    this.helpButton = helpButton;
    this.notifySwitch = notifySwitch;
    this.versionText = versionText;
    this.wSwitch = wSwitch;
    this.toolbar = toolbar;
    this.settingsLayout = settingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    missingId: {
      // The button is found by the id cancel_button_2 rather than one matching the field name, so
      // the layout must declare that id.
      id = R.id.cancel_button_2;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dark_mode_switch;
      MaterialSwitch darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.help_button;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.notify_switch;
      MaterialSwitch notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.w_switch;
      MaterialSwitch wSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wSwitch == null) {
        break missingId;
      }

      // This view is only checked for presence here and is then passed whole to
      // DefaultToolbarBinding.bind, whose result becomes the toolbar field.
      id = R.id.toolbar_view_3;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      DefaultToolbarBinding toolbarBinding = DefaultToolbarBinding.bind(toolbarView);

      // settingsLayout and rootView are the same object, and the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout settingsLayout = (ConstraintLayout) rootView;

      return new SettingsBinding((ConstraintLayout) rootView, cancelButton, darkModeSwitch,
          helpButton, versionText, notifySwitch, wSwitch, toolbarBinding, settingsLayout);
    }
    // Reached only through a break, with id naming the first missing view, for example
    // R.id.version_text when both buttons and dark_mode_switch were found but version_text was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
