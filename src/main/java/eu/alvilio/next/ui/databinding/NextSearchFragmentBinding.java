/*
 * Gives typed access to the next_search_fragment layout: a ConstraintLayout root with a
 * ProgressBar, an ErrorPage, a SearchView, a RecyclerView and an included toolbar section. The
 * section under app_bar_layout is wrapped in its own DefaultToolbarNoScrollingBinding, so
 * appBarLayout exposes that binding rather than a View. Both inflate overloads build the tree and
 * delegate to bind. bind checks app_bar_layout, loadProgress, next_error, nextSearch and
 * next_search_recyclerview in that order and throws at the first one missing.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.alvilio.next.ui.R;
import eu.alvilio.ui.databinding.DefaultToolbarNoScrollingBinding;
import eu.alvilio.ui.errorpage.ErrorPage;

public final class NextSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding object, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final DefaultToolbarNoScrollingBinding appBarLayout;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ErrorPage nextError;

  @NonNull
  public final SearchView nextSearch;

  @NonNull
  public final RecyclerView nextSearchRecyclerview;

  @NonNull
  public static NextSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent supplies only layout parameters. The add below runs only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.next_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private NextSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbarNoScrollingBinding appBarLayout, @NonNull ProgressBar loadProgress,
      @NonNull ErrorPage nextError, @NonNull SearchView nextSearch,
      @NonNull RecyclerView nextSearchRecyclerview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadProgress = loadProgress;
    this.nextError = nextError;
    this.nextSearch = nextSearch;
    this.nextSearchRecyclerview = nextSearchRecyclerview;
  }

  @NonNull
  public static NextSearchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // This is typed as a plain View because it serves only as the root passed to the nested
      // binding's bind.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Whatever DefaultToolbarNoScrollingBinding.bind
      // does with this subtree therefore happens even if a later id turns out to be missing.
      DefaultToolbarNoScrollingBinding binding_appBarLayout = DefaultToolbarNoScrollingBinding.bind(appBarLayout);

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.next_error;
      ErrorPage nextError = ViewBindings.findChildViewById(rootView, id);
      if (nextError == null) {
        break missingId;
      }

      id = R.id.nextSearch;
      SearchView nextSearch = ViewBindings.findChildViewById(rootView, id);
      if (nextSearch == null) {
        break missingId;
      }

      id = R.id.next_search_recyclerview;
      RecyclerView nextSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (nextSearchRecyclerview == null) {
        break missingId;
      }

      return new NextSearchFragmentBinding((ConstraintLayout) rootView, binding_appBarLayout,
          loadProgress, nextError, nextSearch, nextSearchRecyclerview);
    }
    // getResourceName turns the last tried id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
