/*
 * Wraps the accordion layout so its root and its title text view can be used as typed fields.
 * inflate builds the view tree and passes it to bind, which checks that the title view exists and
 * builds the holder. Callers may also call bind directly on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.app.R;
import eu.alvilio.ui.views.accordion.Accordion;

/** @noinspection ClassCanBeRecord*/
public final class AccordionBinding implements ViewBinding {
  @NonNull
  private final Accordion rootView;

  @NonNull
  public final Accordion accordion;

  @NonNull
  public final TextView titleView;

  private AccordionBinding(@NonNull Accordion rootView, @NonNull Accordion accordion,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public Accordion getRoot() {
    return rootView;
  }

  @NonNull
  public static AccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can take layout params from it
    // while this method decides whether to attach. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccordionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not an Accordion. accordion and rootView end up
    // as the same object.
    Accordion accordion = (Accordion) rootView;

    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
    if (titleView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AccordionBinding((Accordion) rootView, accordion, titleView);
  }
}
