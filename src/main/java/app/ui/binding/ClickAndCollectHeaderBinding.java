/*
 * Binds a header made of a click-and-collect container, a header container and a conditions text.
 * Unlike the other bindings, it uses the given parent itself as its root. inflate adds the
 * layout's views straight into the parent and then runs bind on that parent, which finds the three
 * children or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.app.ui.articleresultlist.list.ClickAndCollectHeaderView;

/** @noinspection ClassCanBeRecord*/
public final class ClickAndCollectHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View with no cast, so any view can be the root, including the parent passed
   * to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ClickAndCollectHeaderView articleResultListClickAndCollectContainer;

  @NonNull
  public final LinearLayout articleResultListHeaderContainer;

  @NonNull
  public final TextView conditionsInformationText;

  private ClickAndCollectHeaderBinding(@NonNull View rootView,
      @NonNull ClickAndCollectHeaderView articleResultListClickAndCollectContainer, @NonNull LinearLayout articleResultListHeaderContainer,
      @NonNull TextView conditionsInformationText) {
    this.rootView = rootView;
    this.articleResultListClickAndCollectContainer = articleResultListClickAndCollectContainer;
    this.articleResultListHeaderContainer = articleResultListHeaderContainer;
    this.conditionsInformationText = conditionsInformationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickAndCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the inflated views would have nowhere to go and bind would have no view to
    // search, so a null parent fails at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches all of
    // parent's children. A view with the same id already inside parent could be found instead of
    // the newly inflated one.
    inflater.inflate(R.layout.click_and_collect_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickAndCollectHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.article_result_list_click_and_collect_container;
      ClickAndCollectHeaderView articleResultListClickAndCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleResultListClickAndCollectContainer == null) {
        break missingId;
      }

      id = R.id.article_result_list_header_container;
      LinearLayout articleResultListHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleResultListHeaderContainer == null) {
        break missingId;
      }

      id = R.id.conditions_information_text;
      TextView conditionsInformationText = ViewBindings.findChildViewById(rootView, id);
      if (conditionsInformationText == null) {
        break missingId;
      }

      // rootView is passed unchanged, so getRoot() returns whatever view bind was called on.
      return new ClickAndCollectHeaderBinding(rootView, articleResultListClickAndCollectContainer, articleResultListHeaderContainer, conditionsInformationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
