/*
 * Binds one list item layout: a RelativeLayout root with seven required child views, four
 * TextViews, two ImageViews and one nested RelativeLayout. Callers get an instance from inflate,
 * which calls bind on the new root, or from bind on an existing tree. The private constructor
 * receives the views only after each lookup succeeded, so no field of an instance is null.
 */
package eu.alvilio.storelocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.alvilio.storelocator.R;

public final class EventCalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eventCalendarBookLaunch;

  @NonNull
  public final TextView eventCalendarDescription;

  @NonNull
  public final RelativeLayout eventCalendarDetailHeader;

  @NonNull
  public final TextView eventCalendarDetails;

  @NonNull
  public final ImageView eventCalendarPicture;

  @NonNull
  public final TextView eventCalendarTitle;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.event_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private EventCalendarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eventCalendarBookLaunch, @NonNull TextView eventCalendarDescription,
      @NonNull RelativeLayout eventCalendarDetailHeader, @NonNull TextView eventCalendarDetails,
      @NonNull ImageView eventCalendarPicture, @NonNull TextView eventCalendarTitle,
      @NonNull ImageView expandArrow) {
    this.rootView = rootView;
    this.eventCalendarBookLaunch = eventCalendarBookLaunch;
    this.eventCalendarDescription = eventCalendarDescription;
    this.eventCalendarDetailHeader = eventCalendarDetailHeader;
    this.eventCalendarDetails = eventCalendarDetails;
    this.eventCalendarPicture = eventCalendarPicture;
    this.eventCalendarTitle = eventCalendarTitle;
    this.expandArrow = expandArrow;
  }

  @NonNull
  public static EventCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this block on null; the throw
    // below reads id, so each assignment must stay right before its lookup.
    missingId: {
      id = R.id.event_calendar_book_launch;
      TextView eventCalendarBookLaunch = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarBookLaunch == null) {
        break missingId;
      }

      id = R.id.event_calendar_description;
      TextView eventCalendarDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDescription == null) {
        break missingId;
      }

      id = R.id.event_calendar_detail_header;
      RelativeLayout eventCalendarDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDetailHeader == null) {
        break missingId;
      }

      id = R.id.event_calendar_details;
      TextView eventCalendarDetails = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarDetails == null) {
        break missingId;
      }

      id = R.id.event_calendar_picture;
      ImageView eventCalendarPicture = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarPicture == null) {
        break missingId;
      }

      id = R.id.event_calendar_title;
      TextView eventCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing both the title and this arrow reports the title, whose
      // id was assigned earlier.
      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups, so a root of another type
      // throws ClassCastException, not the missing-view exception.
      return new EventCalendarItemBinding((RelativeLayout) rootView, eventCalendarBookLaunch,
          eventCalendarDescription, eventCalendarDetailHeader, eventCalendarDetails,
          eventCalendarPicture, eventCalendarTitle, expandArrow);
    }
    // Example: if event_calendar_details is absent, lookups stop there, id equals
    // R.id.event_calendar_details, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
