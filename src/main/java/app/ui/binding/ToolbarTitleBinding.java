/*
 * Binds a MaterialToolbar root holding a title and a subtitle text view. bind finds both texts,
 * casts the root, and builds the holder, throwing with the first missing id.
 * ArticleResultListBinding calls bind for its toolbar_2 view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import eu.alvilio.app.R;

/** @noinspection ClassCanBeRecord*/
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * toolbar is the root itself, so it and getRoot() return the same MaterialToolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarTitleBinding(@NonNull MaterialToolbar rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The title is looked up by sortiment_title_text and the subtitle by sortiment_sub_title_text,
    // in that order.
    missingId: {
      id = R.id.sortiment_title_text;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sortiment_sub_title_text;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing text view is reported before a root of the
      // wrong type, which throws ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new ToolbarTitleBinding((MaterialToolbar) rootView, titleView, subtitleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
