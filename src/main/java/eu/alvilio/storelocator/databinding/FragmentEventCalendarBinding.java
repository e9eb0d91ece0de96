/*
 * Gives typed access to the views of the fragment_event_calendar layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after all seven child views have been found. Callers
 * either inflate a new tree or hand an already inflated root to bind. The fields are final, so
 * each reference stays fixed for the life of the instance.
 */
package eu.alvilio.storelocator.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.ui.views.TwoWayEndlessRecyclerView;

public final class FragmentEventCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type relies on the cast that
   * bind performs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TwoWayEndlessRecyclerView eventCalendarGrid;

  @NonNull
  public final Spinner eventCalendarSpinnerCities;

  @NonNull
  public final Spinner eventCalendarSpinnerMonth;

  @NonNull
  public final LinearLayout eventCalendarSpinners;

  @NonNull
  public final TextView eventCalendarTxtNoEvents;

  @NonNull
  public final ViewStub floatingAlertStub;

  @NonNull
  public final ProgressBar loadProgress;

  private FragmentEventCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TwoWayEndlessRecyclerView eventCalendarGrid,
      @NonNull Spinner eventCalendarSpinnerCities, @NonNull Spinner eventCalendarSpinnerMonth,
      @NonNull LinearLayout eventCalendarSpinners, @NonNull TextView eventCalendarTxtNoEvents,
      @NonNull ViewStub floatingAlertStub, @NonNull ProgressBar loadProgress) {
    this.rootView = rootView;
    this.eventCalendarGrid = eventCalendarGrid;
    this.eventCalendarSpinnerCities = eventCalendarSpinnerCities;
    this.eventCalendarSpinnerMonth = eventCalendarSpinnerMonth;
    this.eventCalendarSpinners = eventCalendarSpinners;
    this.eventCalendarTxtNoEvents = eventCalendarTxtNoEvents;
    this.floatingAlertStub = floatingAlertStub;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root receives no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so it can supply layout params, but attachment stays false here so
    // that addView below is the only place attaching happens; if attachToParent is true while
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the same order as the fields, and id is reassigned just before each one;
    // for example, if the grid and both spinners are found but event_calendar_spinners is not, the
    // block is left with id equal to R.id.event_calendar_spinners and the three found views are
    // discarded.
    missingId: {
      id = R.id.event_calendar_grid;
      TwoWayEndlessRecyclerView eventCalendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarGrid == null) {
        break missingId;
      }

      id = R.id.event_calendar_spinner_cities;
      Spinner eventCalendarSpinnerCities = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarSpinnerCities == null) {
        break missingId;
      }

      id = R.id.event_calendar_spinner_month;
      Spinner eventCalendarSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarSpinnerMonth == null) {
        break missingId;
      }

      id = R.id.event_calendar_spinners;
      LinearLayout eventCalendarSpinners = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarSpinners == null) {
        break missingId;
      }

      id = R.id.event_calendar_txt_no_events;
      TextView eventCalendarTxtNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (eventCalendarTxtNoEvents == null) {
        break missingId;
      }

      id = R.id.floatingAlertStub;
      ViewStub floatingAlertStub = ViewBindings.findChildViewById(rootView, id);
      if (floatingAlertStub == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root of the bound tree is not a RelativeLayout.
      return new FragmentEventCalendarBinding((RelativeLayout) rootView, eventCalendarGrid,
          eventCalendarSpinnerCities, eventCalendarSpinnerMonth, eventCalendarSpinners,
          eventCalendarTxtNoEvents, floatingAlertStub, loadProgress);
    }
    // Converts the int id into its full resource name so the exception message names the view; for
    // an id the resources do not know, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
