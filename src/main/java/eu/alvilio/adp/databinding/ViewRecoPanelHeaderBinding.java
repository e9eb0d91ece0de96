/*
 * Binds the recommendation panel header layout: its root RelativeLayout, exposed both as the root
 * and as the header container, and one label TextView inside it. inflate creates the tree from
 * R.layout.view_reco_panel_header and passes it to bind, which throws if the label is absent.
 */
package eu.alvilio.adp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.alvilio.adp.R;

public final class ViewRecoPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout recoPanelHeaderContainer;

  @NonNull
  public final TextView recoPanelLabel;

  private ViewRecoPanelHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recoPanelHeaderContainer, @NonNull TextView recoPanelLabel) {
    this.rootView = rootView;
    this.recoPanelHeaderContainer = recoPanelHeaderContainer;
    this.recoPanelLabel = recoPanelLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecoPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecoPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets it directly; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.view_reco_panel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecoPanelHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the header container.
    RelativeLayout recoPanelHeaderContainer = (RelativeLayout) rootView;

    // Only the label needs a lookup; a root that is not a RelativeLayout has already failed at the
    // cast above with ClassCastException.
    int id = R.id.recoPanel_label;
    TextView recoPanelLabel = ViewBindings.findChildViewById(rootView, id);
    if (recoPanelLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and recoPanelHeaderContainer are the same object, so getRoot and the container
    // field refer to one view.
    return new ViewRecoPanelHeaderBinding((RelativeLayout) rootView, recoPanelHeaderContainer,
        recoPanelLabel);
  }
}
