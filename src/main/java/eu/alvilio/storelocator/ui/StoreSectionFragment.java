/*
 * Runs the store-locator section as a parent screen that shows and hides several child fragments
 * inside one root LinearLayout, driven by a navigation state and a column layout chosen from
 * screen width, orientation and tablet check. Child callbacks such as a store click, a region pick
 * or an event pick call showActiveFragment, which pushes the previous state onto a history stack
 * and calls adjustContainers. adjustContainers hides every container, shows the ones the current
 * state and layout need (creating child fragments the first time), then logs a screen view, sets
 * layout weights and sets the toolbar title. Back presses pop the history, or leave the screen
 * when it is empty. The state, history, clicked store and event ids are saved to the instance
 * state and restored in onCreateView, and onResume picks a default state when none was given.
 */
package eu.alvilio.storelocator.ui;

import dagger.android.support.AndroidSupportInjection;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import eu.alvilio.domain.model.pos.Event;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.CustomEvent;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.domain.tracking.TrackingConst;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.enums.LayoutState;
import eu.alvilio.storelocator.enums.NavState;
import eu.alvilio.storelocator.enums.StoreListMode;
import eu.alvilio.storelocator.listeners.EventCalendarListener;
import eu.alvilio.storelocator.listeners.NavigationListener;
import eu.alvilio.storelocator.listeners.RegionSelectedListener;
import eu.alvilio.storelocator.listeners.StoreDetailsFragmentListener;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.ui.utils.OnBackPressedCallback;
import eu.alvilio.ui.utils.UIHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the listener interfaces so child fragments can report clicks and selections back
 * here, where each one becomes a navigation state change.
 */
public class StoreSectionFragment extends BaseFragment implements NavigationListener, RegionSelectedListener,
        EventCalendarListener, StoresListener, StoreDetailsFragmentListener {

    /**
     * Key used for the event id both in the creation arguments and in the saved instance state.
     */
    public static final String INTENT_EXTRA_EVENT_ID = "POSActivity_extra_event_id";
    /**
     * Key used for the NavState both in the creation arguments and in the saved instance state.
     */
    public static final String INTENT_EXTRA_STATE_NAV = "state_nav";
    public static final String STATE_STORE_CLICKED = "store_clicked";
    private static final String STATE_EVENT_DETAIL_ID = "state_event_detail_id";
    private static final String STATE_NAV_HISTORY = "state_nav_history";
    /**
     * Set by AndroidSupportInjection in onAttach, so it can be used from onAttach onward.
     */
    @Inject
    TrackingFacade trackingFacade;
    /**
     * Current screen state; null until it comes from saved state or arguments, or until onResume
     * calls initNavState.
     */
    private NavState navState;
    private LayoutState layoutState;
    /**
     * Holds ordinals of earlier NavState values, not the enums; back navigation turns them back
     * with NavState.values(), so a saved history only matches if the enum order stays the same.
     */
    private Stack<Integer> navHistory = new Stack<>();
    /**
     * Store picked in a list; STORE_DETAILS reads it for the details fragment, the toolbar title
     * and tracking.
     */
    private StoreInfo storeClicked;
    /**
     * Id of the event picked in the calendar, shown in the EVENT_DETAILS state.
     */
    private long eventDetailId;
    // layout fragments
    private StoreNavigationFragment navigationFragment;
    private StoreListFragment nearStoresFragment;
    private StoreListFragment storesInRegionFragment;
    private StoreRegionsFragment regionsFragment;
    private StoreDetailsFragment storeDetailsFragment;
    private EventCalendarFragment eventCalendarFragment;
    private EventCalenderDetailsFragment eventDetailsFragment;
    private StoresMapFragment storesMapFragment;
    // fragments containers
    private View containerNavigation;
    private View containerNearStores;
    private View containerStoresInRegion;
    private View containerRegions;
    private View containerStoreDetails;
    private View containerEventCalendar;
    private View containerEventDetails;
    private View containerStoresMap;
    // helper
    private View rootView;
    /**
     * Screen width in dp, computed in determineLayoutState and read again by
     * updateContainerWeights.
     */
    private float widthDP;
    private View spacer;
    /**
     * Event id given in the creation arguments for EVENT_DETAILS_EXTERNAL; -1 until arguments or
     * saved state supply one.
     */
    private long requestedEventId = -1;

    public StoreSectionFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the nav state and event id as arguments that onCreateView reads when there is no saved
     * state.
     */
    public static StoreSectionFragment newInstance(long eventId, NavState navState) {
        return createBaseFragment(eventId, navState);
    }

    /**
     * Uses the caller's bundle as the arguments; onCreateView only reads the
     * INTENT_EXTRA_STATE_NAV and INTENT_EXTRA_EVENT_ID keys from it.
     */
    public static StoreSectionFragment newInstance(Bundle args) {
        StoreSectionFragment fragment = new StoreSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows containers according to visibility rules.
     */
    private void activateContainersOneColumn() {
        // Single-pane layout: each state shows exactly one container. navState must be non-null
        // here, since a Java switch on null throws NullPointerException.
        switch (navState) {
            case START: {
                // show only navigation
                showContainerNavigation();
                // With only navigation on screen, the navigation list is told that none of its
                // entries is selected.
                resetSelectedList();
                break;
            }
            case FAVORITE_STORE: {
                // show only store details
                showContainerStoreDetails(true);
                break;
            }
            case NEAR_STORES: {
                // show only near stores
                showContainerNearStores();
                break;
            }
            case STORES_IN_REGION: {
                // show only stores in region
                showContainerStoresInRegion();
                break;
            }
            case REGIONS: {
                // show only regions
                showContainerRegions();
                // Going back to the region list clears the region picked before.
                resetSelectedRegion();
                break;
            }
            case STORE_DETAILS: {
                // show only store details
                showContainerStoreDetails(false);
                break;
            }
            case EVENT_CALENDAR: {
                // show only calendar
                showContainerEventCalendar();
                break;
            }
            case EVENT_DETAILS: {
                // show only event details
                showContainerEventDetails(eventDetailId);
                break;
            }
            // External event details use the id from the creation arguments instead of the one
            // picked in the calendar.
            case EVENT_DETAILS_EXTERNAL: {
                showContainerEventDetails(requestedEventId);
                break;
            }
            case STORES_MAP: {
                // show only stores map
                showContainerStoresMap();
                break;
            }
        }
    }

    /**
     * Shows containers according to visibility rules.
     */
    private void activateContainersThreeColumns() {
        // Three-pane layout: navigation stays beside the content in every state except STORES_MAP,
        // and the spacer fills the free column where only one list is shown.
        switch (navState) {
            case START: {
                // show navigation and spacer
                showContainerNavigation();
                showSpacer();
                resetSelectedList();
                break;
            }
            case FAVORITE_STORE: {
                // show navigation and store details
                showContainerNavigation();
                showContainerStoreDetails(true);
                break;
            }
            case NEAR_STORES: {
                // show navigation, near stores and spacer
                showContainerNavigation();
                showContainerNearStores();
                showSpacer();
                break;
            }
            case STORES_IN_REGION: {
                // show navigation, regions and stores in region
                showContainerNavigation();
                showContainerRegions();
                // The only state that fills all three panes: navigation, the region list and the
                // stores of the picked region.
                showContainerStoresInRegion();
                break;
            }
            case REGIONS: {
                // show regions, navigation and spacer
                showContainerNavigation();
                showContainerRegions();
                showSpacer();
                resetSelectedRegion();
                break;
            }
            case STORE_DETAILS: {
                // show navigation and store details
                showContainerNavigation();
                showContainerStoreDetails(false);
                break;
            }
            case EVENT_CALENDAR: {
                // show navigation and calendar
                showContainerNavigation();
                showContainerEventCalendar();
                break;
            }
            case EVENT_DETAILS: {
                // show navigation and event details
                showContainerNavigation();
                showContainerEventDetails(eventDetailId);
                break;
            }
            case EVENT_DETAILS_EXTERNAL: {
                // show navigation and event details
                showContainerNavigation();
                showContainerEventDetails(requestedEventId);
                break;
            }
            case STORES_MAP: {
                // show only stores map
                showContainerStoresMap();
                break;
            }
        }
    }

    /**
     * Shows containers according to visibility rules.
     */
    private void activateContainersTwoColumns() {
        // Two-pane layout: lists and the calendar sit next to navigation, while details and the
        // map take the whole width.
        switch (navState) {
            case START: {
                // show navigation and spacer
                showContainerNavigation();
                showSpacer();
                resetSelectedList();
                break;
            }
            case FAVORITE_STORE: {
                // show only store details
                showContainerStoreDetails(true);
                break;
            }
            case NEAR_STORES: {
                // show navigation and near stores
                showContainerNavigation();
                showContainerNearStores();
                break;
            }
            case STORES_IN_REGION: {
                // show navigation and stores in region
                showContainerNavigation();
                showContainerStoresInRegion();
                break;
            }
            case REGIONS: {
                // show navigation and regions
                showContainerNavigation();
                showContainerRegions();
                resetSelectedRegion();
                break;
            }
            case STORE_DETAILS: {
                // show only store details
                showContainerStoreDetails(false);
                break;
            }
            case EVENT_CALENDAR: {
                // show navigation and calendar
                showContainerNavigation();
                showContainerEventCalendar();
                break;
            }
            case EVENT_DETAILS: {
                // show only event details
                showContainerEventDetails(eventDetailId);
                break;
            }
            case EVENT_DETAILS_EXTERNAL: {
                // show only event details
                showContainerEventDetails(requestedEventId);
                break;
            }
            case STORES_MAP: {
                // show only stores map
                showContainerStoresMap();
                break;
            }
        }
    }

    private void addEventCalendarFragment() {
        // Keeping the container reference marks the calendar as created, so later shows skip this
        // method.
        containerEventCalendar = rootView.findViewById(R.id.containerEventCalendar);
        eventCalendarFragment = EventCalendarFragment.newInstance(this);
        addFragment(R.id.containerEventCalendar, eventCalendarFragment, EventCalendarFragment.TAG);
    }

    private void addEventCalenderDetailsFragment(long eventId) {
        containerEventDetails = rootView.findViewById(R.id.containerEventDetails);
        // This fragment is passed twice, once for each listener role the details fragment needs.
        eventDetailsFragment = EventCalenderDetailsFragment.newInstance(this, this, eventId);
        addFragment(R.id.containerEventDetails, eventDetailsFragment, EventCalenderDetailsFragment.TAG);
    }

    /**
     * Adds fragment to the container.
     */
    private void addFragment(int container, Fragment fragment, String tag) {
        // Commits only while this fragment has a view and its activity is attached and not
        // finishing; otherwise nothing is added. replace swaps out any fragment already in that
        // container.
        if (isActiveAndVisible()) {
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(container, fragment, tag);
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            ft.commit();
        }
    }

    private void addNavigationFragment() {
        // Navigation treats START as active only in one column, where START shows navigation by
        // itself.
        boolean isStartActive = layoutState == LayoutState.ONE_COLUMN;
        containerNavigation = rootView.findViewById(R.id.containerNavigation);
        navigationFragment = StoreNavigationFragment.newInstance(this, this, isStartActive);
        addFragment(R.id.containerNavigation, navigationFragment, StoreNavigationFragment.TAG);
    }

    private void addNearStoresFragment() {
        containerNearStores = rootView.findViewById(R.id.containerNearStores);
        // The near-stores list gets no region arguments, unlike the region list built in
        // addStoresInRegionFragment.
        nearStoresFragment = StoreListFragment.newInstance(this);

        addFragment(R.id.containerNearStores, nearStoresFragment, StoreListFragment.TAG);
    }

    private void addRegionsFragment() {
        containerRegions = rootView.findViewById(R.id.containerRegions);
        regionsFragment = StoreRegionsFragment.newInstance();
        addFragment(R.id.containerRegions, regionsFragment, StoreRegionsFragment.TAG);
    }

    private void addStoreDetailsFragment(boolean isFavoriteStore) {
        containerStoreDetails = rootView.findViewById(R.id.containerStoreDetails);
        // For the favorite store, null is passed instead of storeClicked, the same way
        // update(null) is used in showContainerStoreDetails.
        if (isFavoriteStore) {
            storeDetailsFragment = StoreDetailsFragment.newInstance(null, this);
        } else {
            storeDetailsFragment = StoreDetailsFragment.newInstance(storeClicked, this);
        }
        addFragment(R.id.containerStoreDetails, storeDetailsFragment, StoreDetailsFragment.TAG);
    }

    private void addStoresInRegionFragment() {
        // regionsFragment can be null here, for example after the view was recreated, so it is
        // looked up by tag in the activity's fragment manager; the title is refreshed once the
        // region name may be available.
        if (regionsFragment == null && getActivity().getSupportFragmentManager() != null) {
            regionsFragment = (StoreRegionsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(StoreRegionsFragment.TAG);
            adjustTitles();
        }
        containerStoresInRegion = rootView.findViewById(R.id.containerStoresInRegion);
        storesInRegionFragment = StoreListFragment.newInstance(this);
        // Arguments from buildRegionArgs tell the list which region to load; buildRegionArgs needs
        // regionsFragment to be non-null.
        storesInRegionFragment.setArguments(buildRegionArgs());

        addFragment(R.id.containerStoresInRegion, storesInRegionFragment, StoreListFragment.TAG);
    }

    private void addStoresMapFragment() {
        containerStoresMap = rootView.findViewById(R.id.containerStoresMap);
        // An existing map fragment with the same tag is reused, and a new one is made only when
        // none is found.
        if (getActivity().getSupportFragmentManager() != null) {
            storesMapFragment =
                    (StoresMapFragment) getActivity()
                            .getSupportFragmentManager()
                            .findFragmentByTag(StoresMapFragment.Companion.getTAG());
        }
        if (storesMapFragment == null) {
            storesMapFragment = StoresMapFragment.Companion.newInstance(this);
        }
        addFragment(R.id.containerStoresMap, storesMapFragment, StoresMapFragment.Companion.getTAG());
    }

    /**
     * Activates store section fragments and sets layout parameters.
     */
    private void adjustContainers() {
        // Hiding everything first lets each activate method turn on only what its state needs.
        hideAllContainers();

        if (layoutState == LayoutState.ONE_COLUMN) {
            activateContainersOneColumn();
        } else if (layoutState == LayoutState.TWO_COLUMNS) {
            activateContainersTwoColumns();
        } else if (layoutState == LayoutState.THREE_COLUMNS) {
            activateContainersThreeColumns();
        }

        // Weights are set after visibility, because updateContainerWeights only changes visible
        // children.
        trackStoreSectionScreenView();
        updateContainerWeights();
        adjustTitles();
    }

    /**
     * Adjust titles of Toolbar and subsections.
     */
    private void adjustTitles() {
        // With no nav state yet, the title is left unchanged.
        if (navState == null) {
            return;
        }
        // Default title, kept for START, STORES_MAP and EVENT_DETAILS_EXTERNAL, which have no case
        // below.
        String title = getResources().getString(R.string.sl_store_section_title);
        switch (navState) {
            // With a picked region the toolbar shows its name; without one the case falls through
            // to FAVORITE_STORE and the title becomes empty.
            case STORES_IN_REGION: {
                if (regionsFragment != null && regionsFragment.getSelectedRegionName() != null) {
                    title = regionsFragment.getSelectedRegionName();
                    break;
                }
                // fall through without a selected region name
            }
            case FAVORITE_STORE:
                title = "";
                break;
            case NEAR_STORES: {
                title = getResources().getString(R.string.sl_store_subsection_title_near_stores);
                break;
            }
            case REGIONS: {
                title = getResources().getString(R.string.sl_store_subsection_title_regions);
                break;
            }
            case STORE_DETAILS: {
                // Expects storeClicked to be set; onStoreClicked or the saved state provide it
                // before this state is entered.
                title = storeClicked.getDisplayName();
                break;
            }
            case EVENT_CALENDAR: {
                title = getResources().getString(R.string.sl_store_subsection_title_event_calendar);
                break;
            }
            case EVENT_DETAILS: {
                title = getResources().getString(R.string.sl_store_subsection_title_event_details);
                break;
            }
        }
        super.setToolbarTitle(title);
    }

    /**
     * Builds region information of currently selected region as bundle for stores in region fragment load.
     */
    private Bundle buildRegionArgs() {
        Bundle bundle = new Bundle();
        // When no region is picked the bundle stays empty, so the list gets no mode or region id.
        if (regionsFragment.isRegionSelected()) {
            // The list reads the mode as the enum name together with the region id.
            bundle.putString("mode", StoreListMode.REGION.name());
            bundle.putInt("region_id", regionsFragment.getSelectedRegionId());
        }
        return bundle;
    }

    /**
     * Creates a new {@link StoreSectionFragment}.
     */
    private static StoreSectionFragment createBaseFragment(long eventId, NavState navState) {
        StoreSectionFragment fragment = new StoreSectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(INTENT_EXTRA_STATE_NAV, navState);
        args.putLong(INTENT_EXTRA_EVENT_ID, eventId);
        fragment.setArguments(args);

        return fragment;
    }

    private void determineLayoutState() {
        // get the display density of the phone/tablet
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        float widthDP = metrics.widthPixels / density;
        this.widthDP = widthDP;

        // Three columns need all three conditions: at least 720 dp, landscape and a tablet.
        if (widthDP >= 720f && isLandscape() && UIHelper.INSTANCE.isTablet(getContext())) {
            layoutState = LayoutState.THREE_COLUMNS;
        } else if (widthDP >= 600f && !isLandscape()) {
            layoutState = LayoutState.TWO_COLUMNS;
        } else {
            layoutState = LayoutState.ONE_COLUMN;
        }
    }

    /**
     * Steps back inside the section while there is history; with no history it closes the activity
     * when its back stack is empty, or pops the activity's back stack with no transition
     * animation.
     */
    private void handleOnBackPressedInternally() {
        if (!navHistory.isEmpty()) {
            // Turns the stored ordinal back into the enum value.
            navState = NavState.values()[navHistory.pop()];
        } else if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
            getActivity().overridePendingTransition(0, 0);
        }
        // Runs in every branch, so the containers are redrawn even when the activity is finishing.
        adjustContainers();
    }

    /**
     * Each hide method also calls onPause on its child fragment directly, so a hidden fragment is
     * paused even though it stays added.
     */
    private void hideAllContainers() {
        hideContainerNavigation();
        hideContainerNearStores();
        hideContainerRegions();
        hideContainerStoresInRegion();
        hideContainerStoreDetails();
        hideContainerStoresMap();
        hideContainerEventCalendar();
        hideContainerEventDetails();
        hideSpacer();
    }

    private void hideContainerEventCalendar() {
        if (containerEventCalendar != null) {
            containerEventCalendar.setVisibility(View.GONE);
        }
        if (eventCalendarFragment != null) {
            eventCalendarFragment.onPause();
        }
    }

    private void hideContainerEventDetails() {
        if (containerEventDetails != null) {
            containerEventDetails.setVisibility(View.GONE);
        }
        if (eventDetailsFragment != null) {
            eventDetailsFragment.onPause();
        }
    }

    /**
     * Unlike the other hide methods, navigation is paused only when its container was already
     * found.
     */
    private void hideContainerNavigation() {
        if (containerNavigation != null) {
            containerNavigation.setVisibility(View.GONE);
            if (navigationFragment != null) {
                navigationFragment.onPause();
            }
        }
    }

    private void hideContainerNearStores() {
        if (containerNearStores != null) {
            containerNearStores.setVisibility(View.GONE);
        }
        if (nearStoresFragment != null) {
            nearStoresFragment.onPause();
            // The near-stores list and the map also remove their toolbar actions; the show methods
            // add them back.
            nearStoresFragment.hideToolbarActions();
        }
    }

    private void hideContainerRegions() {
        if (containerRegions != null) {
            containerRegions.setVisibility(View.GONE);
        }
        if (regionsFragment != null) {
            regionsFragment.onPause();
        }
    }

    private void hideContainerStoreDetails() {
        if (containerStoreDetails != null) {
            containerStoreDetails.setVisibility(View.GONE);
        }
        if (storeDetailsFragment != null) {
            storeDetailsFragment.onPause();
        }
    }

    private void hideContainerStoresInRegion() {
        if (containerStoresInRegion != null) {
            containerStoresInRegion.setVisibility(View.GONE);
        }
        if (storesInRegionFragment != null) {
            storesInRegionFragment.onPause();
        }
    }

    private void hideContainerStoresMap() {
        if (containerStoresMap != null) {
            containerStoresMap.setVisibility(View.GONE);
        }
        if (storesMapFragment != null) {
            storesMapFragment.onPause();
            storesMapFragment.hideToolbarActions();
        }
    }

    private void hideSpacer() {
        if (spacer != null) {
            spacer.setVisibility(View.GONE);
        }
    }

    /**
     * Initializes visibility of containers and fragments.
     */
    private void initNavState() {
        // if one column -> show navigation, else show near stores
        if (layoutState == LayoutState.ONE_COLUMN) {
            navState = NavState.START;
        } else {
            navState = NavState.NEAR_STORES;
        }
    }

    private boolean isActiveAndVisible() {
        boolean viewVisible = getView() != null;
        boolean activityAttached = getActivity() != null;
        boolean isFinishing = activityAttached
                && getActivity().isFinishing();

        // Same as viewVisible && activityAttached && !isFinishing.
        return !(!viewVisible || !activityAttached || isFinishing);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void resetSelectedList() {
        if (navigationFragment != null) {
            // Clears the selected entry in navigation; called when the START state is shown.
            navigationFragment.setSelectionInactive();
        }
    }

    private void resetSelectedRegion() {
        if (regionsFragment != null) {
            regionsFragment.resetSelectedRegion();
        }
    }

    /**
     * Updates navigation state according to given value. Saves previous nav state in
     * {@link StoreSectionFragment#navHistory}.
     *
     * @param activeNavState current nav state selected.
     */
    private void showActiveFragment(NavState activeNavState) {
        // Pushes the current state even when it equals the new one, so tapping the same entry
        // twice needs two back presses to leave it. navState must be non-null here, because
        // ordinal() is called on it.
        navHistory.push(navState.ordinal());
        navState = activeNavState;
        adjustContainers();
    }

    private void showContainerEventCalendar() {
        // A null container means the calendar was never added, so it is created now; later shows
        // only make the container visible.
        if (containerEventCalendar == null) {
            addEventCalendarFragment();
        }
        containerEventCalendar.setVisibility(View.VISIBLE);
        // Relies on eventCalendarFragment having been created on the first show.
        updateEventCalendarSpans();

        if (navigationFragment != null) {
            navigationFragment.setEventCalendarActive();
        }
    }

    private void showContainerEventDetails(long eventId) {
        // An existing details fragment is given the new event id and resumed instead of being
        // replaced.
        if (containerEventDetails == null) {
            addEventCalenderDetailsFragment(eventId);
        } else {
            eventDetailsFragment.updateEvent(eventId);
            eventDetailsFragment.onResume();
        }
        containerEventDetails.setVisibility(View.VISIBLE);
    }

    private void showContainerNavigation() {
        // Navigation is resumed when both container and fragment exist; otherwise it is added
        // again.
        if (containerNavigation != null && navigationFragment != null) {
            navigationFragment.onResume();
        } else {
            addNavigationFragment();
        }
        containerNavigation.setVisibility(View.VISIBLE);
    }

    private void showContainerNearStores() {
        if (containerNearStores == null) {
            addNearStoresFragment();
        } else {
            // On later shows the list is resumed and its toolbar actions come back after being
            // hidden in hideContainerNearStores.
            nearStoresFragment.onResume();
            nearStoresFragment.showToolbarActions();
        }
        if (navigationFragment != null) {
            navigationFragment.setSelectionNearStores();
        }
        containerNearStores.setVisibility(View.VISIBLE);
    }

    private void showContainerRegions() {
        if (containerRegions == null) {
            addRegionsFragment();
        } else {
            regionsFragment.onResume();
        }
        if (navigationFragment != null) {
            navigationFragment.setSelectionRegions();
        }
        containerRegions.setVisibility(View.VISIBLE);
    }

    private void showContainerStoreDetails(boolean isFavoriteStore) {
        if (containerStoreDetails == null) {
            addStoreDetailsFragment(isFavoriteStore);
        } else {
            // On later shows the existing fragment is updated in place: null for the favorite
            // store, or the clicked store, whose name also becomes the title.
            if (isFavoriteStore) {
                storeDetailsFragment.update(null);
            } else {
                super.setToolbarTitle(storeClicked.getDisplayName());
                storeDetailsFragment.update(storeClicked);
            }
            // Resumed only when it is paused, while the other containers call onResume without
            // checking.
            if (storeDetailsFragment.isPaused()) {
                storeDetailsFragment.onResume();
            }
        }
        if (containerStoreDetails != null) {
            LinearLayout.LayoutParams paramsStoreDetails = ((LinearLayout.LayoutParams) containerStoreDetails
                    .getLayoutParams());
            // Gives the details pane a weight of 2 when it is shown.
            paramsStoreDetails.weight = 2f;
            containerStoreDetails.setVisibility(View.VISIBLE);
        }
    }

    private void showContainerStoresInRegion() {
        if (containerStoresInRegion == null) {
            addStoresInRegionFragment();
        } else {
            // On later shows the region list fragment is reused; onRegionSelected passes it a new
            // region id.
            storesInRegionFragment.onResume();
        }
        if (navigationFragment != null) {
            // The stores of a region count as the regions entry in navigation.
            navigationFragment.setSelectionRegions();
        }
        containerStoresInRegion.setVisibility(View.VISIBLE);
    }

    private void showContainerStoresMap() {
        if (containerStoresMap == null) {
            addStoresMapFragment();
        } else {
            storesMapFragment.onResume();
            storesMapFragment.showToolbarActions();
        }
        containerStoresMap.setVisibility(View.VISIBLE);
    }

    private void showSpacer() {
        // The spacer view is looked up once and then reused.
        if (spacer == null) {
            spacer = rootView.findViewById(R.id.spacer);
        }
        spacer.setVisibility(View.VISIBLE);
    }

    private void trackStoreSectionScreenView() {
        // Sends at most one screen view for each state change. START falls into the default and is
        // logged as the store overview; when the needed fragment or store is missing, nothing is
        // sent.
        ScreenTrackInfo screenTrackInfo = null;
        switch (navState) {
            case FAVORITE_STORE: {
                if (navigationFragment != null) {
                    // The favorite store id is taken from the navigation fragment, so without it
                    // no view is logged.
                    long favoriteStoreId = navigationFragment.getFavoriteStoreId();
                    screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_DETAIL, favoriteStoreId);
                }
                break;
            }
            case NEAR_STORES:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_BY_LOCATION);
                break;
            case REGIONS:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_REGION_OVERVIEW);
                break;
            case STORES_IN_REGION: {
                if (regionsFragment != null) {
                    // Logs the region id currently selected in the regions fragment.
                    long regionId = regionsFragment.getSelectedRegionId();
                    screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_BY_REGION, regionId);
                }
                break;
            }
            case STORE_DETAILS: {
                if (storeClicked != null) {
                    // The store is logged by its getSapStoreNumber value, the same id sent with
                    // the OpenStoreEvent in onStoreClicked.
                    long storeId = storeClicked.getSapStoreNumber();
                    screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_DETAIL, storeId);
                }
                break;
            }
            case EVENT_CALENDAR:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.EVENT_OVERVIEW);
                break;
            case EVENT_DETAILS:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.EVENT_DETAILS, eventDetailId);
                break;
            case EVENT_DETAILS_EXTERNAL:
                // External event details are logged with the same screen name as in-app details,
                // using the id from the arguments.
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.EVENT_DETAILS, requestedEventId);
                break;
            case STORES_MAP:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_BY_LOCATION_MAP);
                break;
            default:
                screenTrackInfo = new ScreenTrackInfo(TrackingConst.ScreenName.STORE_OVERVIEW);
                break;
        }
        if (screenTrackInfo != null) {
            trackingFacade.trackScreenView(screenTrackInfo);
        }
    }

    @Override
    public ScreenTrackInfo getScreenTrackInfo() {
        // Screen tracking is done each time dynamically
        return null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so trackingFacade is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Initiates backpress events for all fragments in Store Section.
     */
    public void onBackPressed() {
        // Despite the name, this registers an enabled back callback instead of handling a press;
        // each press then runs handleOnBackPressedInternally.
        OnBackPressedCallback callback = new OnBackPressedCallback(true, handledCallback -> {
            handleOnBackPressedInternally();
            return null;
        });
        // Tied to the view lifecycle owner, so the callback goes away with the view, and each new
        // view registers its own in onCreateView.
        getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state takes priority over the creation arguments, so after a restore the arguments
        // are not read.
        if (savedInstanceState != null) {
            navState = (NavState) savedInstanceState.getSerializable(INTENT_EXTRA_STATE_NAV);
            storeClicked = (StoreInfo) savedInstanceState.getSerializable(STATE_STORE_CLICKED);
            eventDetailId = savedInstanceState.getLong(STATE_EVENT_DETAIL_ID);
            // Falls back to -1 when the saved state has no event id.
            requestedEventId = savedInstanceState.getLong(INTENT_EXTRA_EVENT_ID, -1);
            Serializable value = savedInstanceState.getSerializable(STATE_NAV_HISTORY);
            // The history may come back as a Stack or as another List type; anything that is not a
            // Stack is copied into a new one.
            if (value instanceof Stack) {
                navHistory = (Stack<Integer>) value;
            } else {
                navHistory = new Stack<>();
                navHistory.addAll((List<Integer>) value);
            }
        } else if (getArguments() != null) {
            this.navState = (NavState) getArguments().getSerializable(INTENT_EXTRA_STATE_NAV);
            // getLong returns 0, not -1, when the arguments lack the event id key, for example
            // with newInstance(Bundle).
            requestedEventId = getArguments().getLong(INTENT_EXTRA_EVENT_ID);
        }

        View view = inflater.inflate(R.layout.storelocator_section_fragment, container, false);
        if (rootView == null) {
            // rootView is the layout whose children are the containers; it is cast to ViewGroup in
            // updateContainerWeights, and its children use LinearLayout parameters.
            rootView = view.findViewById(R.id.fragment_container_root);
        }

        // The layout is picked again for every new view, so a rotation can change the number of
        // columns.
        determineLayoutState();
        // Back handling is set up here, once a view lifecycle owner exists for the new view.
        onBackPressed();

        return view;
    }

    @Override
    public void onEventCalendarClicked() {
        showActiveFragment(NavState.EVENT_CALENDAR);
    }

    @Override
    public void onEventSelected(Event event) {
        // A null event is ignored and the state stays the same.
        if (event != null) {
            eventDetailId = event.getId();
            showActiveFragment(NavState.EVENT_DETAILS);
        }
    }

    @Override
    public void onFavoriteStoreSectionRequested() {
        // Only marks the favorite store in navigation; no state change happens.
        if (navigationFragment != null) {
            navigationFragment.setSelectionFavoriteStore();
        }
    }

    @Override
    public void onFavoriteStoreShownInNavigation() {
        // When navigation fills the screen on START in one column, its margins are removed.
        if (navState == NavState.START && layoutState == LayoutState.ONE_COLUMN) {
            ((LinearLayout.LayoutParams)containerNavigation.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public void onRegionSelected() {
        // An existing region list is given the new region before the switch; on first use it gets
        // the region through buildRegionArgs.
        if (storesInRegionFragment != null) {
            storesInRegionFragment.updateRegion(regionsFragment.getSelectedRegionId());
        }
        showActiveFragment(NavState.STORES_IN_REGION);
    }

    @Override
    public void onResume() {
        super.onResume();

        // null when neither saved state nor arguments gave a state, so a default is picked from
        // the layout.
        if (navState == null) {
            initNavState();
        }
        // Runs on every resume, so the containers, tracking, weights and title are all applied
        // again.
        adjustContainers();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the argument keys for the nav state and event id, so onCreateView reads both from
        // the saved state under the same names.
        outState.putSerializable(INTENT_EXTRA_STATE_NAV, navState);
        // The Stack is stored as a Serializable; onCreateView copies it into a new Stack when it
        // comes back as another List type.
        outState.putSerializable(STATE_NAV_HISTORY, navHistory);
        outState.putLong(STATE_EVENT_DETAIL_ID, eventDetailId);
        outState.putLong(INTENT_EXTRA_EVENT_ID, requestedEventId);
        outState.putSerializable(STATE_STORE_CLICKED, storeClicked);
    }

    @Override
    public void onShowFavoriteStoreClicked() {
        showActiveFragment(NavState.FAVORITE_STORE);
    }

    @Override
    public void onShowNearStoresClicked() {
        showActiveFragment(NavState.NEAR_STORES);
    }

    @Override
    public void onShowRegionsClicked() {
        showActiveFragment(NavState.REGIONS);
    }

    @Override
    public void onShowStoresMap() {
        showActiveFragment(NavState.STORES_MAP);
    }

    @Override
    public void onStoreClicked(StoreInfo store) {
        // The open-store event is logged before the state changes; store must not be null, since
        // its getter is called here.
        trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.OpenStoreEvent(store.getSapStoreNumber()));
        storeClicked = store;
        showActiveFragment(NavState.STORE_DETAILS);
    }

    /**
     * Updates layout parameters for every layout box.
     */
    private void updateContainerWeights() {
        // In one column every visible pane gets weight 1. In three columns the list states give
        // weight 1 to each pane. The detail and calendar states, and all of two columns, give
        // navigation 1 and the content 1 or 2. Example: two columns in portrait at 600 dp gives
        // 1:1, at 800 dp gives 1:2.
        final ViewGroup rootView = (ViewGroup) this.rootView;
        for (int i = 0, count = rootView.getChildCount(); i < count; i++) {
            final View child = rootView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                if (layoutState != LayoutState.TWO_COLUMNS) {
                    if (layoutState != LayoutState.THREE_COLUMNS) {
                        params.weight = 1;
                        continue;
                    } else {
                        // These states show navigation next to a single content pane, so they use
                        // the navigation and content weights below.
                        if (navState != NavState.EVENT_CALENDAR && navState != NavState.STORE_DETAILS && navState != NavState.FAVORITE_STORE && navState != NavState.EVENT_DETAILS && navState != NavState.EVENT_DETAILS_EXTERNAL) {
                            params.weight = 1;
                            continue;
                        }
                    }
                }
                if (child.getId() == R.id.containerNavigation) {
                    params.weight = 1;
                } else {
                    // Content gets equal width only on narrow portrait screens; three columns
                    // always run in landscape, so there the content weight is 2.
                    if ((widthDP < 720 && !isLandscape())) {
                        params.weight = 1;
                    } else {
                        params.weight = 2;
                    }
                }
            }
        }
    }

    /**
     * Updates spans for event calendar fragment according to orientation.
     */
    private void updateEventCalendarSpans() {
        // Two calendar columns only in landscape with more than one column; otherwise one. This
        // expects eventCalendarFragment to exist already.
        if (isLandscape() && layoutState != LayoutState.ONE_COLUMN) {
            eventCalendarFragment.setSpanCount(2);
        } else {
            eventCalendarFragment.setSpanCount(1);
        }
    }
}
