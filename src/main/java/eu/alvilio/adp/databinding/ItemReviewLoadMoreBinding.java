/*
 * Wraps a layout made of one TextView used as a load-more entry. Both inflate overloads lead to
 * bind, which casts the root to TextView and stores it both as the root and as loadMore, so the
 * two fields are the same object.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.alvilio.adp.R;

public final class ItemReviewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadMore;

  private ItemReviewLoadMoreBinding(@NonNull TextView rootView, @NonNull TextView loadMore) {
    this.rootView = rootView;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the TextView itself; it is added to the parent only on request,
    // and a null parent with attach true throws.
    View root = inflater.inflate(R.layout.item_review_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewLoadMoreBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the loadMore view; a layout whose root is not a TextView fails with a
    // ClassCastException.
    TextView loadMore = (TextView) rootView;

    return new ItemReviewLoadMoreBinding((TextView) rootView, loadMore);
  }
}
