/*
 * Wraps the switch_row2 layout, whose LinearLayout root must contain a MaterialSwitch with id
 * ampel_switch; inflate creates the tree and bind checks for that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

public final class SwitchRowBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialSwitch ampelSwitch;

  private SwitchRowBinding2(@NonNull LinearLayout rootView, @NonNull MaterialSwitch ampelSwitch) {
    this.rootView = rootView;
    this.ampelSwitch = ampelSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // the root is added to it by hand.
    View root = inflater.inflate(R.layout.switch_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding2 bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labeled block; the
    // cast below requires a LinearLayout root.
    int id = R.id.ampel_switch;
    MaterialSwitch ampelSwitch = ViewBindings.findChildViewById(rootView, id);
    if (ampelSwitch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new SwitchRowBinding2((LinearLayout) rootView, ampelSwitch);
  }
}
