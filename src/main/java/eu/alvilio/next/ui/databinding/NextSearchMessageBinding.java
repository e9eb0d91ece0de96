/*
 * Gives typed access to the next_search_message layout: a ConstraintLayout root with two TextViews
 * under the ids contentText and headerText. Both inflate overloads build the tree and pass its
 * root to bind. bind finds both views, casts the root and returns the instance. If either view is
 * missing, it throws a NullPointerException naming the id.
 */
package eu.alvilio.next.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.alvilio.next.ui.R;

public final class NextSearchMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public static NextSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is left unattached; the caller must place getRoot()
    // into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextSearchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater use parent's layout parameters
    // without adding the view. A later add requires a non-null parent.
    View root = inflater.inflate(R.layout.next_search_message, parent, false);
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

  private NextSearchMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.headerText = headerText;
  }

  @NonNull
  public static NextSearchMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // contentText is checked before headerText. If both are absent, only contentText is named,
    // because the block exits at the first null.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException, not the
      // missing-view exception.
      return new NextSearchMessageBinding((ConstraintLayout) rootView, contentText, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
