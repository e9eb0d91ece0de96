/*
 * Shows a bottom-sheet store picker that returns a chosen store for pickup or as a temporary
 * store, and shows stock availability when an article is given. On start it checks location
 * permission and asks StoreLocationViewModel for nearby stores. That result, success or failure,
 * triggers StoreSelectorDialogViewModel to load the active, favorite and last pickup stores, and
 * its success rebuilds the rows: special store buttons, capped nearby stores, then regions. All
 * rows live in allItems, which each build step clears or appends to before handing it to the
 * adapter, while the mode object records whether nearby stores, a region's stores or search
 * results are on screen. Lists, special stores, mode, search state and the paging count go into
 * the saved-state bundle and are read back in init.
 */
package eu.alvilio.storelocator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.support.AndroidSupportInjection;

import eu.alvilio.domain.interactor.InteractionListener;
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase;
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase;
import eu.alvilio.domain.interactor.storeinfo.SetFavoriteStoreUseCaseByStore;
import eu.alvilio.domain.model.Article;
import eu.alvilio.domain.model.pos.ArticleStockData;
import eu.alvilio.domain.model.pos.Region;
import eu.alvilio.domain.model.pos.SpecialStoreInfo;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.domain.tracking.CustomEvent;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.adapters.storeselector.StoreSelectorDialogAdapter;
import eu.alvilio.storelocator.listeners.FavoriteStoreListener;
import eu.alvilio.storelocator.listeners.StoreSearchViewListener;
import eu.alvilio.storelocator.model.StoreSelectorDialogItem;
import eu.alvilio.storelocator.model.StoreSelectorMode;
import eu.alvilio.storelocator.model.search.StoreSelectorTabletSearch;
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel;
import eu.alvilio.storelocator.ui.viewmodels.StoreSelectorDialogViewModel;
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert;
import eu.alvilio.ui.PermissionsManager;
import eu.alvilio.ui.navigation.SelectorDialogType;
import eu.alvilio.ui.navigation.StoreSelectorDialogListener;
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration;
import eu.alvilio.ui.utils.UIHelper;
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;
import eu.alvilio.ui.viewstate.Failure;
import eu.alvilio.ui.viewstate.Loading;
import eu.alvilio.ui.viewstate.Success;

import java.io.Serializable;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Registers itself as the adapter's item click listener, the favorite store callback and the
 * search view listener, so row clicks, favorite results and tablet search events all come back
 * into this fragment.
 */
public class StoreSelectorDialog extends BottomSheetDialogFragment implements StoreSelectorDialogAdapter.OnItemClickListener,
        FavoriteStoreListener, StoreSearchViewListener {
    /**
     * Serves both as the fragment tag in show and as the log tag in handleErrorCallback.
     */
    public static final String TAG = StoreSelectorDialog.class.getSimpleName();
    /**
     * Bundle keys for saved state. Each *_LOADED flag is written true only when its list is
     * non-empty, and init reads regions, nearby stores and query results only when their flag is
     * set.
     */
    private static final String REGIONS_LOADED = "regions_loaded";
    private static final String REGIONS = "regions";
    private static final String ARTICLE = "article";
    private static final String STORES_IN_REGION = "stores_in_region";
    private static final String STORES_IN_REGION_LOADED = "stores_in_region_loaded";
    private static final String REGION_NAME = "region_name";
    private static final String TYPE = "type";
    private static final String STORES_QUERY_RESULT = "stores_query_result";
    private static final String STORES_QUERY_RESULT_LOADED = "stores_query_result_loaded";
    /**
     * Ordered rows handed to the adapter. The build methods clear and refill it,
     * addDisplayedRegions and addDisplayedStores append to it, and every change ends with
     * adapter.setAllItems.
     */
    public final List<StoreSelectorDialogItem> allItems = new ArrayList<>();
    @Inject
    TrackingFacade trackingFacade;
    /**
     * Bound to this fragment at construction, so it can run permission requests on the fragment's
     * behalf from onStart.
     */
    private final PermissionsManager permissionsManager = PermissionsManager.Companion.createPermissionManager(this);
    private static final String STATE_PERMISSION_REQUEST_IN_PROGRESS = "state_permission_request_in_progress";
    private boolean permissionRequestInProgress;
    @Inject
    GetStoresByQueryUseCase getStoresByQueryUseCase;
    private static final String NEAR_STORES = "near_stores";
    private static final String NEAR_STORES_LOADED = "near_stores_loaded";
    private static final String TABLET_SEARCH_QUERY = "tablet_search_query";
    private static final String TABLET_SEARCH_ACTIVE = "tablet_search_active";
    private static final String STORE_FAVORITE = "store_favorite";
    private static final String STORE_ACTIVE = "store_active";
    public ProgressBar loadingProgress;
    /**
     * Replaced with a fresh StoreSelectorMode in each onCreateView before init, which then writes
     * the restored mode into it.
     */
    public StoreSelectorMode mode;
    private static final String INCREMENT_COUNT = "increment_count";
    @Inject
    DaggerViewModelFactory<StoreLocationViewModel> daggerViewModelFactory;
    @Inject
    DaggerViewModelFactory<StoreSelectorDialogViewModel> selectorViewModelFactory;
    private static final String MODE = "mode";
    /**
     * Text forms of the three modes, written under MODE because the mode object itself is not put
     * in the bundle.
     */
    private static final String MODE_IN_TEXT_NEAR_STORES = "mode_in_text_near_stores";
    private static final String MODE_IN_TEXT_STORES_IN_REGION = "mode_in_text_stores_in_region";
    private static final String MODE_IN_TEXT_STORES_QUERY_RESULT = "mode_in_text_stores_query_result";
    /**
     * Request code for the app details settings screen. onActivityResult reloads nearby stores for
     * it whatever the result code.
     */
    private static final int ACTIVITY_REQUEST_LOCATION_SETTINGS = 1002;
    /**
     * Request code for the location-settings resolution started in onError. onActivityResult
     * reloads on RESULT_OK and shows the no-location alert on RESULT_CANCELED.
     */
    private static int REQUEST_CHECK_SETTINGS = 2010;
    private StoreLocationViewModel storeLocationViewModel;
    private StoreSelectorDialogViewModel storeSelectorDialogViewModel;
    private StoreSelectorDialogListener listener;
    private StoreSelectorDialogAdapter adapter;
    private Article article;
    private boolean isTablet;
    private SelectorDialogType selectorDialogType;
    @Inject
    GetRegionsUseCase getRegionsUseCase;
    @Inject
    GetArticleStockInformationUseCase getArticleStockInformationUseCase;
    @Inject
    GetStoresInRegionUseCase getStoresInRegionUseCase;
    @Inject
    SetFavoriteStoreUseCaseByStore setFavoriteStoreUseCaseByStore;
    private LegacyFloatingAlert floatingAlert;
    private RecyclerView listView;
    private TextView header;
    private Menu menu;
    private MenuInflater inflater;
    private StoreSelectorTabletSearch tabletSearch;
    private StoreInfo activeStore;
    private StoreInfo favoriteStore;
    /**
     * Set only from the special store info result and used as a third special button and as a
     * store to skip in the nearby list.
     */
    private StoreInfo lastStoreUsedForPickup;
    private List<StoreInfo> nearStores;
    private List<StoreInfo> storesInRegion;
    private List<StoreInfo> storesQueryResults;
    private List<Region> regions;
    /**
     * Set as soon as the no-results alert is requested, even without a view.
     * hideNoSearchResultFloatingAlert closes the alert only while this is true.
     */
    private boolean noSearchResultsFloatingAlertVisible = false;
    /**
     * True from a Loading state until a result or error arrives. addDisplayedStores uses it to
     * keep the spinner visible while the nearby list is still empty.
     */
    private boolean nearStoresLoading = false;
    private View rootView;
    /**
     * -1 means no custom header, so handleHeaderContents falls back to the default availability
     * text.
     */
    private int headerTitleResId = -1;

    /**
     * Opens the dialog with the default header text.
     */
    public static void show(FragmentManager manager,
                            Article article,
                            SelectorDialogType type,
                            StoreSelectorDialogListener listener) {
        StoreSelectorDialog.newInstance(article, type, listener, -1).show(manager, TAG);
    }

    /**
     * Opens the dialog with a custom header string resource, used only when the type is not
     * pickup.
     */
    public static void show(FragmentManager manager,
                            Article article,
                            SelectorDialogType type,
                            StoreSelectorDialogListener listener,
                            int headerTitleResId) {
        StoreSelectorDialog.newInstance(article, type, listener, headerTitleResId).show(manager, TAG);
    }

    /**
     * Appends a separator header and then one row per region to allItems, and pushes the list to
     * the adapter. It does nothing when regions is null or empty. It never clears, so each call
     * adds another block, and callers rebuild the list first, as buildNearStoresList and
     * buildRegionList do.
     */
    private void addDisplayedRegions() {
        if (regions != null && !regions.isEmpty()) {
            List<StoreSelectorDialogItem> itemsToAdd = new ArrayList<>();
            // The separator text comes from the activity, so the header row is left out while the
            // fragment is detached and only the region rows are added.
            if (getActivity() != null) {
                itemsToAdd.add(new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.SEPARATOR_HEADER, getActivity().getString(R.string.store_selector_dialog_stores_in_region_alle_filialen)));
            }
            for (Region r : regions) {
                itemsToAdd.add(new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.REGION_ITEM, r));
            }
            allItems.addAll(itemsToAdd);
            adapter.setAllItems(allItems);
        }
    }

    /**
     * Appends nearby stores after the special buttons, skipping any store already shown as a
     * button. Example: with an adapter maximum of 10, a favorite store and a different active
     * store, 8 slots remain. Stores matching the favorite, active or last pickup store by number
     * are skipped and use no slot.
     */
    private void addDisplayedStores() {
        // With nothing loaded yet it adds no rows and only shows the spinner when a load is under
        // way.
        if (nearStores == null || nearStores.size() == 0) {
            if (nearStoresLoading) loadingProgress.setVisibility(View.VISIBLE);
            return;
        }
        int displayedStores = 0;
        int maxDisplayedStores = adapter.getMaxDisplayedStores();
        // One slot is reserved for the favorite button.
        if (favoriteStore != null) {
            maxDisplayedStores--;
        }

        // simpleStoreEquals is false when either side is null, so an active store with no favorite
        // also reserves a slot, while an active store equal to the favorite does not reserve a
        // second one.
        if (!simpleStoreEquals(favoriteStore, activeStore) && activeStore != null) {
            maxDisplayedStores--;
        }

        // Stops at the end of the list or once the slot budget is used up, whichever comes first.
        for (int i = 0; i < nearStores.size() && displayedStores < maxDisplayedStores; i++) {
            StoreInfo storeInfo = nearStores.get(i);
            // Compares by store number, so copies of the special stores coming back from the
            // nearby query are filtered out.
            boolean propertiesSet = !simpleStoreEquals(storeInfo, favoriteStore)
                    && !simpleStoreEquals(storeInfo, activeStore)
                    && !simpleStoreEquals(storeInfo, lastStoreUsedForPickup);

            StoreSelectorDialogItem.ItemType type = StoreSelectorDialogItem.ItemType.STORE_ITEM;
            // Recounted on every pass because allItems grows inside the loop. A store is added
            // only while the count of store rows and special buttons is below 50.
            int count = StoreSelectorDialogExtensionsKt.countItemsByType
                    (this, type, StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON);
            if (propertiesSet && count < 50) {
                allItems.add(new StoreSelectorDialogItem(type, storeInfo));
                displayedStores++;
            }
        }
    }

    /**
     * Replaces the rows with a store list (a region's stores or search results): legend when an
     * article is set, search row, header, then one row per store. It adds no special buttons,
     * paging row or regions. A null list leaves the current rows untouched.
     */
    private void buildItemsByStoresList(Iterable<StoreInfo> storeList) {
        if (storeList == null) {
            return;
        }
        allItems.clear();
        if (article != null) {
            allItems.add(new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.LEGEND, new Object()));
        }
        StoreSelectorDialogItem itemTabletSearch = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null);
        allItems.add(itemTabletSearch);
        StoreSelectorDialogItem itemDummy = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null);
        allItems.add(itemDummy);
        for (StoreInfo s : storeList) {
            allItems.add(new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.STORE_ITEM, s));
        }
        adapter.setAllItems(allItems);
    }

    /**
     * Rebuilds the nearby-stores screen in this order: legend if an article is set, search row,
     * special buttons, a header only when nearby stores exist, the capped stores, and a
     * next-increment row when more stores can be loaded. Regions are not added here, so callers
     * append them with addDisplayedRegions afterwards.
     */
    private void buildNearStoresList() {
        allItems.clear();
        if (article != null) {
            allItems.add(new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.LEGEND, new Object()));
        }
        StoreSelectorDialogItem itemTabletSearch = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null);
        allItems.add(itemTabletSearch);
        allItems.addAll(createSpecialStoreButtons());
        if (nearStores != null && !nearStores.isEmpty()) {
            StoreSelectorDialogItem itemDummy = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null);
            allItems.add(itemDummy);
        }
        addDisplayedStores();
        if (StoreSelectorDialogExtensionsKt.canLoadMoreStores(this, nearStores)) {
            StoreSelectorDialogItem incrementItem = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.NEXT_INCREMENT, new Object());
            allItems.add(incrementItem);
        }
        adapter.setAllItems(allItems);
        // Stock data is fetched again on each rebuild so the adapter can mark availability on the
        // new rows.
        updateAvailabilityIfNeeded();
    }

    /**
     * Used after an empty search: search row, a header only when a favorite or active store
     * exists, then the region rows.
     */
    private void buildRegionList() {
        allItems.clear();
        StoreSelectorDialogItem itemTabletSearch = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null);
        allItems.add(itemTabletSearch);
        if (favoriteStore != null || activeStore != null) {
            StoreSelectorDialogItem itemDummy = new StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null);
            allItems.add(itemDummy);
        }
        addDisplayedRegions();
        adapter.setAllItems(allItems);
    }

    /**
     * A pickup-type dialog reports through onPickupStoreSelected, and every other type through
     * onTemporaryStoreChanged. listener is set only in newInstance and is not written to the
     * bundle, and without it nothing is reported.
     */
    private void callListener(StoreInfo storeInfo) {
        if (listener != null) {
            if (selectorDialogType.equals(SelectorDialogType.IS_PICKUP)) {
                listener.onPickupStoreSelected(storeInfo);
            } else {
                listener.onTemporaryStoreChanged(storeInfo);
            }
        }
    }

    /**
     * Marks the search inactive and hides the search row, so the list returns to its normal
     * header.
     */
    private void closeTabletSearchView() {
        tabletSearch.setSearchActive(false);
        adapter.showTabletSearch(false);
    }

    /**
     * Handles back only on key up and consumes it, so the dialog's default back handling does not
     * dismiss it. onBackPressed then chooses between leaving a sub-list and closing.
     */
    private DialogInterface.OnKeyListener createOnKeyListener() {
        return (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            return false;
        };
    }

    /**
     * Builds up to three button rows in the order active, favorite, last pickup. Each later store
     * is skipped when equals() matches an earlier one. Example: a favorite equal to the active
     * store gives one button for both, plus the pickup store if it differs.
     */
    private List<StoreSelectorDialogItem> createSpecialStoreButtons() {
        List<StoreSelectorDialogItem> specialStoreButtons = new ArrayList<>();
        if (activeStore != null) {
            StoreSelectorDialogItem itemActive = new StoreSelectorDialogItem
                    (StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON, activeStore);
            specialStoreButtons.add(itemActive);
        }
        if (favoriteStore != null && !favoriteStore.equals(activeStore)) {
            StoreSelectorDialogItem itemFavorite = new StoreSelectorDialogItem
                    (StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON, favoriteStore);
            specialStoreButtons.add(itemFavorite);
        }
        if (lastStoreUsedForPickup != null && !lastStoreUsedForPickup.equals(activeStore)
                && !lastStoreUsedForPickup.equals(favoriteStore)) {
            StoreSelectorDialogItem itemPickup = new StoreSelectorDialogItem
                    (StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON, lastStoreUsedForPickup);
            specialStoreButtons.add(itemPickup);
        }
        return specialStoreButtons;
    }

    /**
     * Also sets up the list with a linear layout and a divider. It runs only when rootView is
     * first inflated, so the decoration is added once.
     */
    private void findViews(View view) {
        floatingAlert = view.findViewById(R.id.floatingAlert);
        listView = view.findViewById(R.id.storeList);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration
                (view.getContext(), R.drawable.shape_recycler_separator,
                        2, 0);
        listView.addItemDecoration(divider);
        loadingProgress = view.findViewById(R.id.loadProgress);
        header = view.findViewById(R.id.dialog_store_selector_header);
    }

    /**
     * Shows the alert through runOnUiThread so it reaches the main thread whichever thread
     * delivers the error. The error is logged even when the view is already gone.
     */
    private void handleErrorCallback(Throwable t) {
        if (isActiveAndVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showConnectivityIssuesFloatingAlert();
                }
            });
        }
        Log.e(TAG, t.getLocalizedMessage(), t);
    }

    /**
     * A pickup dialog formats the pickup text with the article title (empty without an article)
     * and renders it as HTML. Other types use the custom resource when one was passed, otherwise
     * the default availability text.
     */
    private void handleHeaderContents() {
        if (selectorDialogType == SelectorDialogType.IS_PICKUP) {
            String articleTitle = "";
            if (article != null) {
                articleTitle = article.getTitle();
            }
            String headerContent =
                    getResources().getString(R.string.store_selector_info_pickup, articleTitle);

            header.setText(Html.fromHtml(headerContent));
        } else {
            if (headerTitleResId != -1) {
                header.setText(headerTitleResId);

            } else {
                header.setText(R.string.store_selector_info_availability);

            }
        }
        header.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the alert only if this class opened it and the view still exists, and resets the flag
     * so a second call does nothing.
     */
    private void hideNoSearchResultFloatingAlert() {
        if (noSearchResultsFloatingAlertVisible && isActiveAndVisible()) {
            noSearchResultsFloatingAlertVisible = false;
            floatingAlert.close();
        }
    }

    /**
     * Restores state from the bundle, then creates the adapter and rebuilds the rows if stores
     * were saved. It writes into mode and reads tabletSearch, so onCreateView must create both
     * before calling it.
     */
    private void init(Bundle savedInstanceState) {
        List<StoreInfo> restoredStores = null;
        String query = "";
        int incrementCount = 0;
        boolean searchActive = false;
        if (savedInstanceState != null) {
            activeStore = (StoreInfo) savedInstanceState.getSerializable(STORE_ACTIVE);
            favoriteStore = (StoreInfo) savedInstanceState.getSerializable(STORE_FAVORITE);
            permissionRequestInProgress = savedInstanceState.getBoolean(STATE_PERMISSION_REQUEST_IN_PROGRESS);
            searchActive = savedInstanceState.getBoolean(TABLET_SEARCH_ACTIVE, false);
            if (searchActive) {
                query = savedInstanceState.getString(TABLET_SEARCH_QUERY, "");
            }
            // The type is read back from the ordinal written in onSaveInstanceState, so the enum
            // order must stay the same across saves.
            selectorDialogType = SelectorDialogType.values()[savedInstanceState.getInt(TYPE)];
            String mode = savedInstanceState.getString(MODE, "");
            // A missing MODE key yields "", which matches no case and leaves mode at its fresh
            // initial state.
            switch (mode) {
                case MODE_IN_TEXT_NEAR_STORES:
                    this.mode.setMode(StoreSelectorMode.Mode.NEAR_STORES);
                    this.mode.setRegionName("");
                    if (savedInstanceState.getBoolean(NEAR_STORES_LOADED, false)) {
                        nearStores = (List<StoreInfo>) savedInstanceState.getSerializable(NEAR_STORES);
                    }
                    break;
                case MODE_IN_TEXT_STORES_IN_REGION:
                    this.mode.setMode(StoreSelectorMode.Mode.STORES_IN_REGION);
                    this.mode.setRegionName(savedInstanceState.getString(REGION_NAME, ""));
                    // Region stores are restored only when a region name was saved. The
                    // STORES_IN_REGION_LOADED flag is not checked here.
                    if (!this.mode.getRegionName().equals("")) {
                        storesInRegion = (List<StoreInfo>) savedInstanceState.getSerializable
                                (STORES_IN_REGION);
                    }
                    break;
                case MODE_IN_TEXT_STORES_QUERY_RESULT:
                    this.mode.setMode(StoreSelectorMode.Mode.QUERY_RESULT);
                    this.mode.setRegionName("");
                    if (savedInstanceState.getBoolean(STORES_QUERY_RESULT_LOADED, false)) {
                        storesQueryResults = (List<StoreInfo>) savedInstanceState.getSerializable
                                (STORES_QUERY_RESULT);
                    }
                    break;
            }

            if (savedInstanceState.getBoolean(REGIONS_LOADED, false)) {
                regions = (List<Region>) savedInstanceState.getSerializable(REGIONS);
            }
            // Read without checking NEAR_STORES_LOADED. A non-null value acts as the signal to
            // rebuild the list below, in whatever mode was restored.
            restoredStores = (List<StoreInfo>) savedInstanceState.getSerializable(NEAR_STORES);
            incrementCount = savedInstanceState.getInt(INCREMENT_COUNT, 0);
        }
        // Out-of-stock handling depends only on an article being present. Reordering additionally
        // needs a purchasability object whose reorder flag is true.
        boolean isWithOutOfStockCostsArticle = article != null;
        boolean isReorderable = article != null && article.getPurchasability() != null
                && article.getPurchasability().getCanBeReordered();
        adapter = new StoreSelectorDialogAdapter(getActivity(), isWithOutOfStockCostsArticle,
                isReorderable, selectorDialogType, mode, tabletSearch);
        // Reopens the search row with the query it held before recreation.
        if (tabletSearch != null && searchActive) {
            tabletSearch.setSearchActive(true);
            adapter.insertOldQueryInET(query);
            adapter.showTabletSearch(true);
        }
        // Restores how many pages of nearby stores were expanded, so addDisplayedStores shows the
        // same number again.
        if (incrementCount > 0) {
            adapter.setIncrementCount(incrementCount);
        }
        // In query or region mode the matching restored list is shown, and buildItemsByStoresList
        // ignores it if null. Otherwise setupUI rebuilds nearby stores, ignoring an empty list.
        if (restoredStores != null) {
            if (mode.getMode() == StoreSelectorMode.Mode.QUERY_RESULT) {
                buildItemsByStoresList(storesQueryResults);
            } else if (mode.getMode() == StoreSelectorMode.Mode.STORES_IN_REGION) {
                buildItemsByStoresList(storesInRegion);
            } else {
                setupUI(restoredStores);
            }
        }
        // Requested even when no list was rebuilt, so the adapter gets stock data for rows added
        // later.
        updateAvailabilityIfNeeded();

        // Only phones get the options menu with the search button. Tablets search through the
        // in-list search row.
        setHasOptionsMenu(!isTablet);
    }

    /**
     * Having a view is used as the test that the alert and other views can be touched.
     */
    private boolean isActiveAndVisible() {
        return getView() != null;
    }

    /**
     * Passes whether fine location is granted, so the view model can choose how to locate. Does
     * nothing while detached.
     */
    private void loadNearbyStores() {
        if (getContext() != null) {
            storeLocationViewModel.loadNearbyStores(permissionsManager.hasFineLocation(getContext()));
        }
    }

    /**
     * Regions are fetched once. When cached, they are appended straight to the current rows
     * without a request.
     */
    private void loadRegions() {
        if (regions == null) {
            getRegionsUseCase.execute(new InteractionListener<List<Region>>() {
                @Override
                public void onSuccess(List<Region> result) {
                    onRegionsReceived(result);
                }

                @Override
                public void onError(Throwable t) {
                    onRegionsError(t);
                }
            });
        } else {
            addDisplayedRegions();
        }
    }

    /**
     * listener, type and header resource go into fields, and only the article goes into the
     * arguments bundle. The type is later saved and restored under TYPE.
     */
    private static StoreSelectorDialog newInstance(Article article,
                                                   SelectorDialogType selectorDialogType,
                                                   StoreSelectorDialogListener listener,
                                                   int headerTitleResId) {
        StoreSelectorDialog fragment = new StoreSelectorDialog();
        fragment.listener = listener;
        fragment.selectorDialogType = selectorDialogType;
        fragment.headerTitleResId = headerTitleResId;
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARTICLE, article);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Turns location errors into user actions. A resolvable error opens the system dialog to
     * enable location, and its answer arrives in onActivityResult under REQUEST_CHECK_SETTINGS. If
     * it cannot be launched, the no-location alert is shown. Unknown host shows the connectivity
     * alert and a security error the permission alert. Any other error type shows nothing.
     */
    private void onError(Throwable error) {
        nearStoresLoading = false;
        if (error instanceof ResolvableApiException) {
            ResolvableApiException resolvable = (ResolvableApiException) error;
            try {
                // start activity to ask user to turn on location
                startIntentSenderForResult(resolvable.getResolution().getIntentSender()
                        , REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
            } catch (Exception e) {
                showNoLocationServiceFloatingAlert();
            }
        } else if (error instanceof UnknownHostException) {
            showConnectivityIssuesFloatingAlert();
        } else if (error instanceof SecurityException) {
            showNoLocationPermissionFloatingAlert();
        }
    }

    private void onRegionsError(Throwable t) {
        handleErrorCallback(t);
    }

    /**
     * An empty result leaves regions as it was, so if none were cached a later loadRegions call
     * fetches again.
     */
    private void onRegionsReceived(List<Region> result) {
        if (result.isEmpty()) {
            return;
        }

        this.regions = result;
        addDisplayedRegions();
    }

    private void onStoresInRegionError(Throwable t) {
        handleErrorCallback(t);
    }

    /**
     * The region's stores are kept and shown only when the regions list is non-empty.
     */
    private void onStoresInRegionReceived(List<StoreInfo> storesInRegion) {
        if (regions.size() > 0) {
            this.storesInRegion = storesInRegion;
            buildItemsByStoresList(storesInRegion);
        }
    }

    /**
     * Opens this app's system settings page so the user can grant location. Returning from it
     * reloads nearby stores.
     */
    private void openPermissionSettings() {
        if (getActivity() == null) {
            return;
        }
        Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        permissionIntent.setData(uri);
        startActivityForResult(permissionIntent, ACTIVITY_REQUEST_LOCATION_SETTINGS);
    }

    /**
     * List.remove(Object) uses equals and removes only the first match, in place in each loaded
     * list, so the favorite appears only as its special button.
     */
    private void removeFavoriteFromLists() {
        if (favoriteStore != null) {
            if (nearStores != null) {
                nearStores.remove(favoriteStore);
            }
            if (storesQueryResults != null) {
                storesQueryResults.remove(favoriteStore);
            }
            if (storesInRegion != null) {
                storesInRegion.remove(favoriteStore);
            }

        }
    }

    /**
     * An empty restored list is ignored, so nearStores stays null and the list waits for a fresh
     * load.
     */
    private void setupUI(List<StoreInfo> restoredNearStores) {
        if (restoredNearStores.isEmpty()) {
            return;
        }

        this.nearStores = restoredNearStores;
        buildNearStoresList();
    }

    /**
     * The alert is styled as a warning and cannot be dismissed. Its try-again action closes it and
     * requests nearby stores again.
     */
    private void showConnectivityIssuesFloatingAlert() {
        if (isActiveAndVisible()) {
            floatingAlert
                    .setMessageBox(getString(R.string.fa_title_connectivity_issues), getString(R.string.fa_text_connectivity_issues))
                    .setButton(new LegacyFloatingAlert.FloatingAlertButton(getString(R.string.fa_button_try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            floatingAlert.close();
                            loadNearbyStores();
                        }
                    }))
                    .setButton(new LegacyFloatingAlert.FloatingAlertButton(getString(R.string.fa_button_try_again), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            floatingAlert.close();
                            loadNearbyStores();
                        }
                    }))
                    .setWarning(true)
                    .setClosable(false);
            floatingAlert.show();
        }
    }

    /**
     * clear() runs before setup so buttons from an earlier alert are not kept. The button closes
     * the alert and opens the app settings.
     */
    private void showNoLocationPermissionFloatingAlert() {
        if (isActiveAndVisible()) {
            String title = getString(R.string.fa_title_storelocator_no_location_permission);
            String message = getString(R.string.fa_text_storelocator_no_location_permission);
            String buttonText = getString(R.string.fa_button_change_permissions_settings);
            View.OnClickListener buttonClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    floatingAlert.close();
                    openPermissionSettings();
                }
            };

            floatingAlert.clear();
            floatingAlert
                    .setMessageBox(title, message)
                    .setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonText, buttonClickListener))

                    .setWarning(false)
                    .setClosable(false)
                    .show();
        }
    }

    /**
     * Shown when location is off. The button retries the nearby load, and the result comes back
     * through the observers in onViewCreated.
     */
    private void showNoLocationServiceFloatingAlert() {
        if (isActiveAndVisible()) {
            String title = getString(R.string.store_selector_no_location_available);
            String message = getString(R.string.store_selector_enable_location_providers_msg);
            String buttonText = getString(R.string.store_selector_enable_location_providers_btn);
            View.OnClickListener buttonClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadNearbyStores();
                    floatingAlert.close();
                }
            };

            floatingAlert.clear();
            floatingAlert
                    .setMessageBox(title, message)
                    .setButton(new LegacyFloatingAlert.FloatingAlertButton(buttonText, buttonClickListener))

                    .setWarning(false)
                    .setClosable(false)
                    .show();
        }
    }

    /**
     * The flag is set before the visibility check, so a later hide call knows an alert was
     * requested. This alert has no buttons and can be dismissed by the user.
     */
    private void showNoSearchResultFloatingAlert() {
        noSearchResultsFloatingAlertVisible = true;
        if (isActiveAndVisible()) {
            String noResultsText = getString(R.string.search_no_stores_found);
            floatingAlert.clear();
            floatingAlert
                    .setWarning(false)
                    .setMessageBox(null, noResultsText)
                    .setClosable(true)
                    .show();
        }
    }

    /**
     * The rationale reuses the permission alert, whose button leads to the app settings.
     */
    private void showPermissionRationale() {
        showNoLocationPermissionFloatingAlert();
    }

    /**
     * Replaces the menu contents with the search button menu. menu and inflater are only known
     * after onCreateOptionsMenu has run.
     */
    private void showPhoneSearchButtonInMenu() {
        if (menu != null) {
            menu.clear();
            inflater.inflate(R.menu.store_selector_search_button, menu);
        }
    }

    /**
     * Matches by store number only, and false when either side is null, so two null stores do not
     * count as equal. Example: stores numbered 42 and 42 match even if other fields differ.
     */
    private boolean simpleStoreEquals(StoreInfo storeOne, StoreInfo storeTwo) {
        return storeOne != null && storeTwo != null && storeOne.getSapStoreNumber() == storeTwo.getSapStoreNumber();
    }

    /**
     * Runs only for an article with a material number. On success the stock data goes to the
     * adapter. Among errors only UnknownHostException shows an alert, and the rest are dropped.
     */
    private void updateAvailabilityIfNeeded() {
        /** check if adapter should display availabilities for the given article */
        if (article != null && article.getMatNr() != null) {
            getArticleStockInformationUseCase.execute(article.getMatNr(), new InteractionListener<ArticleStockData>() {
                @Override
                public void onSuccess(ArticleStockData result) {
                    adapter.setAvailability(result);
                }

                @Override
                public void onError(Throwable t) {
                    if (t instanceof UnknownHostException) {
                        handleErrorCallback(t);
                    }
                }
            });
        }
    }

    /**
     * Both request codes can lead back to loadNearbyStores, whose outcome flows through the
     * observers set up in onViewCreated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTIVITY_REQUEST_LOCATION_SETTINGS) {
            loadNearbyStores();
        }

        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    loadNearbyStores();
                    break;
                case Activity.RESULT_CANCELED:
                    showNoLocationServiceFloatingAlert();
                    break;
            }
        }
    }

    /**
     * Injection happens before super.onAttach, so the view model factories and use cases are set
     * before onCreate uses them.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * In region or search mode this closes the search, returns to nearby stores and appends
     * regions again. In nearby mode it closes the dialog.
     */
    public void onBackPressed() {
        if (!mode.isNearStores()) {
            closeTabletSearchView();
            mode.setMode(StoreSelectorMode.Mode.NEAR_STORES);
            buildNearStoresList();
            addDisplayedRegions();
        } else {
            dismiss();
        }
    }

    /**
     * Returns early without an activity, leaving the view models unset. Both view models are
     * scoped to this fragment, so they survive configuration changes together with their loaded
     * data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity == null) return;
        Bundle arguments = getArguments();
        if (arguments != null) {
            article = (Article) arguments.getSerializable(ARTICLE);
        }

        storeLocationViewModel = new ViewModelProvider(this, daggerViewModelFactory)
                .get(StoreLocationViewModel.class);
        storeSelectorDialogViewModel = new ViewModelProvider(this, selectorViewModelFactory)
                .get(StoreSelectorDialogViewModel.class);
    }

    /**
     * Drops the title bar, lets a touch outside cancel the dialog, and sends the back key to
     * onBackPressed.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(createOnKeyListener());
        return dialog;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        this.inflater = inflater;
        showPhoneSearchButtonInMenu();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Order matters: detect tablet, restore the type, create mode, inflate once (rootView is
     * reused across view recreations), create tabletSearch, then init, which needs mode and
     * tabletSearch. The header and adapter wiring follow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        isTablet = UIHelper.INSTANCE.isTablet(getActivity());
        if (savedInstanceState != null) {
            selectorDialogType = SelectorDialogType.values()[savedInstanceState.getInt(TYPE)];
        }
        mode = new StoreSelectorMode();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_store_selector, container, false);
            findViews(rootView);
        }
        tabletSearch = new StoreSelectorTabletSearch(this, getStoresByQueryUseCase);
        init(savedInstanceState);
        handleHeaderContents();
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag clears focus from the search field, which lets the keyboard go
                // away while scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    adapter.clearSearchFocus();
                }
            }
        });

        listView.setItemAnimator(new DisabledItemAnimator());
        // Sets the minimum height to 80 percent of the visible window frame. Example: a 2000 px
        // high frame gives a 1600 px minimum.
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        rootView.setMinimumHeight((int) (displayRectangle.height() * 0.8f));

        // On phones the sheet stretches across the full width. Tablets keep the default dialog
        // width.
        if (!isTablet) {
            getDialog().getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        }

        return rootView;
    }

    /**
     * For a retained instance the dismiss listener is removed before the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setOnDismissListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onFavoriteStoreError(Throwable t) {
        handleErrorCallback(t);
    }

    /**
     * A null store is ignored. Otherwise the favorite is removed from the loaded lists, the nearby
     * screen is rebuilt with regions, and the adapter gets the store numbers, with -1 for any
     * special store that is absent.
     */
    @Override
    public void onFavoriteStoreReceived(StoreInfo store) {
        if (store == null) {
            return;
        }

        this.favoriteStore = store;

        removeFavoriteFromLists();
        buildNearStoresList();
        addDisplayedRegions();
        adapter.updateSpecialStores(
                favoriteStore != null ? favoriteStore.getSapStoreNumber() : -1,
                activeStore != null ? activeStore.getSapStoreNumber() : -1,
                lastStoreUsedForPickup != null ? lastStoreUsedForPickup.getSapStoreNumber() : -1
        );
    }

    @Override
    public void onKeyboardClose() {
        adapter.clearTabletSearchETFocus();
    }

    /**
     * The adapter raises its page count, and the rebuild then shows that many more nearby stores
     * with regions appended.
     */
    @Override
    public void onNextIncrementViewClick() {
        adapter.nextIncrement();
        buildNearStoresList();
        addDisplayedRegions();
    }

    @Override
    public void onOpenTabletSearchClick() {
        adapter.showTabletSearch(true);
    }

    /**
     * The mode switches to the region at once. The rows change only when the region's stores
     * arrive in onStoresInRegionReceived.
     */
    @Override
    public void onRegionItemViewClick(Region region) {
        mode.setMode(StoreSelectorMode.Mode.STORES_IN_REGION);
        mode.setRegionName(region.getName());
        getStoresInRegionUseCase.execute(region.getRegioId(), new InteractionListener<List<StoreInfo>>() {
            @Override
            public void onSuccess(List<StoreInfo> result) {
                onStoresInRegionReceived(result);
            }

            @Override
            public void onError(Throwable t) {
                onStoresInRegionError(t);
            }
        });
    }

    /**
     * Lists are cast to Serializable as they are stored. The adapter must already exist, since its
     * paging count and search query are read here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(STORE_ACTIVE, activeStore);
        outState.putSerializable(STORE_FAVORITE, favoriteStore);
        outState.putBoolean(STATE_PERMISSION_REQUEST_IN_PROGRESS, permissionRequestInProgress);
        outState.putInt(INCREMENT_COUNT, adapter.getIncrementCount());
        if (tabletSearch != null) {
            outState.putBoolean(TABLET_SEARCH_ACTIVE, tabletSearch.isSearchActive());
            outState.putString(TABLET_SEARCH_QUERY, adapter.getTabletSearchQuery());
        }
        outState.putBoolean(NEAR_STORES_LOADED, nearStores != null && nearStores.size() > 0);
        outState.putSerializable(NEAR_STORES, (Serializable) nearStores);
        outState.putBoolean(STORES_QUERY_RESULT_LOADED, storesQueryResults != null && storesQueryResults.size() > 0);
        outState.putSerializable(STORES_QUERY_RESULT, (Serializable) storesQueryResults);
        outState.putBoolean(STORES_IN_REGION_LOADED, storesInRegion != null && storesInRegion.size() > 0);
        outState.putSerializable(STORES_IN_REGION, (Serializable) storesInRegion);
        outState.putBoolean(REGIONS_LOADED, regions != null && regions.size() > 0);
        outState.putSerializable(REGIONS, (Serializable) regions);
        outState.putInt(TYPE, selectorDialogType.ordinal());

        // If none of the three modes holds, no MODE key is written, and init leaves mode in its
        // initial state.
        if (mode.isNearStores()) {
            outState.putString(MODE, MODE_IN_TEXT_NEAR_STORES);
            outState.putString(REGION_NAME, "");
        } else if (mode.isQueryResult()) {
            outState.putString(MODE, MODE_IN_TEXT_STORES_QUERY_RESULT);
            outState.putString(REGION_NAME, "");
        } else if (mode.isStoresInRegion()) {
            outState.putString(MODE, MODE_IN_TEXT_STORES_IN_REGION);
            outState.putString(REGION_NAME, mode.getRegionName());
        }
    }

    /**
     * Runs on every start, so nearby stores reload when the dialog returns to the foreground. If
     * permission is granted later, the alert is closed and stores load. If it is denied, the
     * rationale is shown and the special stores still load, so the active, favorite and pickup
     * buttons appear without nearby stores.
     */
    @Override
    public void onStart() {
        super.onStart();
        PermissionsManager.RestrictedFeature restrictedFeature = PermissionsManager.RestrictedFeature.STORELOCATOR;
        if (permissionsManager.hasFeaturePermission(requireActivity(), restrictedFeature)) {
            storeLocationViewModel.loadNearbyStores(permissionsManager.hasFineLocation(requireContext()));
        } else {
            permissionsManager.requestPermission(requireContext(), restrictedFeature, (grantedFeature, isLocationGranted) -> {
                floatingAlert.close();
                loadNearbyStores();
                return Unit.INSTANCE;
            }, deniedFeature -> {
                showPermissionRationale();
                storeSelectorDialogViewModel.loadStoreInfos();
                return Unit.INSTANCE;
            }, null);
        }
    }

    /**
     * For a favorite-type dialog the store is first saved as favorite, and the listener is told on
     * success or error alike. dismiss() runs right away without waiting for that callback.
     */
    @Override
    public void onStoreItemViewClick(int clickedPosition) {
        StoreSelectorDialogItem item = adapter.getItem(clickedPosition);
        StoreInfo selected = (StoreInfo) item.getItem();
        if (selectorDialogType.equals(SelectorDialogType.IS_FAVORITE_STORE)) {
            setFavoriteStoreUseCaseByStore.execute(selected, new InteractionListener<StoreInfo>() {
                @Override
                public void onSuccess(StoreInfo result) {
                    callListener(selected);
                }

                @Override
                public void onError(Throwable t) {
                    callListener(selected);
                }
            });
        } else {
            callListener(selected);
        }
        dismiss();
    }

    /**
     * A failed search is shown the same way as a search with no results.
     */
    public void onStoresSearchError() {
        showNoSearchResultFloatingAlert();
    }

    /**
     * Results switch to search mode and replace the rows. An empty result shows the no-results
     * alert and falls back to the region list.
     */
    public void onStoresSearchResultsReceived(List<StoreInfo> storeList) {
        if (storeList.size() > 0) {
            this.storesQueryResults = storeList;
            mode.setMode(StoreSelectorMode.Mode.QUERY_RESULT);
            mode.setRegionName("");
            buildItemsByStoresList(this.storesQueryResults);
        } else {
            showNoSearchResultFloatingAlert();
            buildRegionList();
        }
    }

    @Override
    public void onTabletSearchClearClick() {
        adapter.clearTabletSearchETQuery();
    }

    /**
     * Records the query as a tracking event and hides the keyboard. The query is not started from
     * here.
     */
    @Override
    public void onTabletSearchStartClick(@NotNull String query) {
        trackingFacade.trackCustomEvent(new CustomEvent.StoreEvent.PickupSearchStoreEvent(query));
        adapter.hideKeyboard();
    }

    /**
     * Activating search hides any no-results alert left over from a previous search.
     */
    @Override
    public void onTabletSearchViewClick() {
        tabletSearch.setSearchActive(true);
        if (tabletSearch.isSearchActive()) {
            hideNoSearchResultFloatingAlert();
        } else {
            adapter.showTabletSearch(true);
        }
    }

    /**
     * Two observers are chained. Nearby stores, whether loaded or failed, trigger the special
     * store load. The special store result then fills the buttons, rebuilds the nearby list and
     * loads regions. The fragment is the lifecycle owner, so updates stop when it stops.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        storeLocationViewModel.getGetNearbyStores().observe(this, viewState -> {
            if (viewState instanceof Loading) {
                nearStoresLoading = true;
                loadingProgress.setVisibility(View.VISIBLE);
            } else if (viewState instanceof Failure) {
                // After an error alert, the special stores are still loaded so the dialog is not
                // left empty.
                onError(((Failure<List<StoreInfo>>) viewState).getError());
                loadingProgress.setVisibility(View.GONE);
                storeSelectorDialogViewModel.loadStoreInfos();
            } else if (viewState instanceof Success) {
                nearStoresLoading = false;
                // The stores are kept but not drawn yet, because buildNearStoresList runs only
                // when the special store info arrives.
                nearStores = ((Success<List<StoreInfo>>) viewState).getData();
                storeSelectorDialogViewModel.loadStoreInfos();
                loadingProgress.setVisibility(View.GONE);
            }
        });

        storeSelectorDialogViewModel.getStoreInfos().observe(this, viewState -> {
            if (viewState instanceof Loading) {
                nearStoresLoading = true;
                loadingProgress.setVisibility(View.VISIBLE);

            } else if (viewState instanceof Failure) {
                // A failure here goes through the same error mapping as location errors, and the
                // rows are left as they were.
                onError(((Failure<SpecialStoreInfo>) viewState).getError());
                loadingProgress.setVisibility(View.GONE);

            } else if (viewState instanceof Success) {
                nearStoresLoading = false;
                SpecialStoreInfo specialStores = ((Success<SpecialStoreInfo>) viewState).getData();

                // All three special stores come from one result, so the buttons and the skip
                // checks in addDisplayedStores agree.
                activeStore = specialStores.getActiveStore();
                favoriteStore = specialStores.getFavoriteStore();
                lastStoreUsedForPickup = specialStores.getLastPickupStore();

                // -1 marks a missing special store for the adapter.
                adapter.updateSpecialStores(
                        favoriteStore != null ? favoriteStore.getSapStoreNumber() : -1,
                        activeStore != null ? activeStore.getSapStoreNumber() : -1,
                        lastStoreUsedForPickup != null ? lastStoreUsedForPickup.getSapStoreNumber() : -1
                );
                buildNearStoresList();
                loadingProgress.setVisibility(View.GONE);
                // Regions are added after the rebuild, from cache when present, so they follow the
                // nearby stores.
                loadRegions();
            }
        });
    }
}
