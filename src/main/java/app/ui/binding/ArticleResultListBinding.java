/*
 * Gives typed access to the views of the article result list screen, two of which are included
 * layouts wrapped in their own bindings. inflate builds the tree from R.layout.article_result_list
 * and hands it to bind. bind finds each view in a fixed order, wraps the error container and the
 * toolbar, and returns the holder. Any missing view stops bind with a NullPointerException naming
 * the id it was looking for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eu.alvilio.app.R;
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListHeader;

/** @noinspection ClassCanBeRecord*/
public final class ArticleResultListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names and layout ids differ: imageView is found by article_filter_button, frameLayout by
   * article_filter_container, chipGroup and scrollView by the article_quick_filter ids.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Holds the binding built from the view with id article_result_list_error_container, not the raw
   * view.
   */
  @NonNull
  public final ErrorPageContainerBinding articleResultListErrorContainer;

  @NonNull
  public final ArticleResultListHeader articleResultListHeader;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final FloatingActionButton navigateToTopButton;

  @NonNull
  public final Group sortimentFilterSection;

  @NonNull
  public final RecyclerView sortimentRecyclerView;

  /**
   * Holds a ToolbarTitleBinding made from the view with id toolbar_2. That view must be a
   * MaterialToolbar containing the sortiment title and subtitle text views.
   */
  @NonNull
  public final ToolbarTitleBinding toolbarLayout;

  private ArticleResultListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull ChipGroup chipGroup,
      @NonNull HorizontalScrollView scrollView, @NonNull ErrorPageContainerBinding articleResultListErrorContainer,
      @NonNull ArticleResultListHeader articleResultListHeader, @NonNull ProgressBar loadProgress,
      @NonNull FloatingActionButton navigateToTopButton, @NonNull Group sortimentFilterSection,
      @NonNull RecyclerView sortimentRecyclerView, @NonNull ToolbarTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.chipGroup = chipGroup;
    this.scrollView = scrollView;
    this.articleResultListErrorContainer = articleResultListErrorContainer;
    this.articleResultListHeader = articleResultListHeader;
    this.loadProgress = loadProgress;
    this.navigateToTopButton = navigateToTopButton;
    this.sortimentFilterSection = sortimentFilterSection;
    this.sortimentRecyclerView = sortimentRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. With false, the
    // caller must attach getRoot() itself.
    View root = inflater.inflate(R.layout.article_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleResultListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from the filter button down to toolbar_2. If, say, both load_progress and
    // toolbar_2 are missing, only load_progress is named, because the first break ends the search.
    missingId: {
      id = R.id.article_filter_button;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.article_filter_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.article_quick_filter_chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.article_quick_filter_scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.article_result_list_error_container;
      View articleResultListErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleResultListErrorContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, before the remaining lookups. A
      // failure inside it leaves this method with its own exception, and the later ids are never
      // checked.
      ErrorPageContainerBinding binding_statsLayout = ErrorPageContainerBinding.bind(articleResultListErrorContainer);

      id = R.id.article_result_list_header;
      ArticleResultListHeader articleResultListHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleResultListHeader == null) {
        break missingId;
      }

      id = R.id.load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.navigate_to_top_button;
      FloatingActionButton navigateToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToTopButton == null) {
        break missingId;
      }

      id = R.id.sortiment_filter_section;
      Group sortimentFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (sortimentFilterSection == null) {
        break missingId;
      }

      id = R.id.sortiment_recycler_view;
      RecyclerView sortimentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortimentRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_2;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarTitleBinding.bind throws its own NullPointerException naming sortiment_title_text
      // or sortiment_sub_title_text if either is missing inside toolbar_2. It throws
      // ClassCastException if toolbar_2 is not a MaterialToolbar.
      ToolbarTitleBinding binding_toolbarLayout = ToolbarTitleBinding.bind(toolbarLayout);

      // The argument order must match the constructor. The error container binding fills the
      // articleResultListErrorContainer slot, and the root cast to CoordinatorLayout happens only
      // after all lookups succeed.
      return new ArticleResultListBinding((CoordinatorLayout) rootView, imageView, frameLayout,
          chipGroup, scrollView, binding_statsLayout, articleResultListHeader, loadProgress, navigateToTopButton, sortimentFilterSection,
          sortimentRecyclerView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
