/*
 * Gives typed access to the next_search_footer layout: a LinearLayout root with three TextViews
 * under the ids regularSearchLink, reportToAlvilioLink and text. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves the three ids in that order, casts the root and
 * returns the instance. If any id is not found, it throws a NullPointerException that names it.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.next.ui.R;

public final class NextSearchFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regularSearchLink;

  @NonNull
  public final TextView reportToAlvilioLink;

  @NonNull
  public final TextView text;

  @NonNull
  public static NextSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere, so the caller is responsible for adding
    // getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent's layout parameters
    // without adding the view. The manual add below needs a non-null parent.
    View root = inflater.inflate(R.layout.next_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private NextSearchFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView regularSearchLink, @NonNull TextView reportToAlvilioLink,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.regularSearchLink = regularSearchLink;
    this.reportToAlvilioLink = reportToAlvilioLink;
    this.text = text;
  }

  @NonNull
  public static NextSearchFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The block exits on the first null, so only one id is ever reported. For example, if both
    // reportToAlvilioLink and text are absent, the message names reportToAlvilioLink.
    missingId: {
      id = R.id.regularSearchLink;
      TextView regularSearchLink = ViewBindings.findChildViewById(rootView, id);
      if (regularSearchLink == null) {
        break missingId;
      }

      id = R.id.reportToAlvilioLink;
      TextView reportToAlvilioLink = ViewBindings.findChildViewById(rootView, id);
      if (reportToAlvilioLink == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws a ClassCastException after all
      // three children were found.
      return new NextSearchFooterBinding((LinearLayout) rootView, regularSearchLink,
          reportToAlvilioLink, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
