/*
 * Builds the view holder for a paging layout: a RelativeLayout root holding a ViewPager2 and two
 * PagingArrow views, one on each side. The inflate overloads create the tree and pass it to bind,
 * which fetches the three children by ID and stores them in public final fields that never change.
 * Callers get the pager and arrows from these fields and the RelativeLayout from getRoot.
 */
package eu.alvilio.adp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import eu.alvilio.adp.R;
import eu.alvilio.adp.view.paging.PagingArrow;

public final class PagerAdpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagingArrow arrowLeft;

  @NonNull
  public final PagingArrow arrowRight;

  @NonNull
  public final ViewPager2 pager;

  private PagerAdpBinding(@NonNull RelativeLayout rootView, @NonNull PagingArrow arrowLeft,
      @NonNull PagingArrow arrowRight, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerAdpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added, so bind always gets the RelativeLayout root
    // and never the parent.
    View root = inflater.inflate(R.layout.pager_adp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerAdpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the missing ID in it. For
    // example, if only pager is absent, arrow_left and arrow_right resolve and the exception names
    // pager.
    missingId: {
      id = R.id.arrow_left;

      PagingArrow arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;

      PagingArrow arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.pager;

      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // all three lookups have succeeded.
      return new PagerAdpBinding((RelativeLayout) rootView, arrowLeft, arrowRight, pager);
    }

    // Converts the failing integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
