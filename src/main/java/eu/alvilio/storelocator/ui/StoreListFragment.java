/*
 * Shows a list of stores in one of three modes: nearby stores (GEO), stores of a region (REGION)
 * or search results (SEARCH). Each time the fragment starts it asks for the store-locator
 * permission; when granted, loadStoresData fetches nearby stores through the activity-scoped
 * StoreLocationViewModel, whose states arrive in the observer set up in onViewCreated, or fetches
 * region stores through GetStoresInRegionUseCase. Both paths end in handleSearchResult, which
 * fills StoresAdapter and its closing-time data and toggles the spinner, status label and list.
 * Failures are kept in lastError and shown as one reusable floating alert whose button retries or
 * opens system settings. The list, flags, mode and favorite-dialog state are written to the
 * saved-instance bundle and read back in onCreate and onCreateView.
 */
package eu.alvilio.storelocator.ui;

import dagger.android.support.AndroidSupportInjection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.appbar.MaterialToolbar;

import eu.alvilio.domain.exception.LocationCanceledException;
import eu.alvilio.domain.exception.ServiceException;
import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.ScreenTrackInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.adapters.StoresAdapter;
import eu.alvilio.storelocator.enums.StoreListMode;
import eu.alvilio.storelocator.listeners.FavoriteStoreListener;
import eu.alvilio.storelocator.listeners.StoreSelectionListener;
import eu.alvilio.storelocator.listeners.StoresListener;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.ui.PermissionsManager;
import eu.alvilio.ui.fragments.BaseFragment;
import eu.alvilio.ui.utils.MenuExtensionKt;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewstate.Failure;
import eu.alvilio.ui.viewstate.Loading;
import eu.alvilio.ui.viewstate.Success;
import eu.alvilio.ui.viewstate.ViewState;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment that contains a list of stores.
 */
public class StoreListFragment extends BaseFragment implements StoreSelectionListener, FavoriteStoreListener,
    StoresAdapter.StoreAdapterCallback {
  /**
   * Log tag used by showLocationDisabled.
   */
  public static final String TAG = StoreListFragment.class.getSimpleName();
  private static final String KEY_VISIBLE_STORES = "visible_stores";
  /**
   * Package-private so callers in this package can put a region id and mode into the arguments
   * that initFromArguments reads.
   */
  static final String KEY_REGION_ID = "region_id";
  static final String KEY_MODE = "mode";
  private static final String KEY_STORES = "stores";
  private static final String KEY_STORES_LOADED = "stores_loaded";
  private static final String KEY_FAVORITE_STORE_POSITION = "favorite_store_position";
  private static final String KEY_LAST_ERROR = "last_error";
  private static final String KEY_DIALOG_SHOWN = "dialog_shown";
  private static final String KEY_DIALOG_POSITION = "dialog_position";
  /**
   * Request code passed to startIntentSenderForResult for the location-settings resolution;
   * onActivityResult handles only this code.
   */
  public static final int ACTIVITY_RESOLVE_LOCATION_SETTINGS = 2010;

  /**
   * Built when the fragment is constructed, with this fragment as its owner; the same instance
   * answers every permission check in the class.
   */
  private final PermissionsManager permissionsManager = PermissionsManager.Companion.createPermissionManager(this);
  /**
   * Replaced as a whole by each result and indexed by list row position, so positions from the
   * adapter and dialog must match this list.
   */
  private List<StoreInfo> stores =  new ArrayList<>();
  private int regionId;
  private StoresListener storeListener;
  private StoresAdapter storeAdapter;
  private ProgressBar spinner;
  private TextView status;
  private LegacyFloatingAlert floatingAlert;
  private ListView storeListView;
  /**
   * Becomes true once any result has been handled, even an empty one, so the UI can tell "no
   * stores found" apart from "not yet loaded"; in REGION mode it also stops a repeated request.
   */
  private boolean storesLoaded;
  private View rootView;
  /**
   * Last failure; loadStoresData shows it again instead of reloading when the mode does not reload
   * by itself.
   */
  private Throwable lastError;
  /**
   * dialogShown and dialogPosition record an open favorite dialog so that loadStoresData can show
   * it again after recreation.
   */
  private boolean dialogShown;
  /**
   * Index of the favorite store in stores, or -1 when there is none.
   */
  private int favStorePos;
  private int dialogPosition;
  private StoreInfo favoriteStore;
  private StoreListMode mode;

  @Inject
  GetStoresInRegionUseCase getStoresInRegionUseCase;
  @Inject
  SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCase;
  @Inject
  DaggerViewModelFactory<StoreTimeViewModel> storeTimeViewModelFactory;
  @Inject
  DaggerViewModelFactory<StoreLocationViewModel> daggerViewModelFactory;
  /**
   * Obtained with the activity as owner, so it outlives this fragment's recreation;
   * storeTimeViewModel is scoped to this fragment.
   */
  private StoreLocationViewModel storeLocationViewModel;
  private StoreTimeViewModel storeTimeViewModel;

  /**
   * Call this method to create StoreListFragment instance.
   *
   * @param listener
   *          should not be null
   * @return store list ready to present
   */
  public static StoreListFragment newInstance(StoresListener listener) {
    // The bundle starts empty, so without added arguments initFromArguments picks GEO mode and
    // region id 0.
    Bundle args = new Bundle();
    StoreListFragment fragment = new StoreListFragment();
    fragment.setArguments(args);

    // The listener is not stored in the arguments bundle. After recreation, onCreate takes it
    // again from the store section in the same fragment manager.
    fragment.storeListener = listener;

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before the view models are built below, because it sets the factories
    // they use.
    AndroidSupportInjection.inject(this);
    if (storeListener == null) {
      // forEach checks every fragment, so if more than one implements StoresListener, the last one
      // in the list becomes the listener.
      getParentFragmentManager().getFragments().forEach(fragment -> {
        if (fragment instanceof StoresListener) {
          storeListener = (StoresListener) fragment;
        }
      });
    }

    if (savedInstanceState != null) {
      // At this point storeAdapter is still null, so the saved visible-store count is not applied
      // yet; onCreateView reads the bundle again once the adapter exists.
      initFromSavedInstance(savedInstanceState);
    } else {
      initFromArguments();
    }

    if (getActivity() != null) {
      storeTimeViewModel = new ViewModelProvider(this, storeTimeViewModelFactory).get(StoreTimeViewModel.class);
      storeLocationViewModel = new ViewModelProvider(getActivity(), daggerViewModelFactory).get(StoreLocationViewModel.class);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.storelocator_list_fragment, container, false);

    setupViews();
    // initAdapterWithMode switches on mode, so onCreate must already have set it from the saved
    // state or the arguments.
    initAdapterWithMode();
    initStoreList();

    if (savedInstanceState != null) {
      // Second read of the saved state, now that storeAdapter exists, so the saved visible-store
      // count reaches the adapter.
      initFromSavedInstance(savedInstanceState);
    }
    showToolbarActions();

    return rootView;
  }

  private void setupViews() {
    storeListView = rootView.findViewById(R.id.storeList);
    spinner = rootView.findViewById(R.id.spinner);
    status = rootView.findViewById(R.id.statusLabel);
  }

  private void initFromSavedInstance(Bundle savedInstanceState) {
    // Restores fields only; the adapter is not filled here but later by handleSearchResult.
    stores = (List<StoreInfo>) savedInstanceState.getSerializable(KEY_STORES);
    storesLoaded = savedInstanceState.getBoolean(KEY_STORES_LOADED);
    favStorePos = savedInstanceState.getInt(KEY_FAVORITE_STORE_POSITION);
    dialogShown = savedInstanceState.getBoolean(KEY_DIALOG_SHOWN);
    dialogPosition = savedInstanceState.getInt(KEY_DIALOG_POSITION);
    lastError = (Throwable) savedInstanceState.getSerializable(KEY_LAST_ERROR);
    mode = (StoreListMode) savedInstanceState.getSerializable(KEY_MODE);

    // A value of 0 means no saved count, and the adapter keeps the default set by
    // initAdapterWithMode.
    int visibleStores = savedInstanceState.getInt(KEY_VISIBLE_STORES, 0);
    if (visibleStores > 0 && storeAdapter != null) {
      storeAdapter.setVisibleStores(visibleStores);
    }
  }

  private void initFromArguments() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      String modeStr = bundle.getString(KEY_MODE);
      if (modeStr != null) {
        // valueOf throws IllegalArgumentException when the string is not the name of a
        // StoreListMode constant.
        mode = StoreListMode.valueOf(modeStr);
      } else {
        mode = StoreListMode.GEO;
      }
      regionId = bundle.getInt(KEY_REGION_ID);
    }
  }

  private void initAdapterWithMode() {
    // A new adapter is made for every view, so settings from an earlier view are not kept unless
    // the saved state restores them.
    storeAdapter = new StoresAdapter(getActivity(), null);
    switch (mode) {
      case GEO:
        // Only GEO mode registers this fragment as the adapter callback, so the favorite-selection
        // callbacks below only come in this mode.
        storeAdapter.setCallback(this);
        storeAdapter.setShowProximity(true);
        break;
      case REGION:
        // Integer.MAX_VALUE makes every region store visible at once, so a click never lands past
        // the visible count.
        storeAdapter.setVisibleStores(Integer.MAX_VALUE);
        storeAdapter.setShowProximity(false);
        break;
      case SEARCH:
        storeAdapter.setShowProximity(false);
        spinner.setVisibility(View.GONE);
        status.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }

  private void initStoreList() {
    storeListView.setAdapter(storeAdapter);
    // An empty footer view adds a row after the stores; positions at or past the visible count go
    // to showNextStores instead of to the listener.
    storeListView.addFooterView(new View(getActivity()));

    // Restored stores are shown at once; a restored empty result shows the "no stores" text after
    // 300 ms, and with neither the spinner keeps its layout state until loading starts.
    if (stores.size() > 0) {
      spinner.setVisibility(View.GONE);
      status.setVisibility(View.GONE);
      storeListView.setVisibility(View.VISIBLE);
    } else if (storesLoaded) {
      spinner.setVisibility(View.GONE);
      Runnable showNoStoresRunnable = new Runnable() {
        @Override
        public void run() {
          status.setVisibility(View.VISIBLE);
          status.setText(getString(R.string.search_no_stores_found));
        }
      };
      status.postDelayed(showNoStoresRunnable, 300);
    }

    storeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: 10 visible stores, click on position 10 loads the next batch; a click on
        // position 3 hands stores.get(3) to the listener.
        if (position >= storeAdapter.getVisibleStoresCount()) {
          storeAdapter.showNextStores();
        } else {
          // hand over store selection
          StoreInfo selectedStore = stores.get(position);
          storeListener.onStoreClicked(selectedStore);
        }
      }
    });
  }

  private void loadClosingTimeResults(List<StoreInfo> storeInfoList) {
    // Closing times are computed only for stores that have opening hours, keyed by the store
    // number; the collected results are given to the adapter before the stores themselves.
    for (StoreInfo storeInfo : storeInfoList) {
      if (storeInfo.getOpeningHours() != null) {
        storeTimeViewModel.calculateClosingTimeResult(storeInfo.getOpeningHours(), storeInfo.getSapStoreNumber());
      }
    }
    storeAdapter.setClosingTimeResults(storeTimeViewModel.getClosingTimeResultList());
    storeAdapter.setStores(storeInfoList);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The cast needs the list implementation to be Serializable, or it throws ClassCastException.
    outState.putSerializable(KEY_STORES, (Serializable) stores);
    outState.putBoolean(KEY_STORES_LOADED, storesLoaded);
    outState.putInt(KEY_FAVORITE_STORE_POSITION, favStorePos);
    outState.putBoolean(KEY_DIALOG_SHOWN, dialogShown);
    outState.putInt(KEY_DIALOG_POSITION, dialogPosition);
    outState.putSerializable(KEY_LAST_ERROR, lastError);
    outState.putSerializable(KEY_MODE, mode);

    if (storeAdapter != null) {
      // Saved so a store list that was extended with showNextStores keeps its length after
      // recreation.
      outState.putInt(KEY_VISIBLE_STORES, storeAdapter.getVisibleStoresCount());
    }

    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with stopUpdating in onStop, so the adapter only updates while the fragment is
    // started.
    storeAdapter.startUpdating();
    // Runs on every start, so returning from the settings screen checks the permission again and
    // loads again when it is now granted.
    permissionsManager.requestPermission(requireContext(),
        PermissionsManager.RestrictedFeature.STORELOCATOR,
        (pm, b) -> {
          loadStoresData();
          return Unit.INSTANCE;
        },
        feature -> {
          showPermissioNotAllowedDialog();
          return Unit.INSTANCE;
        },
        null);
  }

  /**
   * Method which checks, if store list is already in memory and performs a search
   * operation if it is not found.
   */
  private void loadStoresData() {
    status.setVisibility(View.GONE);

    // hide floating alert (maybe it has already been shown)
    if (floatingAlert != null && floatingAlert.isShown()) {
      floatingAlert.close();
    }

    // first we check, if a spinner should been shown
    if (mode != StoreListMode.SEARCH) {
      spinner.setVisibility(View.VISIBLE);
    }

    if (mode == StoreListMode.GEO) {
      // GEO mode always fetches again; the result arrives through the nearby-stores observer, not
      // as a return value.
      storeLocationViewModel.loadNearbyStores(permissionsManager.hasFineLocation(getContext()));
    } else if (mode == StoreListMode.REGION && !storesLoaded) {
      requestStoresInRegion();
    } else {
      // a previous error is shown again instead of the list
      if (lastError == null) {
        // noop
      } else if (mode == StoreListMode.SEARCH) {
        spinner.setVisibility(View.GONE);
        storeListView.setVisibility(View.GONE);
        Runnable showNoConnectionRunnable = new Runnable() {
          @Override
          public void run() {
            status.setVisibility(View.VISIBLE);
            status.setText(getString(R.string.error_connection_not_possible));
          }
        };
        // The 300 ms delay matches the delayed "no stores" text in initStoreList.
        status.postDelayed(showNoConnectionRunnable, 300);
        return;
      } else {
        showFloatingAlertConnectivityIssues();
        return;
      }
    }

    // Only reached when no error branch returned above; shows the restored favorite dialog again.
    if (dialogShown) {
      // Example: favStorePos 2 and dialogPosition 5 gives true, so the dialog offers to make row 5
      // the favorite; dialogPosition 2 gives false, and choosing passes -1 to clear it.
      boolean isChecked = dialogPosition != favStorePos;
      showDialog(getActivity(), isChecked, dialogPosition, this);
    }
  }

  private void showPermissioNotAllowedDialog() {
    // Clearing storesLoaded makes a later REGION load request the stores again.
    storesLoaded = false;
    storeListView.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    status.setVisibility(View.GONE);

    showFloatingAlertNoLocationPermission();
  }

  /**
   * Requests stores in region.
   */
  private void requestStoresInRegion() {

    // The callbacks may run after this method returns, so the spinner and the hidden list below
    // are set up before the result is handled.
    getStoresInRegionUseCase.execute(regionId, new InteractionListener<List<? extends StoreInfo>>() {
      @Override
      public void onSuccess(List<? extends StoreInfo> result) {
        onStoresInRegionReceived((List<StoreInfo>) result);
      }

      @Override
      public void onError(Throwable error) {
        onStoresInRegionError(error);
      }
    });

    spinner.setVisibility(View.VISIBLE);
    storeListView.setVisibility(View.GONE);
  }

  private void onStoresInRegionReceived(List<StoreInfo> storeList) {
    stores = storeList;
    // A success clears the stored error, so a later loadStoresData does not show the old alert
    // again.
    lastError = null;
    handleSearchResult();
  }

  private void onStoresInRegionError(Throwable throwable) {
    lastError = throwable;
    showFloatingAlertConnectivityIssues();
  }

  @Override
  public void onStop() {
    super.onStop();
    storeAdapter.stopUpdating();
  }

  private void showFloatingAlert() {
    status.setVisibility(View.GONE);
    spinner.setVisibility(View.GONE);
    storeListView.setVisibility(View.GONE);
    // The list, spinner and status are hidden so that only the alert is visible.
    floatingAlert.show();
  }

  /**
   * Simple method for generating floating alert.
   */
  private void showFloatingAlertConnectivityIssues() {
    prepareAndShowFloatingAlert(R.string.fa_title_connectivity_issues,
        R.string.fa_text_connectivity_issues_store_locator, R.string.fa_button_try_again, view -> {
          // The retry button closes the alert and runs the whole load path again, including the
          // mode checks in loadStoresData.
          floatingAlert.close();
          spinner.setVisibility(View.VISIBLE);
          loadStoresData();
        });
  }

  private void showFloatingAlertServiceConnectivityIssues() {
    prepareAndShowFloatingAlert(R.string.fa_title_service_connectivity_issues,
        R.string.fa_text_service_connectivity_issues, R.string.fa_button_try_again, view -> {
          floatingAlert.close();
          spinner.setVisibility(View.VISIBLE);
          loadStoresData();
        });
  }

  private void showFloatingAlertNoLocationPermission() {
    prepareAndShowFloatingAlert(R.string.fa_title_storelocator_no_location_permission,
        R.string.fa_text_storelocator_no_location_permission, R.string.fa_button_change_permissions_settings, view -> {
          floatingAlert.close();
          Intent settingsIntent = new Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.fromParts("package", getActivity().getPackageName(), null));
          // Opens the system app-details page for this package, where the user can grant the
          // location permission.
          settingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(settingsIntent);
        });
  }

  private void showFloatingAlertLocationDisabled() {
    prepareAndShowFloatingAlert(R.string.fa_title_storelocator_no_location_permission,
        R.string.fa_text_storelocator_location_disabled, R.string.fa_button_change_location_settings, view -> {
          floatingAlert.close();
          Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          // Opens the system location settings through the hosting activity with request code 0.
          getActivity().startActivityForResult(settingsIntent, 0);
        });
  }

  private void prepareAndShowFloatingAlert(int titleId, int textId, int buttonLabelId, View.OnClickListener onClick) {
    // On first use the ViewStub inflates the alert and leaves the hierarchy; later calls find the
    // inflated view by its id, so one alert view is reused.
    initFloatingAlert();

    if (floatingAlert == null) {
      floatingAlert = new LegacyFloatingAlert.Builder(getActivity(), getString(titleId), getString(textId)).build();
      floatingAlert.setButton(new LegacyFloatingAlert.FloatingAlertButton(getString(buttonLabelId), onClick));
      floatingAlert.setWarning(true);
      // Not closable, so the alert stays until a button handler or a later load closes it.
      floatingAlert.setClosable(false);
    } else {
      // A reused alert is cleared and then given the new title, text and button, so the last
      // caller decides what it shows.
      floatingAlert.clear();
      floatingAlert.setMessageBox(getString(titleId), getString(textId));
      floatingAlert
          .setButton(new LegacyFloatingAlert.FloatingAlertButton(getString(buttonLabelId), onClick));
      floatingAlert.setWarning(true);
      floatingAlert.setClosable(false);
    }
    showFloatingAlert();
  }

  @SuppressLint("WrongViewCast")
  private void initFloatingAlert() {
    ViewStub floatingAlertStub = rootView.findViewById(R.id.floatingAlertStub);
    if (floatingAlertStub == null) {
      floatingAlert = rootView.findViewById(R.id.floatingAlert);
    } else {
      floatingAlert = (LegacyFloatingAlert) floatingAlertStub.inflate();
    }
  }

  private void closeFloatingAlert() {
    if (floatingAlert != null && floatingAlert.isShown()) {
      floatingAlert.close();
    }
  }

  void updateRegion(int id) {
    this.regionId = id;
    // Switching to a region always moves to REGION mode, shows all its stores, and drops the old
    // list before the new request.
    this.mode = StoreListMode.REGION;
    storeAdapter.setVisibleStores(Integer.MAX_VALUE);
    stores = new ArrayList<>();
    storesLoaded = false;
    requestStoresInRegion();
  }

  @Override
  public void onStoreSelectionInitialized() {
    dialogShown = true;
    // Stored at the time the adapter starts a selection, so the dialog can be rebuilt at the same
    // row after recreation.
    dialogPosition = storeAdapter.getStoreSelectionInitializedPosition();
  }

  @Override
  public void onStoreSelected(int position) {
    // A position of -1 means no favorite; it is stored, but no use case call follows.
    favStorePos = position;
    StoreInfo newFavoriteStore = null;

    if (favStorePos >= 0) {
      // The position indexes stores, so it must come from the same list the adapter shows.
      newFavoriteStore = stores.get(favStorePos);
    }
    StoreInfo finalNewFavoriteStore = newFavoriteStore;

    if (finalNewFavoriteStore != null) {
      setFavoriteStoreUseCase.execute(finalNewFavoriteStore, new InteractionListener<StoreInfo>() {
        @Override
        public void onSuccess(StoreInfo data) {
          onFavoriteStoreReceived(data);
        }

        @Override
        public void onError(@NotNull Throwable error) {
          onFavoriteStoreError(error);
        }
      });
    }

    // The dialog is done whether or not a store was saved, so it will not be restored again.
    dialogShown = false;
  }

  @Override
  public void onStoreSelectionDismissed() {
    dialogShown = false;
  }

  @Override
  public void onFavoriteStoreReceived(StoreInfo store) {
    // no more functionality needed at the moment
  }

  @Override
  public void onFavoriteStoreError(Throwable error) {
    // A failed favorite update is handled like a connectivity failure and shows the retry alert.
    lastError = error;
    showFloatingAlertConnectivityIssues();
  }

  void hideToolbarActions() {
    // Only GEO mode puts actions into the toolbar (see showToolbarActions), so only GEO mode
    // clears them.
    if (mode == StoreListMode.GEO) {
      MaterialToolbar toolbar = getActivity().findViewById(R.id.toolbar);

      Menu menu = toolbar.getMenu();

      menu.clear();// Hide toolbar actions
    }
  }

  void showToolbarActions() {
    final boolean hasPermission = permissionsManager.hasFeaturePermission(getActivity(), PermissionsManager.RestrictedFeature.STORELOCATOR);

    // The map action is offered only in GEO mode and only while the store-locator permission is
    // granted.
    if (mode == StoreListMode.GEO && hasPermission) {
      MaterialToolbar toolbar = getActivity().findViewById(R.id.toolbar);
      if (toolbar != null) {
        toolbar.getMenu().clear();
        // The menu is cleared before inflating, so repeated calls do not add the map action twice.
        toolbar.inflateMenu(R.menu.menu_next_stores);
        MenuExtensionKt.tintMenuItems(toolbar.getMenu(), toolbar.getRootView());
        toolbar.setOnMenuItemClickListener((MenuItem item) -> {
          int id = item.getItemId();
          if (id == R.id.action_showmap) {
            storeListener.onShowStoresMap();
            return true;
          }
          // Returning false leaves other menu items to the default handling.
          return false;
        });
      }
    }
  }

  private void handleSearchResult() {
    // Set before the list checks so an empty result counts as loaded, and initStoreList shows "no
    // stores" after recreation.
    storesLoaded = true;

    if (storeAdapter != null) {
      loadClosingTimeResults(stores);
    }

    closeFloatingAlert();
    spinner.setVisibility(View.GONE);

    // adjust results count
    if (stores.size() > 0) {
      storeListView.setVisibility(View.VISIBLE);
      status.setVisibility(View.GONE);
    } else {
      status.setVisibility(View.VISIBLE);
      // Unlike initStoreList, the text appears at once here, without the 300 ms delay.
      status.setText(getString(R.string.search_no_stores_found));
    }

    if (storeAdapter != null) {
      // adopt favorite store information
      favStorePos = getFavoriteStorePosition(favoriteStore, stores);
      storeAdapter.setFavoriteStore(favStorePos);
    }
  }

  private int getFavoriteStorePosition(StoreInfo store, List<StoreInfo> stores) {
    // The first store with a matching store number (compared with ==) wins. Example: numbers [10,
    // 42, 7] and a favorite with 42 gives 1; a null store or list gives -1.
    if (store != null && stores != null) {
      for (int index = 0; index < stores.size(); index++) {
        if (stores.get(index).getSapStoreNumber() == store.getSapStoreNumber()) {
          return index;
        }
      }
    }

    // if the given store is not present within the given set, -1 is
    // returned
    return -1;
  }

  private void showDialog(Context context, final boolean isChecked, final int position,
      final StoreSelectionListener listener) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // The dialog has one item whose label shows whether choosing it makes the store the favorite
    // or clears it.
    final String msg = isChecked ? "Favorite" : "Not Favorite";

    builder.setTitle("Title");

    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_item);
    adapter.add(msg);

    // The cancel button has no handler of its own; closing the dialog still runs the dismiss
    // listener below.
    builder.setNegativeButton(context.getString(R.string.cancel), null);
    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // set selected store as new favorite store
        int value = -1;
        if (isChecked) {
          value = position;
        }
        // Passes the row position when isChecked, else -1, which onStoreSelected treats as no
        // favorite.
        listener.onStoreSelected(value);

        // Dismissing also fires the dismiss listener, so after a choice both onStoreSelected and
        // onStoreSelectionDismissed run.
        dialog.dismiss();
      }
    });

    AlertDialog dialog = builder.create();
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        listener.onStoreSelectionDismissed();
      }
    });
    dialog.show();
  }

  /**
   * For testing.
   */
  public List<StoreInfo> getStores() {
    // Always throws, so no caller can read the list through this method.
    throw new IllegalStateException("Method call not allowed in release mode.");
  }

  /*
   * Method to resolve location permission
   * */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the result of the location-settings resolution is handled; other request codes and
    // result codes are ignored.
    switch (requestCode) {
      case ACTIVITY_RESOLVE_LOCATION_SETTINGS:
        switch (resultCode) {
          case Activity.RESULT_OK:
            // The user turned location on, so loading runs again, which in GEO mode fetches nearby
            // stores.
            loadStoresData();
            break;
          case Activity.RESULT_CANCELED:
            showLocationDisabled(new Throwable("Permission for the user location not granted!"));
        }
    }
  }

  /*
   * Method to change views in case of location permission disabled
   * */
  private void showLocationDisabled(@NotNull Throwable throwable) {
    // The error is logged with its stack trace before the location-disabled alert replaces the
    // list.
    Log.e(TAG, throwable.getMessage(), throwable);
    showFloatingAlertLocationDisabled();
  }

  @Override
  public ScreenTrackInfo getScreenTrackInfo() {
    // Returns null, so this fragment gives the base class no screen tracking info.
    return null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The near-stores title is set in every mode.
    super.setToolbarTitle(R.string.sl_store_subsection_title_near_stores);
    // Observed with the view lifecycle so the observer ends with the view; because the view model
    // belongs to the activity, a new view gets its latest state again.
    storeLocationViewModel.getGetNearbyStores().observe(getViewLifecycleOwner(), viewState -> {
      if (viewState instanceof Loading) {
        spinner.setVisibility(View.VISIBLE);
      } else if (viewState instanceof Failure) {
        Throwable error = ((Failure) viewState).getError();
        // A resolvable error starts the system dialog to change location settings; its result
        // comes back in onActivityResult with ACTIVITY_RESOLVE_LOCATION_SETTINGS.
        if (error instanceof ResolvableApiException) {
          // Location settings are not satisfied, but this can be fixed
          // by showing the user a dialog.
          try {
            // Show the dialog by calling startIntentSenderForResult(),
            // and check the result in onActivityResult().
            ResolvableApiException resolvable = (ResolvableApiException) error;
            startIntentSenderForResult(
                resolvable.getResolution().getIntentSender(),
                ACTIVITY_RESOLVE_LOCATION_SETTINGS,
                null,
                0,
                0,
                0,
                null);
          } catch (Exception e) {
            // If the resolution intent cannot be started, the location-disabled alert is shown
            // instead.
            showLocationDisabled(e);
          }
        } else if (error instanceof ServiceException || error.getCause() instanceof LocationCanceledException) {
          showFloatingAlertServiceConnectivityIssues();
        } else if (error instanceof UnknownHostException) {
          showFloatingAlertConnectivityIssues();
        } else {
          showLocationDisabled(error);
        }
        spinner.setVisibility(View.GONE);
      } else if (viewState instanceof Success) {
        spinner.setVisibility(View.GONE);
        // The received list replaces stores before handleSearchResult fills the adapter from it.
        stores = (List<StoreInfo>) ((Success) viewState).getData();
        handleSearchResult();
      }

    });
  }

  @Override
  public void openGoogleMaps(StoreInfo store) {
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, storeTimeViewModel.getMapsUri(getString(R.string.store_open_google_maps), store));
    // Limiting the intent to the Google Maps package and checking resolveActivity means nothing is
    // started when that app is not installed, instead of throwing ActivityNotFoundException.
    mapIntent.setPackage("com.google.android.apps.maps");
    if (getActivity() != null && mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
      getActivity().startActivity(mapIntent);
    }
  }
}
