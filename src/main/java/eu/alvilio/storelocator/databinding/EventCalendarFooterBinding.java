/*
 * Binds the footer layout's LinearLayout root and its one required TextView, either by inflating
 * the layout or by wrapping an existing view tree. Both inflate overloads end in bind, the only
 * caller of the private constructor, so an instance exists only when the text view was found.
 */
package eu.alvilio.storelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.storelocator.R;

public final class EventCalendarFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventCalendarFooterText;

  @NonNull
  public static EventCalendarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets it supply the root's layout params; the
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_calendar_footer, parent, false);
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

  private EventCalendarFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventCalendarFooterText) {
    this.rootView = rootView;
    this.eventCalendarFooterText = eventCalendarFooterText;
  }

  @NonNull
  public static EventCalendarFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.event_calendar_footer_text;
      TextView eventCalendarFooterText = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarFooterText == null) {
        break missingId;
      }

      return new EventCalendarFooterBinding((LinearLayout) rootView, eventCalendarFooterText);
    }
    // Reached only by break; id still holds the id whose lookup failed, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
