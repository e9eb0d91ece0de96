/*
 * Shows one store event's details, fetched by id, with error alerts and an add-to-calendar action.
 * Showing an event starts in getDataAndCreateUI, which reuses a cached Event or asks
 * GetEventDetailsUseCase for one. A fetched Event goes to onReceiveEventDetails, which renders it
 * with createUI, and a failure goes to onRequestEventDetailsError, which shows a floating alert.
 * The fields eventID, mEvent and rootView are shared across these steps. The view must be inflated
 * before any of them runs, because they all look up widgets through rootView.
 */
package eu.alvilio.storelocator.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import eu.alvilio.domain.exception.NotFoundException;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.push.GetPushPreferencesUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetEventDetailsUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.listeners.NavigationListener;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.ui.utils.glide.GlideImageLoaderKt;

import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public class EventCalenderDetailsFragment extends BaseFragment implements HasAndroidInjector {

    public static final String TAG = "EventCalenderDetailsFragment";

    /**
     * Bundle keys for onSaveInstanceState and onCreateView; both must use the same keys.
     */
    private static final String VIEW_EXTENDED = "view_extended";
    private static final String EVENT_OBJECT = "event_object";
    private static final String EVENT_ID = "event_id";

    /**
     * Formats the event's epoch-millisecond times with the default time zone.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * kk is hour-of-day from 1 to 24, so 18:30 prints as "18.30" and midnight prints as "24.00".
     */
    private final SimpleDateFormat timeFormatter = new SimpleDateFormat("kk.mm");

    private View rootView;

    private LegacyFloatingAlert floatingAlert;

    private StoresListener storeListener;
    private NavigationListener navListener;

    /**
     * Id of the event to show; set by newInstance or updateEvent, or restored in onCreateView, and
     * reused by the retry button.
     */
    private long eventID;

    private ProgressBar progressBar;
    private View containerEventDetails;

    /**
     * Cached event; when non-null, getDataAndCreateUI renders it without a request. Reset to null
     * by updateEvent so the next load fetches again.
     */
    private Event mEvent;
    private boolean viewExtended = false;
    private ImageView eventDetailIcon;

    @Inject
    DispatchingAndroidInjector dispatchingAndroidInjector;

    @Override
    public ScreenTrackInfo getScreenTrackInfo() {
        // No screen-tracking info is supplied for this screen.
        return null;
    }

    @Override
    public AndroidInjector androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Inject
    GetFavoriteStoreUseCase getFavoriteStore;

    @Inject
    SetFavoriteStoreUseCaseByStore setFavoriteStore;

    @Inject
    GetPushPreferencesUseCase getPushPreferenceUseCase;

    @Inject
    GetEventDetailsUseCase getEventDetailsUseCase;

    public EventCalenderDetailsFragment() {
    }

    /**
     * The arguments bundle stays empty. The listeners are kept only in this instance's fields,
     * and onSaveInstanceState does not write them; it does write the event id.
     */
    public static EventCalenderDetailsFragment newInstance(
            NavigationListener navListener, StoresListener storeListener, long eventID
    ) {
        EventCalenderDetailsFragment fragment = new EventCalenderDetailsFragment();
        Bundle arguments = new Bundle();
        fragment.storeListener = storeListener;
        fragment.eventID = eventID;
        fragment.navListener = navListener;
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns early when the cached event already has this id, so no duplicate request is made.
     * Otherwise it drops the cache and reloads. rootView must already exist, because
     * getDataAndCreateUI looks up views through it.
     */
    public void updateEvent(long eventID) {
        if (this.mEvent != null && this.mEvent.getId() == eventID) {
            return;
        }
        if (floatingAlert != null) {
            floatingAlert.close();
        }
        this.eventID = eventID;
        mEvent = null;
        getDataAndCreateUI(eventID);
    }


    /**
     * Stores the spinner and content container in fields; showFloatingAlert and createUI use those
     * fields later, so this must run before either of them.
     */
    private void getDataAndCreateUI(long eventId) {
        // close the floating alert
        closeFloatingAlert();
        // show the progress bar
        progressBar = rootView.findViewById(R.id.eventcalender_detail_spinner);
        // hide the event details container
        containerEventDetails = rootView.findViewById(R.id.eventcalender_detailpage_content);
        containerEventDetails.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);

        // A cached event is drawn at once, and createUI hides the spinner again straight away.
        if (mEvent != null) { // event details were saved
            createUI();
            // load the image
            if (getActivity() != null && mEvent.getImageUrl() != null && eventDetailIcon != null) {
                // Success needs no handling because the loader sets the image itself; a failure is
                // only logged and the rest of the page stays visible.
                GlideImageLoaderKt.loadImageWithGlide(getActivity(), mEvent.getImageUrl(), eventDetailIcon, new InteractionListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap result) {

                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e("InteractionListener", "Can not load event pic: " + e);
                    }
                });
            }
        } else { // event details were not saved, need to request
            requestEventDetails(eventId);
        }
    }


    /**
     * The cached event is written as a Serializable, and may be null. After restoring it,
     * onCreateView redraws the page without a new request.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(VIEW_EXTENDED, viewExtended);
        outState.putLong(EVENT_ID, eventID);
        outState.putSerializable(EVENT_OBJECT, mEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the favorite-store run started in onResume.
        getFavoriteStore.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The expand icon is shrunk to zero height in one millisecond only when the overlay exists
        // in the layout.
        LinearLayout animatedOverlay = (LinearLayout) rootView.findViewById(R.id.eventcalender_detail_animated_overlay);
        ImageView expandDetails = (ImageView) rootView.findViewById(R.id.eventcalender_detail_expand_event_details);

        if (animatedOverlay != null) {
            expandDetails.animate().scaleY(0).setDuration(1);
        }

        if (getFavoriteStore != null) {
            // Disposing first cancels any earlier run before the new one starts; both callbacks
            // ignore their result.
            getFavoriteStore.dispose();
            getFavoriteStore.execute(
                    Unit.INSTANCE,
                    aVoid -> Unit.INSTANCE,
                    throwable -> Unit.INSTANCE
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored values replace the ones from newInstance. The saved id falls back to the
        // current field value when the key is absent.
        rootView = inflater.inflate(R.layout.eventcalender_detailpage, container, false);
        if (savedInstanceState != null) {
            viewExtended = savedInstanceState.getBoolean(VIEW_EXTENDED);
            mEvent = (Event) savedInstanceState.getSerializable(EVENT_OBJECT);
            eventID = savedInstanceState.getLong(EVENT_ID, eventID);
        }

        // Must be looked up before getDataAndCreateUI, because the cached path loads the image
        // into this view.
        eventDetailIcon = (ImageView) rootView.findViewById(R.id.eventcalender_detail_icon);

        getDataAndCreateUI(eventID);

        return rootView;
    }

    private void onReceiveEventDetails(Event event) {
        // check if the current fragment is attached to its activity
        if (!isAdded()) {
            return;
        }
        mEvent = event;
        createUI();

        // load the image
        if (getActivity() != null && mEvent.getImageUrl() != null && eventDetailIcon != null) {
            GlideImageLoaderKt.loadImageWithGlide(getActivity(), mEvent.getImageUrl(), eventDetailIcon, new InteractionListener<Bitmap>() {
                @Override
                public void onSuccess(Bitmap result) {

                }

                @Override
                public void onError(@NotNull Throwable e) {
                    Log.e("InteractionListener", "Can not load event pic: " + e);
                }
            });
        }
    }


    private void onRequestEventDetailsError(@NotNull Throwable throwable) {
        // check if the current fragment is attached to its activity
        if (!isAdded()) {
            return;
        }
        Log.e(TAG, "onRequestEventDetailsError", throwable);

        // NotFoundException leads to the not-found alert, which offers the calendar. Any other
        // throwable is treated as a connectivity problem and leads to the retry alert.
        if (throwable instanceof NotFoundException) {
            showEventNotFoundFloatingAlert();
        } else {
            showConnectivityIssuesFloatingAlert();
        }
    }

    /**
     * Hides both the spinner and the content, so only the alert is visible.
     */
    private void showFloatingAlert() {
        progressBar.setVisibility(View.GONE);
        containerEventDetails.setVisibility(View.GONE);
        floatingAlert.show();
    }

    /**
     * The boxed id is passed to the use case. Results are routed to onReceiveEventDetails and
     * errors to onRequestEventDetailsError.
     */
    private void requestEventDetails(Long eventId) {
        getEventDetailsUseCase.execute(eventId, new InteractionListener<Event>() {
            @Override
            public void onSuccess(Event result) {
                onReceiveEventDetails(result);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                onRequestEventDetailsError(e);
            }
        });
    }

    private void initFloatingAlert() {
        // A ViewStub removes itself from the tree on its first inflate. After that, the stub id
        // finds nothing and the inflated alert is found by its own id, so repeated calls reuse one
        // alert.
        ViewStub floatingAlertStub = (ViewStub) rootView.findViewById(R.id.floatingAlertStub);
        if (floatingAlertStub == null) {
            // stub already inflated
            floatingAlert = (LegacyFloatingAlert) rootView.findViewById(R.id.floatingAlert);
        } else {
            // inflate the stub
            floatingAlert = (LegacyFloatingAlert) floatingAlertStub.inflate();
        }
    }

    /**
     * Uses an empty title. The button closes the alert and opens the event calendar only if a
     * navigation listener was supplied.
     */
    private void showEventNotFoundFloatingAlert() {
        initFloatingAlert();
        setupAndShowAlert(
                "",
                getString(R.string.fa_text_event_not_found_store_locator),
                getString(R.string.fa_button_go_to_calendar_store_locator),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        floatingAlert.close();
                        if (navListener != null) {
                            navListener.onEventCalendarClicked();
                        }
                    }
                }
        );
    }

    /**
     * Retry shows the spinner again and requests the current eventID. The content stays hidden
     * until createUI runs on success.
     */
    private void showConnectivityIssuesFloatingAlert() {
        initFloatingAlert();
        setupAndShowAlert(
                getString(R.string.fa_title_connectivity_issues),
                getString(R.string.fa_text_connectivity_issues_store_locator),
                getString(R.string.fa_button_try_again),
                v -> {
                    floatingAlert.close();
                    progressBar.setVisibility(View.VISIBLE);
                    requestEventDetails(eventID);
                }
        );
    }


    /**
     * Builds a new alert only when none exists; otherwise the existing one is cleared and
     * refilled. Either way it ends as a warning the user cannot dismiss, so only its button leaves
     * it.
     */
    private void setupAndShowAlert(
            String title,
            String text,
            String buttonTitle,
            View.OnClickListener buttonClickListener
    ) {
        if (floatingAlert == null) {
            floatingAlert = new LegacyFloatingAlert.Builder(getActivity(), title, text).build();
            floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonTitle, buttonClickListener));
            floatingAlert.setWarning(true);
            floatingAlert.setClosable(false);
        } else {
            floatingAlert.clear();
            floatingAlert.setMessageBox(title, text);
            floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonTitle, buttonClickListener));
            floatingAlert.setWarning(true);
            floatingAlert.setClosable(false);
        }
        showFloatingAlert();
    }

    /**
     * Assumes mEvent and the view fields are set. It rewrites every section on each call, so
     * switching events through updateEvent overwrites the previous event's texts and visibilities.
     */
    private void createUI() {
        progressBar.setVisibility(View.GONE);
        containerEventDetails.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.eventcalender_detail_spinner).setVisibility(View.GONE);
        rootView.findViewById(R.id.eventcalender_detailpage_content).setVisibility(View.VISIBLE);
        // The book-launch header is shown or hidden here for each event.
        rootView.findViewById(R.id.eventcalender_detail_header_book_launch).setVisibility(mEvent.isBookLaunched() ? View.VISIBLE : View.GONE);
        ((TextView) rootView.findViewById(R.id.eventcalender_detail_subheader)).setText(mEvent.getTitle());
        ((TextView) rootView.findViewById(R.id.eventcalender_detail_typ_header)).setText(mEvent.getType());


        // Builds prefix, date, divider, start time, an optional dash with the end time, and a
        // suffix; for a start at 18:30 and an end at 20:00 it builds prefix + date + divider +
        // "18.30" + dash + "20.00" + suffix. Html.fromHtml renders any markup in the string
        // resources.
        StringBuilder datum = new StringBuilder();

        datum.append(getContext().getString(R.string.date_prefix));

        datum.append(dateFormatter.format(new Date(mEvent.getStartingTime())));

        datum.append(getContext().getString(R.string.divider_date_time));

        datum.append(timeFormatter.format(new Date(mEvent.getStartingTime())));

        // An end time of zero or less means none, and only the start time is shown.
        if (mEvent.getEndTime() > 0) {
            datum.append(getContext().getString(R.string.dash));
            datum.append(timeFormatter.format(new Date(mEvent.getEndTime())));
        }

        datum.append(getContext().getString(R.string.timesuffix));

        ((TextView) rootView.findViewById(R.id.eventcalender_detail_typ_date)).setText(Html.fromHtml(datum.toString()));

        // Collects the admission time and the ticket price as HTML; an entry time of zero or less
        // means no admission line.
        StringBuilder eintritt = new StringBuilder();

        if (mEvent.getEntryTime() > 0) {
            eintritt.append(getContext().getString(R.string.admission));
            eintritt.append(timeFormatter.format(new Date(mEvent.getEntryTime())));
            eintritt.append(getContext().getString(R.string.timesuffix));
        }

        if (mEvent.getTicketPrice() != null && mEvent.getTicketPrice().length() > 0) {

            // The break is added before the price even when there is no admission line, so a
            // price-only text starts with an empty line.
            eintritt.append("<br>");
            eintritt.append(getContext().getString(R.string.entrance));
            eintritt.append(mEvent.getTicketPrice());
        }

        // An empty builder has length 0, so the row is hidden when neither admission nor price is
        // set.
        if (eintritt.toString().length() > 1) {
            ((TextView) rootView.findViewById(R.id.eventcalender_detail_typ_entrance)).setText(Html.fromHtml(eintritt.toString()));
            rootView.findViewById(R.id.eventcalender_detail_typ_entrance).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.eventcalender_detail_typ_entrance).setVisibility(View.GONE);
        }

        TextView targetAudience = (TextView) rootView.findViewById(R.id.eventcalender_detail_meta_target_audio_value);
        if (mEvent.getTargetAudience() == null || mEvent.getTargetAudience().isEmpty()) {
            rootView.findViewById(R.id.eventcalender_detail_meta_target_audio_header).setVisibility(View.GONE);
            targetAudience.setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.eventcalender_detail_meta_target_audio_header).setVisibility(View.VISIBLE);
            targetAudience.setVisibility(View.VISIBLE);
            // StringsKt.capitalize uppercases only the first character, so "kids and parents"
            // becomes "Kids and parents".
            targetAudience.setText(StringsKt.capitalize(mEvent.getTargetAudience()));
        }

        if (mEvent.getPreOrderDetails() == null || mEvent.getPreOrderDetails().length() <= 0) {
            rootView.findViewById(R.id.eventcalender_detail_preorder_details).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.eventcalender_detail_preorder_details)).setText(mEvent.getPreOrderDetails());
            rootView.findViewById(R.id.eventcalender_detail_preorder_details).setVisibility(View.VISIBLE);
        }


        // Set only in the store branch; it selects a plain-text Spannable instead of HTML when the
        // text is drawn below.
        boolean isLinkedToStore = false;

        TextView locationInfo = (TextView) rootView.findViewById(R.id.eventcalender_detail_meta_adress_value);

        StringBuilder location = new StringBuilder();

        // Chooses one first line in priority order. A location URL produces a tappable link with
        // the address extension as its text. Without a URL, the plain extension is used. Only when
        // neither applies and the event is in a store does the store name appear.
        if (mEvent.getEventLocation() != null && mEvent.getEventLocation().getUrl() != null) {
            location.append("<a href=\"");
            location.append(mEvent.getEventLocation().getUrl());
            location.append("\">");
            location.append(mEvent.getEventLocation().getAddressExtension());
            location.append("</a>");
            location.append("<br>");

            // LinkMovementMethod makes the anchor's link respond to taps.
            locationInfo.setClickable(true);
            locationInfo.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (mEvent.getEventLocation() != null && mEvent.getEventLocation().getAddressExtension() != null) {
            location.append(mEvent.getEventLocation().getAddressExtension());
            location.append("<br>");
        } else if (mEvent.isEventInStore() && mEvent.getStoreForEvent() != null) {
            isLinkedToStore = true;
            location.append(mEvent.getStoreForEvent().getName());
            location.append("\n");

            locationInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (storeListener != null) {
                        storeListener.onStoreClicked(mEvent.getStoreForEvent());
                    }
                }
            });
        }

        // Street, zip and city follow whenever a location object exists, whichever first line was
        // chosen.
        if (mEvent.getEventLocation() != null) {
            location.append(mEvent.getEventLocation().getStreetAndNumber());
            location.append(", ");
            location.append(mEvent.getEventLocation().getZip());
            location.append(" ");
            location.append(mEvent.getEventLocation().getCity());
        }

        if (isLinkedToStore) {

            // The color span covers characters 0 up to the store name's length, so only the name
            // is tinted; a name of 7 characters colors positions 0 to 6.
            Spannable locationText = new SpannableString(location.toString());

            // set the color of the first span if it's store
            locationText.setSpan(new ForegroundColorSpan(MaterialColors.getColor(getContext(), R.attr.colorPrimary, null)),
                    0,
                    mEvent.getStoreForEvent().getName().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            locationInfo.setText(locationText, TextView.BufferType.SPANNABLE);
        } else {
            locationInfo.setText(Html.fromHtml(location.toString()));
        }

        TextView sponsorText = (TextView) rootView.findViewById(R.id.eventcalender_detail_sponsor_value);
        // The sponsor row and its header are hidden when there is no sponsor, the name is null, or
        // the name is empty.
        if (mEvent.getSponsor() == null || mEvent.getSponsor().getName() == null || mEvent.getSponsor().getName().length() <= 0) {
            // hide sponsor
            sponsorText.setVisibility(View.GONE);
            rootView.findViewById(R.id.eventcalender_detail_sponsor_header).setVisibility(View.GONE);
        } else {
            // show sponsor
            String url = mEvent.getSponsor().getHomepage();
            String name = mEvent.getSponsor().getName();

            sponsorText.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.eventcalender_detail_sponsor_header).setVisibility(View.VISIBLE);
            sponsorText.setClickable(true);
            sponsorText.setMovementMethod(LinkMovementMethod.getInstance());
            // The homepage is used as the link target without a check; the name is the link text.
            sponsorText.setText(Html.fromHtml("<a href=\"" + url + "\">" + name + "</a>"));
        }
        ((TextView) rootView.findViewById(R.id.eventcalender_detail_description_event)).setText(mEvent.getDescription());
        // The presenter value and its header are shown or hidden together.
        if (mEvent.getPresentingPersonDetails() == null || mEvent.getPresentingPersonDetails().length() <= 0) {
            rootView.findViewById(R.id.eventcalender_detail_description_author_value).setVisibility(View.GONE);
            rootView.findViewById(R.id.eventcalender_detail_description_author_header).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.eventcalender_detail_description_author_value)).setText(mEvent.getPresentingPersonDetails());
            rootView.findViewById(R.id.eventcalender_detail_description_author_value).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.eventcalender_detail_description_author_header).setVisibility(View.VISIBLE);
        }

        View addToCalButton = rootView.findViewById(R.id.eventcalender_detail_add_to_calender);
        // The listener reads mEvent when tapped, not when set, so it always uses the event
        // currently shown.
        addToCalButton.setOnClickListener(view -> {
            StringBuilder adress = new StringBuilder();
            if (mEvent.getEventLocation() != null) {
                // A non-empty extension comes first with a comma, then street, zip and city, all
                // joined into one location string for the calendar.
                if (mEvent.getEventLocation().getAddressExtension() != null && mEvent.getEventLocation().getAddressExtension().length() > 0) {
                    adress.append(mEvent.getEventLocation().getAddressExtension());
                    adress.append(", ");
                }
                adress.append(mEvent.getEventLocation().getStreetAndNumber()).append(", ")
                        .append(mEvent.getEventLocation().getZip()).append(" ")
                        .append(mEvent.getEventLocation().getCity());
            }

            StringBuilder eventDescription = new StringBuilder();

            if (mEvent.isBookLaunched()) {
                eventDescription.append(getResources().getString(R.string.book_launch)).append("\n\n");
            }

            // Unlike the page, this uses a threshold of 1 and a fixed suffix string instead of the
            // timesuffix resource.
            if (mEvent.getEntryTime() > 1) {
                eventDescription.append(getContext().getString(R.string.admission));
                eventDescription.append(timeFormatter.format(new Date(mEvent.getEntryTime())));
                eventDescription.append(" Uhr").append("\n\n");
            }

            if (mEvent.getPreOrderDetails() != null && mEvent.getPreOrderDetails().length() > 0) {
                eventDescription.append(mEvent.getPreOrderDetails());
            }

            // ACTION_INSERT on CalendarContract.Events opens a calendar app's new-event form with
            // these extras filled in. The start time is passed in epoch milliseconds.
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setDataAndType(CalendarContract.Events.CONTENT_URI, "vnd.android.cursor.item/event")
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mEvent.getStartingTime())
                    .putExtra(CalendarContract.Events.DESCRIPTION, eventDescription.toString())
                    .putExtra(CalendarContract.Events.ALL_DAY, false);
            // Without an end time, the calendar app picks its own end.
            if (mEvent.getEndTime() > 0) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mEvent.getEndTime());
            }

            intent.putExtra(CalendarContract.Events.TITLE, mEvent.getTitle())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, adress.toString())
            ;
            // Any failure here, such as having no calendar app installed, is only logged, so the
            // tap does nothing.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName(), "Error starting calendar", e);
            }
        });
    }

    private void closeFloatingAlert() {
        // Only a visible alert is closed, so calling this with no alert or a hidden one is
        // harmless.
        if (floatingAlert != null && floatingAlert.isShown()) {
            floatingAlert.close();
        }
    }
}
