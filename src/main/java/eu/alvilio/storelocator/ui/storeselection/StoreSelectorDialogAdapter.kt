/*
 * A RecyclerView adapter for a store-selection dialog that renders a flat, typed item list: a
 * search box, headers, store rows, region separators, regions, a legend, error info and a "more"
 * button. Callers push data in through setAllItems, setAvailability and updateSpecialStores, and
 * each of these rebinds every row. Row clicks go out through OnItemClickListener, and search-box
 * events go to tabletSearch. The search row's holder is tracked only while it is attached to the
 * window, so the keyboard and focus methods do nothing while it is off-screen or while
 * showSearchView is false.
 */
package eu.alvilio.storelocator.ui.storeselection

import android.content.Context
import android.graphics.PorterDuff
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.domain.model.pos.ArticleStockData
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.helper.HighlightCurrentDayFormatter
import eu.alvilio.storelocator.helper.StoreHoursCombiner
import eu.alvilio.storelocator.ui.storeselection.viewholder.ErrorInfoViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.HeaderViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.LegendViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.NextIncrementViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.RegionHeaderViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.RegionItemViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.StoreItemViewHolder
import eu.alvilio.storelocator.ui.storeselection.viewholder.TabletSearchViewHolder
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.views.icon.Ampel


import com.google.android.material.color.MaterialColors

import java.util.ArrayList

/**
 * showAvailability shows the stock column and per-row stock lights, and reOderable keeps
 * unavailable stores at full height. selectorDialogType decides whether the pickup check applies,
 * and mode picks the header text.
 */
class StoreSelectorDialogAdapter(
    private val context: Context,
    private val showAvailability: Boolean,
    private val reOderable: Boolean,
    private val selectorDialogType: SelectorDialogType,
    private val mode: StoreSelectorMode,
    private val tabletSearch: StoreSelectorTabletSearch,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The position passed to onStoreItemViewClick is the adapter position captured when the row was
   * bound.
   */
  interface OnItemClickListener {
    fun onTabletSearchViewClick()
    fun onNextIncrementViewClick()
    fun onStoreItemViewClick(position: Int)
    fun onRegionItemViewClick(region: Region)
  }

  companion object {
    /**
     * The step added to maxDisplayedStores by nextIncrement, also used to convert between an
     * increment count and maxDisplayedStores.
     */
    const val STORE_SELECTOR_INCREMENT = 5

    /**
     * The starting value of maxDisplayedStores. It is subtracted out in getIncrementCount and
     * added back in setIncrementCount.
     */
    private const val STORE_SELECTOR_INITIAL_STORE_COUNT = 5
  }

  /**
   * Null hides availability on every store row, the same as showAvailability being false.
   */
  private var availability: ArticleStockData? = null

  /**
   * A null list yields zero rows. Out-of-range lookups fall back to a LEGEND item.
   */
  private var allItems: MutableList<StoreSelectorDialogItem>? = ArrayList()

  private var onItemClickListener: OnItemClickListener? = null

  /**
   * Set in onViewAttachedToWindow and cleared in onViewDetachedFromWindow, so it is non-null only
   * while the search row is on screen.
   */
  private var searchHolder: TabletSearchViewHolder? = null

  /**
   * Gates hideKeyboard, clearSearchFocus, clearTabletSearchETQuery and the show branch of
   * setKeyboardFocus.
   */
  private var showSearchView: Boolean = false

  /**
   * The adapter only stores this value. The row count still comes from allItems alone.
   */
  var maxDisplayedStores = STORE_SELECTOR_INITIAL_STORE_COUNT
    private set

  /**
   * -1 matches no store unless a sapStoreNumber is -1. updateSpecialStores overwrites both ids.
   */
  private var favoriteStoreId = -1L
  private var activeStoreId = -1L
  /**
   * A pending query that is written into the search box on the next bind of the search row and
   * then reset to "".
   */
  private var insertOldQueryInET: String? = ""

  private val nearStoresText: String =
      context.resources.getString(R.string.store_selector_dialog_near_stores)
  private val queryResultText: String =
      context.resources.getString(R.string.store_selector_dialog_query_result)
  private val storesInRegionText: String =
      context.resources.getString(R.string.store_selector_dialog_stores_in_region)
  /**
   * When mode.regionName equals this string, the header shows storesInRegionTextAlleFilialen by
   * itself instead of the prefix plus the region name.
   */
  private val storesInRegionTextAlleKantone: String =
      context.resources.getString(R.string.store_selector_dialog_stores_in_region_alle_kantone)
  private val storesInRegionTextAlleFilialen: String =
      context.resources.getString(R.string.store_selector_dialog_stores_in_region_alle_filialen)

  /**
   * Resolved once from the theme at construction and reused as the text color of the "more"
   * button.
   */
  private val buttonActivated = MaterialColors.getColor(context, R.attr.colorPrimary, null)

  private val inputMethodManager =
      context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

  /**
   * Hides only the soft keyboard and leaves focus in place, unlike clearSearchFocus.
   */
  fun hideKeyboard() {
    if (showSearchView) {
      searchHolder?.let {
        val windowToken: IBinder? = it.searchView?.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
      }
    }
  }

  fun insertOldQueryInET(oldQuery: String?) {
    insertOldQueryInET = oldQuery
  }

  /**
   * The null check and the safe calls both read searchHolder, which is reassigned only by the
   * attach and detach callbacks.
   */
  fun clearSearchFocus() {
    if (showSearchView && searchHolder != null) {
      val windowToken: IBinder? = searchHolder?.searchView?.windowToken
      inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
      searchHolder?.searchView?.clearFocus()
    }
  }

  /**
   * A full rebind is used because any store row may gain or lose the favorite or active icon.
   */
  fun updateSpecialStores(favStoreSapNumber: Long, activeStoreSapNumber: Long) {
    favoriteStoreId = favStoreSapNumber
    activeStoreId = activeStoreSapNumber

    notifyDataSetChanged()
  }

  /**
   * For example, 5 becomes 10, then 15. The rebind does not change the number of rows.
   */
  fun nextIncrement() {
    maxDisplayedStores += STORE_SELECTOR_INCREMENT
    notifyDataSetChanged()
  }

  /** [RecyclerView.Adapter] method, returns the ordinal of the [StoreSelectorDialogItem.ItemType] */
  override fun getItemViewType(position: Int): Int {
    return getItemType(position).ordinal
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // viewType is the ordinal returned by getItemViewType, so indexing values() turns it back into
    // the enum.
    val itemType = StoreSelectorDialogItem.ItemType.values()[viewType]
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (itemType) {
      StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_search_item, parent, false)
        TabletSearchViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.HEADER -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_table_header, parent, false)
        HeaderViewHolder(view)
      }
      // Both types share one layout and holder, and onBindViewHolder binds them the same way.
      StoreSelectorDialogItem.ItemType.STORE_ITEM,
      StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_table_item, parent, false)
        StoreItemViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.NEXT_INCREMENT -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_table_next_increment, parent, false)
        NextIncrementViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.SEPARATOR_HEADER -> {
        val view =
            layoutInflater.inflate(
                R.layout.storeselector_list_item_header_with_background,
                parent,
                false
            )
        RegionHeaderViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.REGION_ITEM -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_list_item_region, parent, false)
        RegionItemViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.LEGEND -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_list_item_legend, parent, false)
        LegendViewHolder(view)
      }
      StoreSelectorDialogItem.ItemType.ERROR_INFO -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_list_item_error_info, parent, false)
        ErrorInfoViewHolder(view)
      }
      else -> {
        val view =
            layoutInflater.inflate(R.layout.storeselector_list_item_legend, parent, false)
        LegendViewHolder(view)
      }
    }
  }

  /**
   * Remembers the search holder so the keyboard and query methods can reach its SearchView.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    when (holder) {
      is TabletSearchViewHolder -> {
        searchHolder = holder
      }
    }
  }

  /**
   * The branch compares the detached holder with searchHolder by equality, so only the tracked
   * search holder clears the field.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    when (holder) {
      searchHolder -> {
        searchHolder = null
      }
    }
  }

  /**
   * Each cast assumes onCreateViewHolder built the holder for the same type, because both read the
   * type from the same position.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemType(position)) {
      StoreSelectorDialogItem.ItemType.TABLET_SEARCH_VIEW -> {
        val header = holder as TabletSearchViewHolder

        bindTabletSearchViewHolder(header)
      }
      StoreSelectorDialogItem.ItemType.HEADER -> {
        val header = holder as HeaderViewHolder

        bindHeaderViewHolder(header)
      }
      StoreSelectorDialogItem.ItemType.NEXT_INCREMENT -> {
        val nextIncrement = holder as NextIncrementViewHolder

        bindNextIncrementViewHolder(nextIncrement)
      }
      StoreSelectorDialogItem.ItemType.SEPARATOR_HEADER -> {
        val header = holder as RegionHeaderViewHolder

        bindRegionHeaderViewHolder(position, header)
      }
      StoreSelectorDialogItem.ItemType.REGION_ITEM -> {
        val regionItem = holder as RegionItemViewHolder

        bindRegionItemViewHolder(position, regionItem)
      }
      StoreSelectorDialogItem.ItemType.STORE_ITEM,
      StoreSelectorDialogItem.ItemType.SPECIAL_STORE_BUTTON -> {
        val storeItem = holder as StoreItemViewHolder

        bindStoreItemViewHolder(position, storeItem)
      }
      // Legend and error rows show only their static layout and get no data or listeners.
      StoreSelectorDialogItem.ItemType.LEGEND -> {}
      StoreSelectorDialogItem.ItemType.ERROR_INFO -> {}
    }
  }

  /**
   * The default offset applies to the near-stores and query modes. The stores-in-region mode
   * replaces it with a wider offset.
   */
  private fun bindHeaderViewHolder(holder: HeaderViewHolder) {
    var headerMarginStartInPx = context.resources.getDimensionPixelSize(
        R.dimen.storeselector_table_header_offset
    )
    when {
      mode.isNearStores -> {
        holder.header.text = nearStoresText
      }
      mode.isQueryResult -> {
        holder.header.text = queryResultText
      }
      mode.isStoresInRegion -> {
        // For example, with region name "Bern" the header becomes storesInRegionText followed by "
        // Bern".
        val headerText = storesInRegionText + " " + mode.regionName
        val tmpHeaderText = if (mode.regionName == storesInRegionTextAlleKantone) {
          storesInRegionTextAlleFilialen
        } else
          headerText
        holder.header.text = tmpHeaderText
        headerMarginStartInPx = context.resources.getDimensionPixelSize(
            R.dimen.storeselector_table_header_offset_region_stores
        )
      }
    }

    if (showAvailability) {
      holder.availability.visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the column's space, so the header layout stays the same.
      holder.availability.visibility = View.INVISIBLE
    }

    // The cast requires the header to sit in a RelativeLayout. Assigning the params back makes the
    // new margin take effect.
    val layoutParams = holder.header.layoutParams as RelativeLayout.LayoutParams
    layoutParams.leftMargin = headerMarginStartInPx
    holder.header.layoutParams = layoutParams
  }

  private fun bindNextIncrementViewHolder(holder: NextIncrementViewHolder) {
    holder.buttonMore.setTextColor(buttonActivated)

    // The whole row is the click target, not only the button text.
    holder.itemView.setOnClickListener {
      onItemClickListener?.onNextIncrementViewClick()
    }
  }

  private fun bindRegionHeaderViewHolder(
      position: Int,
      holder: RegionHeaderViewHolder
  ) {
    // The payload of a separator is its header text.
    val item = getItem(position).item as String?
    holder.header.text = item
  }

  private fun bindRegionItemViewHolder(
      position: Int,
      holder: RegionItemViewHolder
  ) {
    val region = getItem(position).item as Region
    // For example, a storeCount of 12 is shown as "(12)".
    val regionCount = "(" + region.storeCount + ")"
    holder.region.text = region.name
    holder.count.text = regionCount

    holder.itemView.setOnClickListener {
      onItemClickListener?.onRegionItemViewClick(region)
    }
  }

  private fun bindStoreItemViewHolder(position: Int, holder: StoreItemViewHolder) {
    // A null payload returns early and leaves whatever a recycled view showed before.
    val storeInfo = getItem(position).item as StoreInfo? ?: return
    holder.name.text = storeInfo.name
    holder.title.text = storeInfo.displayName
    holder.address.text = String.format(
        "%s, %s %s",
        storeInfo.address?.streetAndNumber,
        storeInfo.address?.zip,
        storeInfo.address?.city
    )
    // Opening hours are combined, the current day is marked, and the result is parsed as HTML with
    // flags 0.
    holder.storeOpeningHours.text =
        HtmlCompat.fromHtml(
            HighlightCurrentDayFormatter.highlightCurrentDay(
                StoreHoursCombiner.combineStoreHours(storeInfo.openingHours)
            ),
            0
        )

    updateIcon(holder, storeInfo)
    updateAvailability(holder, storeInfo)
    updatePickup(holder, storeInfo)

    setupClickListener(position, holder, storeInfo)
  }

  private fun updatePickup(holder: StoreItemViewHolder, storeInfo: StoreInfo) {
    // The favorite-store dialog never shows the hint. Other dialog types show it when pickup is
    // off, using the same test as setupClickListener.
    val pickupUnavailable = selectorDialogType != SelectorDialogType.IS_FAVORITE_STORE &&
        !storeInfo.storePickupActivated
    // The hint tells the user that this store offers no pickup
    val visibility = if (pickupUnavailable) View.VISIBLE else View.GONE
    holder.pickupHint.visibility = visibility
  }

  private fun setupClickListener(
      position: Int,
      holder: StoreItemViewHolder,
      storeInfo: StoreInfo
  ) {
    // A store without pickup, outside the favorite-store dialog, has its listener removed, is
    // disabled and is drawn at quarter opacity.
    val pickupUnavailable = selectorDialogType != SelectorDialogType.IS_FAVORITE_STORE &&
        !storeInfo.storePickupActivated
    val clickable = !pickupUnavailable

    if (clickable) {
      holder.itemView.setOnClickListener {
        // The position is captured at bind time. updateSpecialStores, setAvailability, setAllItems
        // and the other notifyDataSetChanged calls rebind every row and so refresh it.
        onItemClickListener?.onStoreItemViewClick(position)
      }
    } else {
      holder.itemView.setOnClickListener(null)
    }
    holder.itemView.isEnabled = clickable

    holder.itemView.alpha = if (clickable) 1f else 0.25f
  }

  private fun updateIcon(holder: StoreItemViewHolder, storeInfo: StoreInfo) {
    // If one store is both favorite and active, the favorite icon wins because that branch is
    // checked first.
    val favorite = storeInfo.sapStoreNumber == favoriteStoreId
    val active = storeInfo.sapStoreNumber == activeStoreId

    when {
      favorite -> {
        holder.icon.setImageResource(R.drawable.icon_favorites_solid)
        holder.icon.visibility = View.VISIBLE
      }
      active -> {
        holder.icon.setImageResource(R.drawable.icon_store)
        holder.icon.visibility = View.VISIBLE
      }
      else -> {
        // Ordinary stores show the navigate icon only in near-stores mode and are hidden
        // otherwise.
        holder.icon.setImageResource(R.drawable.icon_navigate)
        holder.icon.visibility = if (mode.isNearStores) View.VISIBLE else View.GONE
      }
    }
  }

  private fun updateAvailability(holder: StoreItemViewHolder, storeInfo: StoreInfo) {
    // When there is no stock data, the container is hidden and the row height is reset to wrap its
    // content.
    if (!showAvailability || availability == null) {
      holder.availabilityContainer.visibility = View.GONE
      val resetParams = holder.itemView.layoutParams
      resetParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
      holder.itemView.layoutParams = resetParams
      return
    }
    // The store counts as available only if the stock data lists its sapStoreNumber.
    val available: Boolean = availability?.containsStoreId(storeInfo.sapStoreNumber) ?: false

    val layoutParams = holder.itemView.layoutParams
    // An unavailable store is collapsed to height 0 unless reOderable is set. For example, with
    // reOderable false and no stock the row takes no space.
    layoutParams.height = if (reOderable || available) RelativeLayout.LayoutParams.WRAP_CONTENT
    else 0
    holder.itemView.layoutParams = layoutParams

    // A green light means in stock here and a red light means not in stock.
    val type = if (available) Ampel.Type.GREEN else Ampel.Type.RED
    holder.indicator.type = type
    holder.availabilityContainer.visibility = View.VISIBLE
  }

  /**
   * An out-of-range position or a null list is treated as LEGEND, which matches the fallback in
   * getItem.
   */
  private fun getItemType(position: Int): StoreSelectorDialogItem.ItemType {
    val item = allItems?.getOrNull(position)
    return item?.itemType ?: StoreSelectorDialogItem.ItemType.LEGEND
  }

  /**
   * The fallback item carries an Any() payload, which only a LEGEND row can bind without a cast.
   */
  fun getItem(position: Int): StoreSelectorDialogItem {
    return allItems?.getOrNull(position)
        ?: StoreSelectorDialogItem(StoreSelectorDialogItem.ItemType.LEGEND, Any())
  }

  fun getIncrementCount(): Int {
    // Integer division turns the display limit back into a step count. For example, (15 - 5) / 5 =
    // 2.
    return (maxDisplayedStores - STORE_SELECTOR_INITIAL_STORE_COUNT) / STORE_SELECTOR_INCREMENT
  }

  /**
   * Null hides every availability light through updateAvailability.
   */
  fun setAvailability(availableStockData: ArticleStockData?) {
    availability = availableStockData
    notifyDataSetChanged()
  }

  /**
   * The given list object itself is kept, and a null list empties the view.
   */
  fun setAllItems(allItems: MutableList<StoreSelectorDialogItem>?) {
    this.allItems = allItems
    notifyDataSetChanged()
  }

  fun setIncrementCount(count: Int) {
    // This is the inverse of getIncrementCount, so a count of 2 gives 15. No rebind is triggered
    // here.
    maxDisplayedStores = STORE_SELECTOR_INITIAL_STORE_COUNT + count * STORE_SELECTOR_INCREMENT
  }

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
    this.onItemClickListener = onItemClickListener
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getItemCount(): Int {
    return allItems?.size ?: 0
  }

  private fun bindTabletSearchViewHolder(holder: TabletSearchViewHolder) {
    // Every key event on the row forwards the row view to tabletSearch.onClick. Returning false
    // lets the event continue to other handlers.
    holder.itemView.setOnKeyListener { view, _, _ ->
      tabletSearch.onClick(view)
      false
    }

    holder.itemView.setOnClickListener {
      onItemClickListener?.onTabletSearchViewClick()
    }

    // The listeners must be set before the pending query below, because setQuery with submit true
    // fires onQueryTextSubmit.
    setTabletSearchListeners(holder)

    // The pending query is applied once: submitting it calls tabletSearch.onSearch, and the field
    // is then reset so later binds leave the box alone.
    if (!insertOldQueryInET.isNullOrEmpty()) {
      holder.searchView?.setQuery(insertOldQueryInET, true)
      holder.searchView?.isSelected = true
      insertOldQueryInET = ""
    }

    // Calling mutate before setColorFilter keeps the grey tint from spreading to other users of
    // the same drawable. The cast fails if the search icon is missing.
    val drawable = holder.searchView?.findViewById<View>(R.id.search_mag_icon) as ImageView
    drawable.drawable.mutate().setColorFilter(
        ContextCompat.getColor(context, R.color.greyscale_30),
        PorterDuff.Mode.SRC_IN
    )
  }

  /**
   * The search box is shown with focus and keyboard, or hidden by clearing both. This only runs
   * while the search row is attached.
   */
  private fun setKeyboardFocus() {
    if (searchHolder != null) {
      if (showSearchView) {
        inputMethodManager.showSoftInput(searchHolder?.searchView, InputMethodManager.SHOW_IMPLICIT)
        searchHolder?.searchView?.requestFocus()
      } else {
        val windowToken: IBinder? = searchHolder?.searchView?.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        searchHolder?.searchView?.clearFocus()
      }
    }
  }

  fun clearTabletSearchETQuery() {
    // Submitting the empty query also fires onQueryTextChange with "", which calls
    // tabletSearch.onClose.
    if (showSearchView && !searchHolder?.searchView?.query.isNullOrEmpty()) {
      searchHolder?.searchView?.setQuery("", true)
    }
  }

  fun clearTabletSearchETFocus() {
    searchHolder?.searchView?.clearFocus()
  }

  fun getTabletSearchQuery(): String {
    if (searchHolder == null)
      return ""
    // String concatenation turns the SearchView's CharSequence query into a String.
    return "" + searchHolder?.searchView?.query
  }

  private fun setTabletSearchListeners(holder: TabletSearchViewHolder?) {
    holder?.let {
      // tabletSearch also handles clicks on the search icon.
      it.searchView?.setOnSearchClickListener(tabletSearch)

      it.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
          tabletSearch.onSearch(query)
          return false
        }

        // Every edit notifies tabletSearch.onSearchItemClicked. Returning false leaves the default
        // SearchView handling in place.
        override fun onQueryTextChange(query: String): Boolean {
          tabletSearch.onSearchItemClicked()

          // Fire onClose() once the query has been cleared completely
          if (query.isEmpty()) {
            tabletSearch.onClose()
          }
          return false
        }
      })
    }
  }

  fun showTabletSearch(showTabletSearchView: Boolean) {
    // The new flag is stored before setKeyboardFocus so focus follows the requested state, and
    // then every row is rebound.
    showSearchView = showTabletSearchView
    setKeyboardFocus()
    notifyDataSetChanged()
  }
}
