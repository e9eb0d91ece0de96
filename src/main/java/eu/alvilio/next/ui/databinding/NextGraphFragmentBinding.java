/*
 * Gives typed access to the views of the next_graph_fragment layout: a CoordinatorLayout root, two
 * ImageViews, three RelativeLayouts, a NextGraphView and an ErrorPage, each under a fixed id. Both
 * inflate overloads build the tree and hand its root to bind. bind resolves the ids one after
 * another and stops at the first one it cannot find, throwing a NullPointerException that names
 * it. Otherwise it builds an instance whose fields point at views in that tree. The instance only
 * holds references and is not changed after construction.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import eu.alvilio.next.ui.NextGraphView;
import eu.alvilio.next.ui.R;
import eu.alvilio.ui.errorpage.ErrorPage;

public final class NextGraphFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final RelativeLayout containerOverlay;

  @NonNull
  public final RelativeLayout containerReview;

  @NonNull
  public final NextGraphView nextGraph;

  @NonNull
  public final RelativeLayout nextGraphContainer;

  @NonNull
  public final ErrorPage nextGraphErrorPage;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout topLevelCoordinator;

  @NonNull
  public static NextGraphFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextGraphFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view. Because of this, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.next_graph_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private NextGraphFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull RelativeLayout containerOverlay,
      @NonNull RelativeLayout containerReview, @NonNull NextGraphView nextGraph,
      @NonNull RelativeLayout nextGraphContainer, @NonNull ErrorPage nextGraphErrorPage,
      @NonNull CoordinatorLayout topLevelCoordinator) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.containerOverlay = containerOverlay;
    this.containerReview = containerReview;
    this.nextGraph = nextGraph;
    this.nextGraphContainer = nextGraphContainer;
    this.nextGraphErrorPage = nextGraphErrorPage;
    this.topLevelCoordinator = topLevelCoordinator;
  }

  @NonNull
  public static NextGraphFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in field order, and the block exits on the first null. For example, if both
    // btn_search and next_graph_error_page are absent, the exception names only btn_search.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container_overlay;
      RelativeLayout containerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerOverlay == null) {
        break missingId;
      }

      id = R.id.container_review;
      RelativeLayout containerReview = ViewBindings.findChildViewById(rootView, id);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.nextGraph;
      NextGraphView nextGraph = ViewBindings.findChildViewById(rootView, id);
      if (nextGraph == null) {
        break missingId;
      }

      id = R.id.next_graph_container;
      RelativeLayout nextGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextGraphContainer == null) {
        break missingId;
      }

      id = R.id.next_graph_error_page;
      ErrorPage nextGraphErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (nextGraphErrorPage == null) {
        break missingId;
      }

      // No lookup happens for this field; the root itself fills it. A root that is not a
      // CoordinatorLayout therefore fails here with a ClassCastException, not with the
      // missing-view exception.
      CoordinatorLayout topLevelCoordinator = (CoordinatorLayout) rootView;

      return new NextGraphFragmentBinding((CoordinatorLayout) rootView, btnBack, btnSearch,
          containerOverlay, containerReview, nextGraph, nextGraphContainer, nextGraphErrorPage,
          topLevelCoordinator);
    }
    // getResourceName turns the stored integer id into its package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
