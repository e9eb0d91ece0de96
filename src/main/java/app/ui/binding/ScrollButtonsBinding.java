/*
 * Binds a scrolling screen with two buttons and an embedded card details section. inflate builds
 * it from R.layout.scroll_buttons. bind finds the buttons, then wraps the detail_layout view using
 * CardDetailsBinding.bind, and throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.alvilio.app.R;

/** @noinspection ClassCanBeRecord*/
public final class ScrollButtonsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * Holds the CardDetailsBinding built over the view with id detail_layout. Its fields reach the
   * title, label, images and texts inside that section.
   */
  @NonNull
  public final CardDetailsBinding detailLayout;

  private ScrollButtonsBinding(@NonNull NestedScrollView rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull CardDetailsBinding detailLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.detailLayout = detailLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // This lookup uses second_button_2, not second_button.
      id = R.id.second_button_2;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // CardDetailsBinding.bind casts detail_layout to ConstraintLayout and looks up nine children
      // inside it. A missing child throws with that child's id, for example title_view_2, rather
      // than detail_layout.
      CardDetailsBinding binding_detailLayout = CardDetailsBinding.bind(detailLayout);

      // The root is cast to NestedScrollView only after the buttons and the nested binding
      // succeed.
      return new ScrollButtonsBinding((NestedScrollView) rootView, firstButton, secondButton, binding_detailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
