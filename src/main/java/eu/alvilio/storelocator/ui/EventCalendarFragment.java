/*
 * Shows a grid of events for one month at a time, filterable by city, backed by an injected
 * EventManager that pages data in both directions. onCreateView builds the grid and a month
 * spinner. It then either restores dates, cities and selections from the saved Bundle, or computes
 * the current month's range and asks the manager for events and cities. The manager calls back
 * through EventManagerListener and PagedDataListener, and the fragment then updates the adapter,
 * the empty-state text, the progress bar and a next-month footer. Spinner changes recompute the
 * date range or the city and request events again; request errors show a non-closable alert whose
 * button retries both requests.
 */
package eu.alvilio.storelocator.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import eu.alvilio.domain.interactor.SingleUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.listeners.EventCalendarListener;
import eu.alvilio.storelocator.listeners.EventManagerListener;
import eu.alvilio.storelocator.manager.EventManager;
import eu.alvilio.storelocator.ui.adapters.EventTwoWayEndlessAdapter;
import eu.alvilio.storelocator.ui.viewmodels.ViewModel;
import eu.alvilio.storelocator.ui.views.EndlessAdapterView;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.storelocator.ui.views.TwoWayEndlessAdapterView;
import eu.alvilio.storelocator.ui.views.TwoWayEndlessLayoutManager;
import eu.alvilio.storelocator.ui.views.TwoWayEndlessRecyclerView;
import eu.alvilio.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

public class EventCalendarFragment extends BaseFragment implements
        EndlessAdapterView.OnLoadMoreListener, TwoWayEndlessAdapterView.OnLoadPreviousListener,
        EventManagerListener, EventTwoWayEndlessAdapter.OnClickListener,
        AdapterView.OnItemSelectedListener, EventManager.PagedDataListener, HasAndroidInjector {

    /**
     * Bundle keys shared by onSaveInstanceState and restoreFromSavedInstance.
     */
    private static final String KEY_START_DATE = "startDate";
    private static final String KEY_END_DATE = "endDate";
    private static final String KEY_EVENT_MANAGER = "eventManager";
    private static final String KEY_CITIES = "cities";
    private static final String KEY_SELECTED_CITY_POSITION = "selected_city_position";
    private static final String KEY_SELECTED_MONTH_POSITION = "selected_month_position";
    private static final String KEY_SELECTED_CITY = "selectedCity";

    public static final String TAG = EventCalendarFragment.class.getSimpleName();

    /**
     * Months after the current one; createMonthsList adds the current month plus this many, so the
     * month spinner holds 12 entries.
     */
    private static final int NUM_OF_MONTHS = 11;
    private EventTwoWayEndlessAdapter adapter;
    private TwoWayEndlessLayoutManager layoutManager;
    private TwoWayEndlessRecyclerView eventGrid;
    private EventCalendarListener eventCalendarListener;
    private LegacyFloatingAlert floatingAlert;
    private ProgressBar progressBar;
    /**
     * Query range: start is today or the 1st of the chosen month, and end is the 1st of the
     * following month (see updateEventQueryDates).
     */
    private Date startDate, endDate;
    /**
     * City spinner entries; once onEventCitiesReceived has run, index 0 is the all-cities label,
     * which is why onItemSelected maps position 0 to a null city.
     */
    private List<String> cities = new ArrayList<>();
    /**
     * Dates in the same order as the month spinner entries, rebuilt each time createMonthsList
     * runs; onItemSelected indexes it by spinner position and addNextMonthFooter uses its last
     * entry as the upper limit.
     */
    private List<Date> months;
    private Spinner spinnerCities, spinnerMonths;
    private View rootView, filterBar;
    private TextView txtNoEvents;
    /**
     * Null means no city filter is sent with the events request.
     */
    private String selectedCity = null;
    /**
     * Grid column count, kept here so setSpanCount can be called before the layout manager exists.
     */
    private int spanCount = 1;

    @Inject
    GetFavoriteStoreUseCase getFavoriteStore;
    @Inject
    SetFavoriteStoreUseCaseByStore setFavoriteStore;
    @Inject
    EventManager eventManager;

    @Inject
    DispatchingAndroidInjector dispatchingAndroidInjector;

    @Inject
    SingleUseCase<Boolean, String> getPushPreferenceUseCase;

    @Override
    public AndroidInjector androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public ScreenTrackInfo getScreenTrackInfo() {
        return null;
    }

    /**
     * The listener is set on the instance rather than in arguments, so a fragment built by the
     * no-arg constructor has none, and onItemClick then does nothing.
     */
    public static EventCalendarFragment newInstance(EventCalendarListener eventCalendarListener) {
        EventCalendarFragment fragment = new EventCalendarFragment();
        fragment.eventCalendarListener = eventCalendarListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_event_calendar, container, false);

        spinnerCities = rootView.findViewById(R.id.event_calendar_spinner_cities);
        spinnerMonths = rootView.findViewById(R.id.event_calendar_spinner_month);
        initGui(rootView);

        // A restored fragment only reattaches the paged-data listener here; a fresh one computes
        // the current month's range and requests events and cities.
        if (savedInstanceState != null) {
            restoreFromSavedInstance(savedInstanceState);
            eventManager.setPagedDataListener(this);
        } else {
            initEventQueryDates();
            eventManager.setPagedDataListener(this);
            eventManager.requestEvents(startDate, endDate, selectedCity, this);
            eventManager.requestEventCities(this);
        }

        return rootView;
    }

    /**
     * Reads back what onSaveInstanceState wrote; a missing city list is requested from the manager
     * again, and missing values are logged and left as they were.
     */
    private void restoreFromSavedInstance(Bundle savedInstanceState) {
        int selectedCityPosition = savedInstanceState.getInt(KEY_SELECTED_CITY_POSITION);
        // Rebuilds the months list and spinner with the saved selection, replacing the position-0
        // setup done by initGui.
        initMonthsSpinner(savedInstanceState.getInt(KEY_SELECTED_MONTH_POSITION));
        ArrayList<String> cities = savedInstanceState.getStringArrayList(KEY_CITIES);

        if (cities != null) {
            this.cities = cities;
            initCitiesSpinner(selectedCityPosition);
        } else {
            Log.e(TAG, "Can not restore cities from bundle");

            eventManager.requestEventCities(this);
        }

        String selectedCity = savedInstanceState.getString(KEY_SELECTED_CITY);
        if (selectedCity != null) {
            this.selectedCity = selectedCity;
        } else {
            Log.e(TAG, "Can not restore selected city from bundle");
        }

        long startDateInMillis = savedInstanceState.getLong(KEY_START_DATE);
        // getLong returns 0 for an absent key, so 0 is treated as not saved and the date stays
        // unset.
        if (startDateInMillis != 0) {
            startDate = new Date(startDateInMillis);
        } else {
            Log.e(TAG, "Can not restore initAndStart date from bundle");
        }

        long endDateInMillis = savedInstanceState.getLong(KEY_END_DATE);
        if (endDateInMillis != 0) {
            endDate = new Date(endDateInMillis);
        } else {
            Log.e(TAG, "Can not restore end date from bundle");
        }
    }

    /**
     * The recycler view reports scroll-edge requests to this fragment, and the adapter reads
     * events straight from eventManager, so both must be built after injection.
     */
    private void initGui(View rootView) {
        progressBar = rootView.findViewById(R.id.loadProgress);
        filterBar = rootView.findViewById(R.id.event_calendar_spinners);
        initMonthsSpinner(0);
        eventGrid = rootView.findViewById(R.id.event_calendar_grid);
        eventGrid.setOnLoadMoreListener(this);
        eventGrid.setOnLoadPreviousListener(this);
        adapter = new EventTwoWayEndlessAdapter(eventManager, this);
        layoutManager = new TwoWayEndlessLayoutManager(getContext(), spanCount, adapter);
        // Footers and loading rows fill a whole row while events take one column; for example,
        // with spanCount 3 a footer spans 3 and an event spans 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemItemViewType(position) == ViewModel.ItemType.EVENT_CALENDAR_FOOTER.ordinal() ||
                        adapter.isLoadingView(position))
                    return layoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        txtNoEvents = rootView.findViewById(R.id.event_calendar_txt_no_events);
        eventGrid.setLayoutManager(layoutManager);
        eventGrid.setAdapter(adapter);
    }

    private void initMonthsSpinner(int selectedPosition) {
        List<String> months = createMonthsList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_event_item, R.id.spinner_item_text, months);
        adapter.setDropDownViewResource(R.layout.spinner_event_dropdown_item);
        spinnerMonths.setAdapter(adapter);
        spinnerMonths.setSelection(selectedPosition, false);
        spinnerMonths.setOnItemSelectedListener(this);
    }

    /**
     * Fills months with the current date and the same day in each of the next 11 months, and
     * returns their localized long names in the same order. When a day does not exist in a shorter
     * month, Calendar.add moves it to that month's last day, and later months keep that smaller
     * day.
     */
    private List<String> createMonthsList() {
        Calendar calendar = Calendar.getInstance();
        Locale locale = Locale.getDefault();
        months = new ArrayList<>(NUM_OF_MONTHS);
        List<String> monthNames = new ArrayList<>(NUM_OF_MONTHS);

        // Entry 0 is the current month, matching index 0 of the spinner and of months.
        months.add(calendar.getTime());
        monthNames.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale));

        for (int i = 0; i < NUM_OF_MONTHS; i++) {
            calendar.add(Calendar.MONTH, 1);
            months.add(calendar.getTime());
            monthNames.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale));
        }
        return monthNames;
    }

    @Override
    public void onItemClick(Event event) {
        if (eventCalendarListener != null) {
            eventCalendarListener.onEventSelected(event);
        }
    }

    @Override
    public void onShouldLoadMore() {
        // Once no further page exists, the next-month footer is offered instead of more data.
        if (eventManager.hasNextPage()) {
            eventManager.loadNextPage(this);
        } else {
            addNextMonthFooter();
        }
    }

    @Override
    public void onFooterClick() {
        // Moves the month spinner forward; its onItemSelected callback then recomputes the range
        // and requests events again. The grid jumps back to the top for the new month.
        spinnerMonths.setSelection(spinnerMonths.getSelectedItemPosition() + 1);
        eventGrid.scrollToPosition(0);
    }

    @Override
    public void onShouldLoadPrevious() {
        // No footer is added at the front, so reaching the start with no previous page does
        // nothing.
        if (eventManager.hasPreviousPage()) {
            eventManager.loadPreviousPage(this);
        }
    }

    @Override
    public void onEventsReceived() {
        // The footer is removed first and added back below only when no more pages remain or
        // nothing was found, so a new result never keeps an old footer.
        removeFooter();
        progressBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        eventGrid.setVisibility(View.VISIBLE);
        filterBar.setVisibility(View.VISIBLE);
        // An empty month still shows the footer so the user can move on to the next month.
        if (eventManager.getEventsLoadedCount() == 0) {
            txtNoEvents.setVisibility(View.VISIBLE);
            addNextMonthFooter();
        } else {
            txtNoEvents.setVisibility(View.GONE);
            if (!eventManager.hasNextPage()) {
                addNextMonthFooter();
            }
        }
    }

    @Override
    public void onEventsAddedToFront(int count) {
        adapter.notifyItemsAddedToFront(count);
    }

    @Override
    public void onEventsAddedToEnd(int count) {
        adapter.notifyItemsAddedToEnd(count);
    }

    @Override
    public void onEventsRemovedFromFront(int count) {
        adapter.notifyItemsRemovedFromFront(count);
    }

    @Override
    public void onEventsRemovedFromEnd(int count) {
        // The footer is removed before the adapter is told about the removed items.
        removeFooter();
        adapter.notifyItemsRemovedFromEnd(count);
    }

    @Override
    public void onEventsRequestError(Throwable error) {
        // Guarded because Log.d does not accept a null message.
        if (error.getLocalizedMessage() != null) {
            Log.d(TAG, error.getLocalizedMessage());
        }
        txtNoEvents.setVisibility(View.GONE);
        showConnectivityIssuesFloatingAlert();

        error.printStackTrace();
    }

    @Override
    public void onEventCitiesReceived(List<String> cities) {
        // Puts the all-cities label first, so city i from the manager lands at spinner position i
        // + 1, and resets the selection to position 0.
        this.cities.clear();
        this.cities.add(getString(R.string.event_spinner_entry_all_cities));
        this.cities.addAll(cities);
        initCitiesSpinner(0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filterBar.setVisibility(View.GONE);
        eventGrid.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (parent == spinnerMonths) {
            updateEventQueryDates(months.get(position));
        } else {
            if (position == 0) {
                selectedCity = null;
            } else {
                selectedCity = cities.get(position);
            }
        }

        eventManager.requestEvents(startDate, endDate, selectedCity, this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(KEY_EVENT_MANAGER, eventManager);
        // The cast holds because cities is only ever an ArrayList: the field initializer,
        // getStringArrayList on restore, and clear/addAll keep it one.
        outState.putStringArrayList(KEY_CITIES, (ArrayList<String>) cities);
        outState.putString(KEY_SELECTED_CITY, selectedCity);
        outState.putLong(KEY_START_DATE, startDate.getTime());
        outState.putLong(KEY_END_DATE, endDate.getTime());
        outState.putInt(KEY_SELECTED_CITY_POSITION, spinnerCities.getSelectedItemPosition());
        outState.putInt(KEY_SELECTED_MONTH_POSITION, spinnerMonths.getSelectedItemPosition());
        super.onSaveInstanceState(outState);
    }

    private void initEventQueryDates() {
        updateEventQueryDates(Calendar.getInstance().getTime());
    }

    /**
     * Example: for the current month, start is today and end is the 1st of next month; for a later
     * month, start is its 1st and end is the 1st of the month after. Only MONTH is compared, which
     * is enough because the spinner's 12 consecutive months never repeat a month. The time of day
     * from dateInMonth is carried into both dates.
     */
    private void updateEventQueryDates(Date dateInMonth) {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateInMonth);
        if (currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
        else
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        startDate = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        // Calendar.add may have moved the day to a month's end, so the day is reset to the 1st to
        // make endDate the start of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        endDate = calendar.getTime();
    }

    private void initCitiesSpinner(int selectedPosition) {
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_event_item, R.id.spinner_item_text, cities);
        cityAdapter.setDropDownViewResource(R.layout.spinner_event_dropdown_item);
        spinnerCities.setAdapter(cityAdapter);
        spinnerCities.setSelection(selectedPosition, false);
        spinnerCities.setOnItemSelectedListener(this);
        filterBar.setVisibility(View.VISIBLE);
    }

    private void removeFooter() {
        if (adapter != null) {
            adapter.removeFooter();
        }
    }

    /**
     * No footer once endDate is past the last spinner month; for example, with the last month
     * selected, endDate falls in the following month and the footer is skipped. Otherwise the
     * label names endDate's month, which is the month after the one shown.
     */
    private void addNextMonthFooter() {
        if (endDate.after(months.get(months.size() - 1))) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        adapter.addFooter(getString(R.string.event_calendar_next_month, calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())));
    }

    private void showFloatingAlert() {
        progressBar.setVisibility(View.GONE);
        eventGrid.setVisibility(View.GONE);
        filterBar.setVisibility(View.GONE);
        floatingAlert.show();
    }

    private void showConnectivityIssuesFloatingAlert() {
        // Runs first so floatingAlert points to the alert in the layout; the builder below is used
        // only when neither the stub nor the view was found.
        initFloatingAlert();
        List<String> buttonLabels = new ArrayList<>();
        buttonLabels.add(getString(R.string.fa_button_try_again));
        String title = getString(R.string.fa_title_connectivity_issues);
        String message = getString(R.string.fa_text_connectivity_issues);
        String buttonTitle = getString(R.string.fa_button_try_again);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floatingAlert.close();
                filterBar.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                eventManager.requestEventCities(EventCalendarFragment.this);
                eventManager.requestEvents(startDate, endDate, selectedCity, EventCalendarFragment.this);
            }
        };
        if (floatingAlert == null) {
            floatingAlert = new LegacyFloatingAlert.Builder(getActivity(), title, message).build();
        } else {
            floatingAlert.clear();
            floatingAlert.setMessageBox(title, message);
        }
        floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonTitle, listener));
        floatingAlert.setWarning(true);
        floatingAlert.setClosable(false);
        showFloatingAlert();
    }

    /**
     * A ViewStub replaces itself once inflated, so the first call inflates it and later calls find
     * the alert by its own id.
     */
    private void initFloatingAlert() {
        ViewStub viewStub = rootView.findViewById(R.id.floatingAlertStub);
        if (viewStub == null) {
            floatingAlert = rootView.findViewById(R.id.floatingAlert);
        } else {
            floatingAlert = (LegacyFloatingAlert) viewStub.inflate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getFavoriteStore != null) {
            // dispose runs before execute so an earlier subscription does not stay active across
            // resumes; both the result and the error are ignored.
            getFavoriteStore.dispose();
            getFavoriteStore.execute(Unit.INSTANCE,
                    favoriteStoreInfo -> Unit.INSTANCE, error -> Unit.INSTANCE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getFavoriteStore != null) {
            getFavoriteStore.dispose();
        }
    }

    /**
     * Rejects values below 1; if the layout manager does not exist yet, the value is stored and
     * used when initGui creates it.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Invalid span count: " + spanCount);
        }
        this.spanCount = spanCount;
        if (layoutManager != null) {
            layoutManager.setSpanCount(spanCount);
        }
    }
}
