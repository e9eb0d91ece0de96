/*
 * Reached through inflate or through bind directly: inflate builds the bookseller_suggestion
 * layout and passes its root to bind. bind looks up the five child views in order, then either
 * constructs the binding or throws for the first view that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bookseller.R;

/**
 * Holds the views of the bookseller_suggestion layout. Every field is set once in the constructor and
 * is never null.
 */
public final class BooksellerSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView navigationArrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  private BooksellerSuggestionBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull ImageView info, @NonNull ImageView navigationArrow, @NonNull ProgressBar progress, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.description = description;
    this.info = info;
    this.navigationArrow = navigationArrow;
    this.progress = progress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static BooksellerSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BooksellerSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the call returns the layout's own root for bind. Attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bookseller_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooksellerSuggestionBinding bind(@NonNull View rootView) {
    // Always holds the id being tried, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks to the one error path below; the return inside runs only when all
    // five views exist.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.navigation_arrow;
      ImageView navigationArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigationArrow == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root is a LinearLayout.
      return new BooksellerSuggestionBinding((LinearLayout) rootView, description, info, navigationArrow, progress, recycler);
    }
    // getResourceName gives the full package:type/entry name, so a missing info view is reported
    // with a name ending in id/info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
