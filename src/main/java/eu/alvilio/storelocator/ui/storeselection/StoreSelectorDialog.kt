/*
 * Shows a dialog where the user picks a store from nearby stores, the stores of a region or search
 * results, and returns the picked store to the parent fragment manager as a fragment result. Data
 * arrives from three places: the view model's nearest-store view state, the injected region and
 * query use cases, and the saved instance state. Each path stores its lists in fields and rebuilds
 * the shared allItems list, which is then passed to the adapter. The mode object records which
 * list is showing; back navigation and onSaveInstanceState both branch on it. onCreate must read
 * the article argument before onCreateView calls init, because init uses it to configure the
 * adapter, and floating alerts appear only while the view exists.
 */
package eu.alvilio.storelocator.ui.storeselection

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoresInRegionUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.databinding.DialogStoreSelectorBinding
import eu.alvilio.storelocator.listeners.StoreSearchViewListener
import eu.alvilio.storelocator.ui.DisabledItemAnimator
import eu.alvilio.storelocator.ui.views.LegacyFloatingAlert
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import java.io.Serializable
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Receives clicks from the adapter and the search view and routes them back into this dialog's
 * list-building and navigation methods.
 */
@AndroidEntryPoint
class StoreSelectorDialog : Hilt_StoreSelectorDialog(), StoreSelectorDialogAdapter.OnItemClickListener, StoreSearchViewListener {
    private val storeSelectorDialogViewModel: StoreSelectorDialogViewModel by viewModels()

    /**
     * Replaced by a fresh instance in onCreateView, and that same instance is passed to the
     * adapter in init, so later changes to mode.mode and mode.regionName are made on the object
     * the adapter was given.
     */
    private var mode = StoreSelectorMode()
    /**
     * Rows for the adapter. Each build method clears and refills this list, while
     * addDisplayedRegions only appends to it, so it must run after a build method.
     */
    val allItems: MutableList<StoreSelectorDialogItem> = mutableListOf()
    private var adapter: StoreSelectorDialogAdapter? = null
    /**
     * Set whenever the no-results alert is requested, even with no view, and cleared only when
     * hideNoSearchResultFloatingAlert actually closes it.
     */
    private var noSearchResultsFloatingAlertVisible = false
    private var nearStoresLoading = false
    private var article: Article? = null
    private val permissionsManager = PermissionsManager.createPermissionManager(this)
    /**
     * The temporary and favourite stores become special store buttons, and addDisplayedStores
     * leaves them out of the regular store rows.
     */
    private var temporaryStore: StoreInfo? = null
    private var favoriteStore: StoreInfo? = null
    /**
     * These cached lists let back navigation rebuild a list without reloading, and
     * onSaveInstanceState writes each of them.
     */
    private var nearStores: List<StoreInfo>? = null
    private var storesQueryResults: List<StoreInfo>? = null
    private var storesInRegion: List<StoreInfo>? = null
    private var regions: List<Region>? = null
    private var tabletSearch: StoreSelectorTabletSearch? = null
    /**
     * newInstance sets this before the dialog is shown. After recreation it is read back by
     * ordinal from the saved state, in both onCreateView and init.
     */
    private var selectorDialogType: SelectorDialogType = SelectorDialogType.SELECTION_ONLY
    /**
     * Null until onCreateView inflates it, so every use goes through a safe call.
     */
    private var binding: DialogStoreSelectorBinding? = null

    /**
     * Injected by Hilt before onCreateView runs; init passes it to StoreSelectorTabletSearch.
     */
    @Inject
    lateinit var getStoresByQueryUseCase: GetStoresByQueryUseCase

    @Inject
    lateinit var getStoresInRegionUseCase: GetStoresInRegionUseCase


    /**
     * The on-screen back button takes the same path as the hardware back key.
     */
    public override fun onBackButtonClick() {
        onBackPressed()
    }

    public override fun onKeyboardClose() {
        adapter?.clearTabletSearchETFocus()
    }

    /**
     * Marks the search as active and closes the no-results alert if this dialog showed one.
     */
    public override fun onTabletSearchViewClick() {
        tabletSearch?.isSearchActive = true

        if (tabletSearch?.isSearchActive == true) {
            hideNoSearchResultFloatingAlert()
        } else {
            adapter?.showTabletSearch(true)
        }
    }

    public override fun onTabletSearchClearClick() {
        adapter?.clearTabletSearchETQuery()
    }

    /**
     * Only hides the keyboard.
     */
    public override fun onTabletSearchStartClick(query: String) {
        adapter?.hideKeyboard()
    }

    /**
     * Removes the title, lets a touch outside cancel the dialog and installs a key listener so the
     * back key runs onBackPressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnKeyListener(createOnKeyListener())

        return dialog
    }

    // Routes the back key to the dialog's own back navigation
    private fun createOnKeyListener(): DialogInterface.OnKeyListener {
        // Consumes the back key only on ACTION_UP, so one press calls onBackPressed once;
        // ACTION_DOWN and all other keys return false and reach the dialog's default handling.
        return DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackPressed()
                true
            } else {
                false
            }
        }
    }

    /**
     * On API 33 and later it uses the typed overload. On older releases it uses the deprecated
     * call with a safe cast, which yields null when the stored value has another type.
     */
    private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(key) as? T
        }

    /**
     * Always creates tabletSearch and the adapter. With a saved state it first restores the
     * stores, mode, lists and search state, then fills the adapter from the list that belongs to
     * the restored mode.
     */
    @Suppress("UNCHECKED_CAST")
    private fun init(savedInstanceState: Bundle?) {
        tabletSearch = StoreSelectorTabletSearch(this, getStoresByQueryUseCase)
        // Stays null on a fresh start. After recreation it is "" unless the search was active, in
        // which case it holds the saved query.
        var oldQuery: String? = null

        if (savedInstanceState != null) {
            temporaryStore = savedInstanceState.getSerializableCompat<StoreInfo>(STORE_ACTIVE)
            favoriteStore = savedInstanceState.getSerializableCompat<StoreInfo>(STORE_FAVORITE)
            oldQuery = ""
            val tabletSearchActive = savedInstanceState.getBoolean(TABLET_SEARCH_ACTIVE, false)
            if (tabletSearchActive) {
                oldQuery = savedInstanceState.getString(TABLET_SEARCH_QUERY, "")
            }
            // Restored by ordinal, so the enum order must match the order at save time. A missing
            // TYPE key reads as 0 and selects the first entry.
            selectorDialogType = SelectorDialogType.entries[savedInstanceState.getInt(TYPE)]
            // A missing or unknown mode string matches no branch and leaves mode as it was
            // constructed in onCreateView.
            when (savedInstanceState.getString(MODE, "")) {
                MODE_IN_TEXT_STORES_IN_REGION -> {
                    mode.mode = StoreSelectorMode.Mode.STORES_IN_REGION
                    mode.regionName = savedInstanceState.getString(REGION_NAME, "")
                    // The stores of a region are restored only when a region name was saved, which
                    // onSaveInstanceState does only in region mode.
                    if (mode.regionName != "") {
                        // The list was saved as a Serializable. It is read back as ArrayList<*>
                        // and cast unchecked, which is why the method suppresses UNCHECKED_CAST.
                        storesInRegion = savedInstanceState.getSerializableCompat<ArrayList<*>>(STORES_IN_REGION) as List<StoreInfo>?
                    }
                }

                MODE_IN_TEXT_NEAR_STORES -> {
                    mode.mode = StoreSelectorMode.Mode.NEAR_STORES
                    mode.regionName = ""
                    if (savedInstanceState.getBoolean(NEAR_STORES_LOADED, false)) {
                        nearStores = savedInstanceState.getSerializableCompat<ArrayList<*>>(NEAR_STORES) as List<StoreInfo>?
                    }
                }

                MODE_IN_TEXT_STORES_QUERY_RESULT -> {
                    mode.mode = StoreSelectorMode.Mode.QUERY_RESULT
                    mode.regionName = ""
                    if (savedInstanceState.getBoolean(STORES_QUERY_RESULT_LOADED, false)) {
                        storesQueryResults = savedInstanceState.getSerializableCompat<ArrayList<*>>(STORES_QUERY_RESULT) as List<StoreInfo>?
                    }
                }
            }

            if (savedInstanceState.getBoolean(REGIONS_LOADED, false)) {
                regions = savedInstanceState.getSerializableCompat<ArrayList<*>>(REGIONS) as List<Region>?
            }
            // In every mode other than query or region, NEAR_STORES is read directly without
            // checking its loaded flag. It is null when no list was saved.
            val storesList = when (mode.mode) {
                StoreSelectorMode.Mode.QUERY_RESULT -> storesQueryResults
                StoreSelectorMode.Mode.STORES_IN_REGION -> storesInRegion
                else -> savedInstanceState.getSerializableCompat<ArrayList<*>>(NEAR_STORES) as List<StoreInfo>?
            }
            // The second argument is true when an article was passed in, and the third is true
            // only when that article can be reordered. Both are false without an article.
            adapter = StoreSelectorDialogAdapter(requireActivity(), article != null, article?.purchasability?.canBeReordered == true, selectorDialogType, mode, tabletSearch!!)
            // Search state is applied after the adapter exists, because the adapter holds the
            // search field.
            if (tabletSearchActive) {
                tabletSearch!!.isSearchActive = true
                adapter!!.insertOldQueryInET(oldQuery)
                adapter!!.showTabletSearch(true)
            }
            // Restores how many increments the adapter had reached, so the near-stores list shows
            // as many stores as it did before recreation.
            val incrementCount = savedInstanceState.getInt(INCREMENT_COUNT, 0)
            if (incrementCount > 0) {
                adapter!!.setIncrementCount(incrementCount)
            }
            // Query results go through onStoresSearchResultsReceived, which for an empty list
            // shows the alert and builds the region list. Region stores are built directly, and
            // near stores go through setupUI.
            if (storesList != null) {
                if (mode.mode == StoreSelectorMode.Mode.QUERY_RESULT) {
                    onStoresSearchResultsReceived(storesList)
                } else if (mode.mode == StoreSelectorMode.Mode.STORES_IN_REGION) {
                    buildItemsByStoresList(storesList)
                } else {
                    setupUI(storesList)
                }
            }
        } else {
            // On a fresh start no list is built here; rows arrive later through the view model
            // observer in onViewCreated.
            adapter = StoreSelectorDialogAdapter(requireActivity(), article != null, article?.purchasability?.canBeReordered == true, selectorDialogType, mode, tabletSearch!!)
        }
    }

    /**
     * An empty list leaves both nearStores and allItems untouched.
     */
    private fun setupUI(stores: List<StoreInfo>) {
        if (stores.isEmpty()) {
            return
        }

        nearStores = stores
        buildNearStoresList()
    }

    /**
     * Rebuilds the rows in this order: a LEGEND row only when there is an article, the search
     * view, the special store buttons, a HEADER if there are nearby stores, the regular stores,
     * and NEXT_INCREMENT if more can be shown. Callers append the regions afterwards.
     */
    private fun buildNearStoresList() {
        allItems.clear()
        if (article != null) {
            allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.LEGEND, Any()))
        }
        allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null))
        allItems.addAll(createSpecialStoreButtons())
        // Nearby Stores
        if (nearStores?.isNotEmpty() == true) {
            allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null))
        }
        addDisplayedStores()
        // Runs after addDisplayedStores so that the count it checks includes the rows just added.
        if (canLoadMoreStores(nearStores)) {
            allItems.add(
                StoreSelectorDialogItem(
                    StoreSelectorDialogItem.ItemType.NEXT_INCREMENT,
                    Any()
                )
            )
        }
        // The adapter receives the allItems list itself, not a copy.
        adapter?.let { it.setAllItems(allItems) }
    }

    /**
     * The budget is the adapter's maxDisplayedStores minus one per distinct special store. For
     * example, 10 with a favourite and a different temporary store leaves 8; if both share a store
     * number, only 1 is taken off. With no adapter the budget is 0 and nothing is added.
     */
    private fun addDisplayedStores() {
        var maxIterationAmount = adapter?.maxDisplayedStores ?: 0
        if (favoriteStore != null) {
            maxIterationAmount -= 1
        }
        if (!simpleStoreEquals(favoriteStore, temporaryStore)) {
            if (temporaryStore != null) {
                maxIterationAmount -= 1
            }
        }
        var count = 0
        // Stores equal to a special store are skipped without using up the budget.
        for (i in 0 until (nearStores?.size ?: 0)) {
            if (count >= maxIterationAmount) break
            val currentStore = nearStores!![i]
            val isFavoriteOrTemporary = simpleStoreEquals(currentStore, favoriteStore) || simpleStoreEquals(currentStore, temporaryStore)
            val maxAllowedAmount = 50
            val itemType = StoreSelectorDialogItem.ItemType.STORE_ITEM
            // The count includes rows already in allItems and special buttons. With 2 buttons and
            // 48 store rows it reaches 50, and no further store is added whatever the budget.
            val regularStoreItemAmount = countItemsByType(itemType, StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON)
            if (!isFavoriteOrTemporary && regularStoreItemAmount < maxAllowedAmount) {
                allItems.add(StoreSelectorDialogItem(itemType, currentStore))
                count++
            }
        }
    }

    // Stores count as equal when both are set and share the SAP store number
    private fun simpleStoreEquals(store1: StoreInfo?, store2: StoreInfo?): Boolean {
        // Returns false whenever either argument is null, so a missing store never matches.
        return store1 != null && store2 != null && store1.sapStoreNumber == store2.sapStoreNumber
    }

    /**
     * The temporary store comes first. The favourite is added only when it is not equal, by
     * equals, to the temporary store.
     */
    private fun createSpecialStoreButtons(): List<StoreSelectorDialogItem> {
        val specialStoreItems: MutableList<StoreSelectorDialogItem> = ArrayList()
        if (temporaryStore != null) {
            specialStoreItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON, temporaryStore))
        }
        if (favoriteStore != null && favoriteStore != temporaryStore) {
            specialStoreItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON, favoriteStore))
        }
        return specialStoreItems
    }

    /**
     * Used when a search returns nothing. It shows the search view, a HEADER only when a special
     * store exists, and then the regions; special buttons are left out.
     */
    private fun buildRegionList() {
        allItems.clear()
        allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null))
        if (favoriteStore != null || temporaryStore != null) {
            allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null))
        }
        addDisplayedRegions()
        adapter?.let { it.setAllItems(allItems) }
    }

    /**
     * Does nothing when regions is null or empty.
     */
    private fun addDisplayedRegions() {
        if (regions != null && regions!!.isNotEmpty()) {
            val regionList: MutableList<StoreSelectorDialogItem> = ArrayList()
            // getString needs an attached context, so the separator header is added only while the
            // fragment has an activity.
            if (activity != null) {
                regionList.add(
                    StoreSelectorDialogItem(
                        StoreSelectorDialogItem.ItemType.SEPARATOR_HEADER,
                        getString(R.string.store_selector_dialog_stores_in_region_alle_filialen)
                    )
                )
            }
            if (regions != null) {
                for (region in regions!!) {
                    regionList.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.REGION_ITEM, region))
                }
            }
            allItems.addAll(regionList)
            adapter?.let { it.setAllItems(allItems) }
        }
    }

    /**
     * A null argument leaves allItems unchanged. This list has no size cap, no special buttons and
     * no NEXT_INCREMENT row.
     */
    private fun buildItemsByStoresList(stores: Iterable<StoreInfo>?) {
        if (stores != null) {
            allItems.clear()
            if (article != null) {
                allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.LEGEND, Any()))
            }
            allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW, null))
            allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.HEADER, null))
            for (storeInfo in stores) {
                allItems.add(StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.STORE_ITEM, storeInfo))
            }
            adapter?.let { it.setAllItems(allItems) }
        }
    }

    /**
     * Returns true only when fewer than 50 store and special rows are in allItems and, for a
     * non-empty list, that count is also below the list size. For example, 30 nearby stores with 8
     * store rows and 2 buttons gives 10, so it returns true. A null list returns false, and an
     * empty list is checked against 50 only.
     */
    private fun canLoadMoreStores(stores: List<StoreInfo?>? = null): Boolean {
        var canLoadMoreStores: Boolean
        val regularStoreItemAmount = countItemsByType(StoreSelectorDialogItem.ItemType.STORE_ITEM, StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON)
        val maxAllowedAmount = 50
        canLoadMoreStores = regularStoreItemAmount < maxAllowedAmount
        if (!stores.isNullOrEmpty()) {
            val storeSize = stores.size
            canLoadMoreStores = canLoadMoreStores && regularStoreItemAmount < storeSize
        } else if (stores == null) {
            canLoadMoreStores = false
        }
        return canLoadMoreStores
    }

    /**
     * Counts the rows whose type equals any of the given types; with no types given it returns 0.
     */
    private fun countItemsByType(vararg itemTypesToCount: StoreSelectorDialogItem.ItemType): Int {
        return allItems.count { item -> itemTypesToCount.any { it == item.itemType } }
    }

    /**
     * Chooses the alert by error type. A resolvable location error opens its resolution, an
     * unknown host shows the connectivity alert and a SecurityException shows the permission
     * alert. Other errors and null show nothing, but the loading flag is still cleared.
     */
    private fun onError(error: Throwable?) {
        nearStoresLoading = false

        if (error is ResolvableApiException) {
            try {
                // Show the resolution dialog for the location settings
                startIntentSenderForResult(
                    error.resolution.intentSender,
                    ACTIVITY_RESOLVE_LOCATION_SETTINGS,
                    null, 0, 0, 0, null
                )
            } catch (sendEx: Exception) {
                // If the resolution cannot be started, the user gets the manual location-service
                // alert instead.
                showNoLocationServiceFloatingAlert()
            }
        } else if (error is UnknownHostException) {
            showConnectivityIssuesFloatingAlert()
        } else if (error is SecurityException) {
            showNoLocationPermissionFloatingAlert()
        }
    }

    /**
     * Passes whether fine location is granted. The result comes back through the view state
     * observed in onViewCreated, not as a return value.
     */
    private fun loadNearbyStores() {
        val context = requireContext()
        val hasFineLocation = permissionsManager.hasFineLocation(context)

        storeSelectorDialogViewModel.loadNearestStores(hasFineLocation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading shows the progress bar, Failure hands the error to onError, and Success stores
        // the loaded data and rebuilds the near list with the regions.
        storeSelectorDialogViewModel.getNearestStoreViewState().observe(this) { state ->
            when (state) {
                is Loading -> {
                    nearStoresLoading = true
                    binding?.loadProgress?.setVisibility(View.VISIBLE)
                }
                is Failure -> {
                    onError(state.error)
                    binding?.loadProgress?.setVisibility(View.GONE)
                }
                is Success -> {
                    temporaryStore = state.data.temporaryStore
                    favoriteStore = state.data.favoriteStore
                    nearStores = state.data.nearestStores
                    regions = state.data.regions
                    // When a special store is missing, -1 is passed for its store number.
                    adapter?.updateSpecialStores(
                        this.favoriteStore?.sapStoreNumber ?: -1,
                        this.temporaryStore?.sapStoreNumber ?: -1
                    )

                    if (state.data.articleStockInformation != null) {
                        adapter?.setAvailability(state.data.articleStockInformation)
                    }

                    // buildNearStoresList clears and refills allItems, so the regions must be
                    // appended after it.
                    buildNearStoresList()
                    addDisplayedRegions()

                    binding?.loadProgress?.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onOpenTabletSearchClick() {
        adapter?.showTabletSearch(true)
    }

    /**
     * Is called when the stores of the selected region were loaded.
     */
    private fun onStoresInRegionReceived(stores: List<StoreInfo>) {
        // Region results are dropped while no regions are loaded.
        if (regions != null && regions!!.isNotEmpty()) {
            storesInRegion = stores
            buildItemsByStoresList(stores)
        }
    }

    /**
     * Is called when loading the stores of the selected region failed.
     */
    private fun onStoresInRegionError(error: Throwable) {
        handleErrorCallback(error)
    }

    /**
     * The mode switches at once, before the stores arrive, so a back press during the load already
     * returns to the near list.
     */
    public override fun onRegionItemViewClick(region: Region) {
        mode.mode = StoreSelectorMode.Mode.STORES_IN_REGION
        mode.regionName = region.name
        getStoresInRegionUseCase.execute(
            region.regioId,
            object : InteractionListener<List<StoreInfo>> {
                override fun onSuccess(result: List<StoreInfo>) {
                    onStoresInRegionReceived(result)
                }

                override fun onError(error: Throwable) {
                    onStoresInRegionError(error)
                }
            }
        )
    }

    /**
     * The adapter advances its increment first, so the rebuilt near list uses the
     * maxDisplayedStores the adapter now reports; the regions are then appended again.
     */
    override fun onNextIncrementViewClick() {
        adapter?.nextIncrement()
        buildNearStoresList()
        addDisplayedRegions()
    }

    public override fun onStoreItemViewClick(position: Int) {
        val item = adapter?.getItem(position)
        // The row's payload is cast to a nullable StoreInfo, the result is posted, and the dialog
        // closes.
        callListener(item?.item as StoreInfo?)
        dismiss()
    }

    fun onStoresSearchError() {
        showNoSearchResultFloatingAlert()
    }

    /**
     * Is called with the results of the store search.
     */
    fun onStoresSearchResultsReceived(stores: List<StoreInfo>) {
        if (stores.isNotEmpty()) {
            storesQueryResults = stores
            mode.mode = StoreSelectorMode.Mode.QUERY_RESULT
            mode.regionName = ""
            buildItemsByStoresList(storesQueryResults)
        } else {
            showNoSearchResultFloatingAlert()
            buildRegionList()
        }
    }

    private fun showNoSearchResultFloatingAlert() {
        noSearchResultsFloatingAlertVisible = true

        // The flag is set even without a view, so a later hide call can still close the alert once
        // a view exists.
        if (isActiveAndVisible) {
            val notFoundMessage = getString(R.string.search_no_stores_found)

            binding?.floatingAlert?.clear()
            binding?.floatingAlert
                ?.setWarning(false)
                ?.setMessageBox(null, notFoundMessage)
                ?.setClosable(true)
                ?.show()
        }
    }

    /**
     * Both conditions are needed. Without a view the flag stays set, and a hide request is
     * remembered until it can run.
     */
    private fun hideNoSearchResultFloatingAlert() {
        if (noSearchResultsFloatingAlertVisible && isActiveAndVisible) {
            noSearchResultsFloatingAlertVisible = false

            binding?.floatingAlert?.close()
        }
    }

    /**
     * Writes each list together with a loaded flag that is true only when the list has at least
     * one entry. init checks the flags for near stores, query results and regions. The region name
     * is saved only in region mode.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putSerializable(STORE_ACTIVE, temporaryStore)
        savedInstanceState.putSerializable(STORE_FAVORITE, favoriteStore)
        savedInstanceState.putInt(INCREMENT_COUNT, adapter?.getIncrementCount() ?: 0)
        if (tabletSearch != null) {
            savedInstanceState.putBoolean(TABLET_SEARCH_ACTIVE, tabletSearch!!.isSearchActive)
            // The query is saved even when the search is inactive; init reads it back only when
            // the search was active.
            savedInstanceState.putString(TABLET_SEARCH_QUERY, adapter?.getTabletSearchQuery())
        }
        savedInstanceState.putBoolean(NEAR_STORES_LOADED, (nearStores?.size ?: 0) > 0)
        savedInstanceState.putSerializable(NEAR_STORES, nearStores as Serializable?)
        savedInstanceState.putBoolean(STORES_QUERY_RESULT_LOADED, (storesQueryResults?.size ?: 0) > 0)
        savedInstanceState.putSerializable(STORES_QUERY_RESULT, storesQueryResults as Serializable?)
        savedInstanceState.putBoolean(STORES_IN_REGION_LOADED, (storesInRegion?.size ?: 0) > 0)
        savedInstanceState.putSerializable(STORES_IN_REGION, storesInRegion as Serializable?)
        savedInstanceState.putBoolean(REGIONS_LOADED, (regions?.size ?: 0) > 0)
        savedInstanceState.putSerializable(REGIONS, regions as Serializable?)
        savedInstanceState.putInt(TYPE, selectorDialogType.ordinal)

        if (mode.isNearStores) {
            savedInstanceState.putString(MODE, MODE_IN_TEXT_NEAR_STORES)
            savedInstanceState.putString(REGION_NAME, "")
        } else if (mode.isQueryResult) {
            savedInstanceState.putString(MODE, MODE_IN_TEXT_STORES_QUERY_RESULT)
            savedInstanceState.putString(REGION_NAME, "")
        } else if (mode.isStoresInRegion) {
            savedInstanceState.putString(MODE, MODE_IN_TEXT_STORES_IN_REGION)
            savedInstanceState.putString(REGION_NAME, mode.regionName)
        }
    }

    /**
     * Runs on every start, so returning from the settings screen checks the permission again. If
     * it is missing, both callbacks load the nearby stores; the first also closes any open alert,
     * and the second first shows the permission alert.
     */
    override fun onStart() {
        super.onStart()

        val context = requireContext()
        // Once the permission is granted, nothing is loaded from here: the view model loads the
        // nearby stores when it is created.
        if (permissionsManager.hasFeaturePermission(
                context,
                PermissionsManager.RestrictedFeature.STORELOCATOR
            )
        ) {
            // No need to check again
        } else {
            permissionsManager.requestPermission(
                requireContext(),
                PermissionsManager.RestrictedFeature.STORELOCATOR,
                { _, _ ->
                    binding?.floatingAlert?.close()
                    loadNearbyStores()
                }, {
                    showPermissionRationale()
                    loadNearbyStores()
                }, null
            )
        }
    }

    /**
     * Shows the alert on the UI thread, and only while the view exists. The error is logged either
     * way.
     */
    private fun handleErrorCallback(error: Throwable) {
        if (isActiveAndVisible) {
            requireActivity().runOnUiThread { showConnectivityIssuesFloatingAlert() }
        }
        Log.e(TAG, error.localizedMessage, error)
    }

    /**
     * A warning alert that cannot be closed directly; its try-again action closes the alert and
     * reloads the nearby stores.
     */
    private fun showConnectivityIssuesFloatingAlert() {
        if (isActiveAndVisible) {
            binding?.floatingAlert
                ?.setMessageBox(
                    getString(R.string.fa_title_connectivity_issues),
                    getString(R.string.fa_text_connectivity_issues)
                )
                ?.setButton(
                    LegacyFloatingAlert.FloatingAlertButton(
                        getString(R.string.fa_button_try_again)
                    ) {
                        binding?.floatingAlert?.close()
                        loadNearbyStores()
                    }
                )
                ?.setButton(
                    LegacyFloatingAlert.FloatingAlertButton(
                        getString(R.string.fa_button_try_again)
                    ) {
                        binding?.floatingAlert?.close()
                        loadNearbyStores()
                    }
                )
                ?.setWarning(true)
                ?.setClosable(false)
            binding?.floatingAlert?.show()
        }
    }

    /**
     * The button reloads the nearby stores, then closes the alert.
     */
    private fun showNoLocationServiceFloatingAlert() {
        if (isActiveAndVisible) {
            val header = getString(R.string.store_selector_no_location_available)
            val message = getString(R.string.store_selector_enable_location_providers_msg)
            val buttonText = getString(R.string.store_selector_enable_location_providers_btn)
            val listener = View.OnClickListener {
                loadNearbyStores()
                binding?.floatingAlert?.close()
            }

            binding?.floatingAlert?.clear()
            binding?.floatingAlert
                ?.setMessageBox(header, message)
                ?.setButton(LegacyFloatingAlert.FloatingAlertButton(buttonText, listener))
                ?.setWarning(false)
                ?.setClosable(false)
                ?.show()
        }
    }

    /**
     * The button closes the alert and opens this app's settings page.
     */
    private fun showNoLocationPermissionFloatingAlert() {
        if (isActiveAndVisible) {
            val header = getString(R.string.fa_title_storelocator_no_location_permission)
            val message = getString(R.string.fa_text_storelocator_no_location_permission)
            val buttonText = getString(R.string.fa_button_change_permissions_settings)
            val listener = View.OnClickListener {
                binding?.floatingAlert?.close()
                openPermissionSettings()
            }

            binding?.floatingAlert?.clear()
            binding?.floatingAlert
                ?.setMessageBox(header, message)
                ?.setButton(LegacyFloatingAlert.FloatingAlertButton(buttonText, listener))
                ?.setWarning(false)
                ?.setClosable(false)
                ?.show()
        }
    }

    private fun showPermissionRationale() {
        showNoLocationPermissionFloatingAlert()
    }

    /**
     * Returns silently when detached. Otherwise it opens the app's details settings screen,
     * addressed by a package URI built from this app's package name.
     */
    private fun openPermissionSettings() {
        if (activity == null) return

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val packageName = requireActivity().packageName
        val uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivityForResult(intent, ACTIVITY_REQUEST_LOCATION_SETTINGS)
    }

    private fun closeTabletSearchView() {
        tabletSearch?.isSearchActive = false
        adapter?.showTabletSearch(false)
    }

    /**
     * In every other mode, back closes the search, switches to near-stores mode and rebuilds that
     * list from cached data. Only in near-stores mode does back close the dialog.
     */
    fun onBackPressed() {
        if (!mode.isNearStores) {
            closeTabletSearchView()
            mode.mode = StoreSelectorMode.Mode.NEAR_STORES
            buildNearStoresList()
            addDisplayedRegions()
        } else {
            dismiss()
        }
    }

    /**
     * True exactly while the fragment has a view; it does not check whether the view is shown on
     * screen.
     */
    private val isActiveAndVisible: Boolean
        get() = view != null

    /**
     * Posts the store, which may be null, under fixed request and result keys to the parent
     * fragment manager.
     */
    private fun callListener(store: StoreInfo?) {
        val result = Bundle()
        result.putSerializable("store_bundle_result_key", store)
        parentFragmentManager.setFragmentResult("store_request_key", result)
    }

    /**
     * The article is null when the argument is missing or has another type, and init reads it
     * later to configure the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARTICLE, Article::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARTICLE) as? Article
        }.also { article = it }
    }

    /**
     * Restores the type, starts a fresh mode, inflates the layout and calls init. The click
     * listener is set only after init, because init creates the adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            selectorDialogType = SelectorDialogType.entries[savedInstanceState.getInt(TYPE)]
        }
        mode = StoreSelectorMode()
        binding = DialogStoreSelectorBinding.inflate(inflater, container, false)

        init(savedInstanceState)
        adapter?.setOnItemClickListener(this)

        // Divider
        val context = requireContext()
        val shape = R.drawable.shape_recycler_separator
        val dividerDecoration = DividerItemDecoration(context, shape, 2, 0)
        binding?.storeList?.addItemDecoration(dividerDecoration)

        // The adapter created in init is attached here; the scroll listener below clears the
        // search focus as soon as the user starts dragging the list.
        binding?.storeList?.adapter = adapter

        binding?.storeList?.itemAnimator = DisabledItemAnimator()
        binding?.storeList?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        adapter?.clearSearchFocus()
                    }
                }
            }
        )
        // Minimum height of 80% of the visible display frame
        val r = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(r)
        binding?.root?.setMinimumHeight((r.height() * 0.8f).toInt())

        return binding?.root
    }

    /**
     * Holds the argument and saved-state keys, the request codes and the factory used to show the
     * dialog.
     */
    companion object {
        val TAG: String = StoreSelectorDialog::class.java.simpleName
        const val ARTICLE: String = "article"
        private const val STORES_QUERY_RESULT = "stores_query_result"
        private const val STORES_QUERY_RESULT_LOADED = "stores_query_result_loaded"
        private const val STORES_IN_REGION = "stores_in_region"
        private const val STORES_IN_REGION_LOADED = "stores_in_region_loaded"
        private const val REGIONS = "regions"
        private const val REGIONS_LOADED = "regions_loaded"
        private const val STORE_ACTIVE = "store_active"
        private const val STORE_FAVORITE = "store_favorite"
        private const val INCREMENT_COUNT = "increment_count"
        private const val TABLET_SEARCH_ACTIVE = "tablet_search_active"
        private const val TABLET_SEARCH_QUERY = "tablet_search_query"
        private const val TYPE = "type"
        private const val STATE_PERMISSION_REQUEST_IN_PROGRESS = "state_permission_request_in_progress"
        private const val NEAR_STORES_LOADED = "near_stores_loaded"
        private const val NEAR_STORES = "near_stores"
        private const val MODE = "mode"
        private const val REGION_NAME = "region_name"
        private const val MODE_IN_TEXT_NEAR_STORES = "mode_in_text_near_stores"
        private const val MODE_IN_TEXT_STORES_IN_REGION = "mode_in_text_stores_in_region"
        private const val MODE_IN_TEXT_STORES_QUERY_RESULT = "mode_in_text_stores_query_result"
        private const val ACTIVITY_REQUEST_LOCATION_SETTINGS = 1002
        const val ACTIVITY_RESOLVE_LOCATION_SETTINGS = 2010
        /**
         * The type is set on a field, not in the arguments, so after recreation it comes from the
         * saved state instead.
         */
        private fun newInstance(article: Article?, type: SelectorDialogType): StoreSelectorDialog {
            val storeSelectorDialog = StoreSelectorDialog()
            storeSelectorDialog.selectorDialogType = type
            val args = Bundle()
            args.putSerializable(ARTICLE, article)
            storeSelectorDialog.arguments = args
            return storeSelectorDialog
        }
        
        /**
         * Shows a new dialog under TAG on the given fragment manager.
         */
        fun show(childFragmentManager: FragmentManager, article: Article?, type: SelectorDialogType) =
            newInstance(article, type).show(childFragmentManager, TAG)
    }
}
