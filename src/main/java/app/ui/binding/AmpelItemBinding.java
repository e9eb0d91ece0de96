/*
 * Inflates or wraps the ampel_item layout and keeps direct references to six of its child views,
 * so callers avoid repeated id lookups. Control runs from inflate to bind to the private
 * constructor, and bind can also be called alone on a view that is already inflated. All fields
 * are final and set once, and an instance is returned only when all six views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.icon.Ampel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmpelItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox ampelCheckbox;

  public final Ampel ampelDisplay;

  public final TextView ampelDisplayText;

  public final TextView ampelItemSubtitle;

  public final TextView ampelItemTitle;

  public final MaterialSwitch ampelSwitch;

  /**
   * Parameter order differs from field order, and bind passes its arguments in this parameter
   * order, so reordering here needs the matching change in bind.
   */
  private AmpelItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ampelCheckbox,
      @NonNull TextView ampelItemSubtitle, @NonNull TextView ampelItemTitle,
      @NonNull Ampel ampelDisplay, @NonNull TextView ampelDisplayText,
      @NonNull MaterialSwitch ampelSwitch) {
    this.rootView = rootView;
    this.ampelCheckbox = ampelCheckbox;
    this.ampelDisplay = ampelDisplay;
    this.ampelDisplayText = ampelDisplayText;
    this.ampelItemSubtitle = ampelItemSubtitle;
    this.ampelItemTitle = ampelItemTitle;
    this.ampelSwitch = ampelSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmpelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ampel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmpelItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // A failed lookup breaks out of this labeled block, past the return, to the throw; checks run
    // in order, so only the first absent view is reported.
    missingId: {
      id = R.id.ampel_checkbox;
      CheckBox ampelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ampelCheckbox == null) {
        break missingId;
      }

      id = R.id.ampel_item_subtitle;
      TextView ampelItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ampelItemSubtitle == null) {
        break missingId;
      }

      id = R.id.ampel_item_title;
      TextView ampelItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ampelItemTitle == null) {
        break missingId;
      }

      id = R.id.ampel_display;
      Ampel ampelDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ampelDisplay == null) {
        break missingId;
      }

      id = R.id.ampel_display_text;
      TextView ampelDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (ampelDisplayText == null) {
        break missingId;
      }

      id = R.id.ampel_switch;
      MaterialSwitch ampelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ampelSwitch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new AmpelItemBinding((ConstraintLayout) rootView, ampelCheckbox, ampelItemSubtitle,
          ampelItemTitle, ampelDisplay, ampelDisplayText, ampelSwitch);
    }
    // For example, if ampel_item_title is absent, id still holds R.id.ampel_item_title, and the
    // message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
