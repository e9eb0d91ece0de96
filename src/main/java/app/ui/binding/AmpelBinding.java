/*
 * Binds an already inflated view that holds two ampel indicators and two linear layouts, exposing
 * each as a typed field. bind looks them up in a fixed order and either returns the holder or
 * throws naming the first id it could not find. There is no inflate method here, so the caller
 * supplies the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.icon.Ampel;

/** @noinspection ClassCanBeRecord*/
public final class AmpelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Ampel ampelOne;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final Ampel ampelTwo;

  private AmpelBinding(@NonNull LinearLayout rootView, @NonNull Ampel ampelOne,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo, @NonNull Ampel ampelTwo) {
    this.rootView = rootView;
    this.ampelOne = ampelOne;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.ampelTwo = ampelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmpelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if both the layout-one and ampel-two views are absent, the message names
    // article_ampel_layout_one, because that lookup runs first.
    missingId: {
      id = R.id.article_ampel_one;
      Ampel ampelOne = ViewBindings.findChildViewById(rootView, id);
      if (ampelOne == null) {
        break missingId;
      }

      id = R.id.article_ampel_layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.article_ampel_layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.article_ampel_two;
      Ampel ampelTwo = ViewBindings.findChildViewById(rootView, id);
      if (ampelTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded. A missing view is
      // reported before a wrong root type, which would throw ClassCastException here.
      return new AmpelBinding((LinearLayout) rootView, ampelOne, layoutOne, layoutTwo, ampelTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
