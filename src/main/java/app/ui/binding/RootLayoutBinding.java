/*
 * Wraps a view tree whose root is a LinearLayout and makes no child lookups, so bind cannot fail
 * for a missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
public final class RootLayoutBinding implements ViewBinding {
  /** The layout is a single LinearLayout: rootView and content are the same view. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private RootLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before the binding is built.
    LinearLayout content = (LinearLayout) rootView;
    return new RootLayoutBinding((LinearLayout) rootView, content);
  }
}
