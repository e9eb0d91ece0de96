/*
 * Holds typed references to the views of the adp_fragment layout, whose root is a
 * CoordinatorLayout. inflate creates the layout and hands its root to bind. bind finds five
 * required children by id and wraps the two included layouts in their own binding classes. If any
 * id is missing, it throws a NullPointerException naming the first missing id.
 */
package eu.alvilio.adp.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.recopanel.RecoPanelView;
import eu.alvilio.ui.databinding.DefaultToolbarBinding;
import eu.alvilio.ui.errorpage.ErrorPage;

@SuppressWarnings({"javadoc", "checkstyle:all"})
public final class AdpFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ErrorPage activityAdpFloatingAlert;

  public final DefaultToolbarBinding adpAppBarLayout;

  public final PagerAdpBinding adpPagerLayout;

  public final ProgressBar adpProgressBar;

  public final RecoPanelView recoPanel;

  private AdpFragmentBinding(CoordinatorLayout rootView,
      ErrorPage activityAdpFloatingAlert, DefaultToolbarBinding adpAppBarLayout,
      PagerAdpBinding adpPagerLayout, ProgressBar adpProgressBar,
      RecoPanelView recoPanel) {
    this.rootView = rootView;
    this.activityAdpFloatingAlert = activityAdpFloatingAlert;
    this.adpAppBarLayout = adpAppBarLayout;
    this.adpPagerLayout = adpPagerLayout;
    this.adpProgressBar = adpProgressBar;
    this.recoPanel = recoPanel;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AdpFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // parent is only used for layout parameters during inflation. The view is added to parent
  // afterwards, and only when attachToParent is true, so parent must not be null in that case.
  public static AdpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdpFragmentBinding bind(View rootView) {
    // id is reassigned before each lookup, so when the labeled block is left by break it still
    // holds the id that was not found. Lookups run in a fixed order, and only the first missing
    // one is reported.
    int id;
    missingId: {
      id = R.id.activity_adp_floating_alert;
      ErrorPage activityAdpFloatingAlert = (ErrorPage) ViewBindings.findChildViewById(rootView, id);
      if (activityAdpFloatingAlert == null) {
        break missingId;
      }

      id = R.id.adp_app_bar_layout;
      View adpAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (adpAppBarLayout == null) {
        break missingId;
      }
      // The app bar child is an included layout, so its view is passed to
      // DefaultToolbarBinding.bind. A view missing inside it raises that binding's own exception,
      // not one from this method.
      DefaultToolbarBinding binding_adpAppBarLayout = DefaultToolbarBinding.bind(adpAppBarLayout);

      id = R.id.adp_pager_layout;
      View adpPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adpPagerLayout == null) {
        break missingId;
      }
      PagerAdpBinding binding_adpPagerLayout = PagerAdpBinding.bind(adpPagerLayout);

      id = R.id.adp_progress_bar;
      ProgressBar adpProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (adpProgressBar == null) {
        break missingId;
      }

      id = R.id.reco_panel;
      RecoPanelView recoPanel = (RecoPanelView) ViewBindings.findChildViewById(rootView, id);
      if (recoPanel == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout throws ClassCastException if bind is given a
      // root of another type.
      return new AdpFragmentBinding((CoordinatorLayout) rootView, activityAdpFloatingAlert,
          binding_adpAppBarLayout, binding_adpPagerLayout, adpProgressBar, recoPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
