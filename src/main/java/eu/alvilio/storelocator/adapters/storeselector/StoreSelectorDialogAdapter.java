/*
 * Feeds a RecyclerView in a store selector dialog from a flat list of StoreSelectorDialogItem
 * entries. Each entry's item type picks the layout, the view holder and the payload it carries,
 * which is a header String, a Region or a StoreInfo. getItemViewType turns the type into its
 * ordinal, onCreateViewHolder maps it back, and onBindViewHolder dispatches to one bind method per
 * type. Store rows combine state set from outside (stock data, the three special store ids, mode
 * and dialog type) to decide their icon, availability indicator, pickup hint and clickability. The
 * search row's holder is tracked while it is attached so the focus and keyboard methods can reach
 * it, and every setter that changes shown data calls notifyDataSetChanged so rows rebind.
 */
package eu.alvilio.storelocator.adapters.storeselector;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.color.MaterialColors;

import eu.alvilio.domain.model.pos.ArticleStockData;
import eu.alvilio.domain.model.pos.Region;
import eu.alvilio.domain.model.pos.StoreInfo;
import eu.alvilio.storelocator.R;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.ErrorInfoViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.HeaderViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.LegendViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.NextIncrementViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.RegionHeaderViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.RegionItemViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.StoreItemViewHolder;
import eu.alvilio.storelocator.adapters.storeselector.viewholders.TabletSearchViewHolder;
import eu.alvilio.storelocator.helper.HighlightCurrentDayFormatter;
import eu.alvilio.storelocator.helper.StoreHoursCombiner;
import eu.alvilio.storelocator.model.StoreSelectorDialogItem;
import eu.alvilio.storelocator.model.StoreSelectorMode;
import eu.alvilio.storelocator.model.search.StoreSelectorTabletSearch;
import eu.alvilio.ui.navigation.SelectorDialogType;
import eu.alvilio.ui.views.icon.Ampel;


import java.util.ArrayList;
import java.util.List;

public class StoreSelectorDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Amount the store limit grows on each nextIncrement call; getIncrementCount and
     * setIncrementCount also divide or multiply by it.
     */
    public static final int STORE_SELECTOR_INCREMENT = 5;
    /**
     * Starting value of mMaxDisplayedStores; both increment conversions subtract or add it, so
     * changing it shifts the count-to-limit mapping.
     */
    private static final int STORE_SELECTOR_INITIAL_STORE_COUNT = 5;

    /**
     * Adapter positions index straight into this list; setAllItems stores the caller's list
     * reference, and the null checks in getItemType, getItem and getItemCount tolerate a null
     * list.
     */
    private List<StoreSelectorDialogItem> allItems = new ArrayList<>();
    /**
     * Null until setAvailability is called; while null, store rows hide their availability
     * container.
     */
    private ArticleStockData availability;
    private final boolean showAvailability;
    /**
     * When true, stores without the article keep their height instead of collapsing to zero in
     * updateAvailability.
     */
    private final boolean reOderable;
    private final SelectorDialogType selectorDialogType;
    private final Context context;
    private final InputMethodManager inputMethodManager;
    private OnItemClickListener onItemClickListener;
    private TabletSearchViewHolder searchHolder;
    private final StoreSelectorTabletSearch tabletSearch;
    /**
     * Set only by showTabletSearch; the clear and hide methods below do nothing while it is false.
     */
    private boolean showSearchView;

    private final StoreSelectorMode mode;
    private final String nearStoresText;
    private final String queryResultText;
    private final String storesInRegionText;
    private final String storesInRegionTextAlleKantone;
    private final String storesInRegionTextAlleFilialen;

    /**
     * Raised by nextIncrement, reset by setIncrementCount, read back through getMaxDisplayedStores
     * and getIncrementCount.
     */
    private int mMaxDisplayedStores = STORE_SELECTOR_INITIAL_STORE_COUNT;

    /**
     * The theme's colorPrimary, resolved once and applied to the "more" button text on every bind.
     */
    private final int buttonActivated;

    /**
     * -1 is the default for all three ids; updateIcon compares them with each store's
     * getSapStoreNumber.
     */
    private long favoriteStoreId = -1;
    private long activeStoreId = -1;
    private long lastPickupStoreId = -1;

    public StoreSelectorDialogAdapter(
        Context context,
        boolean showAvailability,
        boolean reOderable,
        SelectorDialogType selectorDialogType,
        StoreSelectorMode mode,
        StoreSelectorTabletSearch tabletSearch
    ) {
        this.context = context;
        this.showAvailability = showAvailability;
        this.reOderable = reOderable;
        this.selectorDialogType = selectorDialogType;
        this.mode = mode;
        this.tabletSearch = tabletSearch;
        // Fetched once; used to show or hide the soft keyboard for the search row's SearchView.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Header strings are resolved once here so binding a header needs no resource lookups.
        nearStoresText = context.getResources().getString(R.string.store_selector_dialog_near_stores);
        queryResultText = context.getResources().getString(R.string.store_selector_dialog_query_result);
        storesInRegionText = context.getResources().getString(R.string.store_selector_dialog_stores_in_region);
        storesInRegionTextAlleKantone = context.getResources().getString(R.string.store_selector_dialog_stores_in_region_alle_kantone);
        storesInRegionTextAlleFilialen = context.getResources().getString(R.string.store_selector_dialog_stores_in_region_alle_filialen);

        // Resolved from the theme of the context passed to the constructor.
        buttonActivated = MaterialColors.getColor(
            context,
            R.attr.colorPrimary,
            null
        );
    }

    private void bindHeaderViewHolder(HeaderViewHolder holder) {

        // Default left margin; only the region mode replaces it with the region-specific offset.
        int headerOffsetPx = context.getResources().getDimensionPixelSize(R.dimen.storeselector_table_header_offset);

        // Modes are checked in this order; if none of the three applies, the header text is left
        // as the recycled view held it, but the margin below is still applied.
        if (mode.isNearStores()) {
            // use prepared text
            holder.header.setText(nearStoresText);
        } else if (mode.isQueryResult()) {
            // use prepared text
            holder.header.setText(queryResultText);
        } else if (mode.isStoresInRegion()) {
            // For example, a region name "North" yields storesInRegionText + " North".
            String headerText = storesInRegionText + " " + mode.getRegionName();

            // update with text AlleFilialen if incoming text is AlleKantone
            headerText = mode.getRegionName().equals(storesInRegionTextAlleKantone) ? storesInRegionTextAlleFilialen : headerText;
            headerOffsetPx = context.getResources().getDimensionPixelSize(R.dimen.storeselector_table_header_offset_region_stores);
            holder.header.setText(headerText);
        }

        if (showAvailability) {
            holder.availability.setVisibility(View.VISIBLE);
        } else {
            holder.availability.setVisibility(View.INVISIBLE);
        }
        // The cast requires the header's parent to be a RelativeLayout; the params are set back so
        // the changed margin takes effect on the next layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.header.getLayoutParams();
        params.leftMargin = headerOffsetPx;
        holder.header.setLayoutParams(params);
    }

    private void bindNextIncrementViewHolder(NextIncrementViewHolder holder) {
        holder.buttonMore.setTextColor(buttonActivated);

        // The listener is checked at click time, so one set after binding is still reached.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onNextIncrementViewClick();
            }
        });
    }

    private void bindRegionHeaderViewHolder(int position, RegionHeaderViewHolder holder) {
        // SEPARATOR_HEADER entries must carry a String payload, or this cast throws
        // ClassCastException.
        String headerText = (String) allItems.get(position).getItem();
        holder.header.setText(headerText);
    }

    private void bindRegionItemViewHolder(int position, RegionItemViewHolder holder) {
        StoreSelectorDialogItem item = getItem(position);

        Region region = (Region) item.getItem();
        // A region with 12 stores shows "(12)" beside its name.
        String storeCount = "(" + region.getStoreCount() + ")";

        holder.region.setText(region.getName());
        holder.count.setText(storeCount);
        // The lambda captures the bound Region, so the callback receives the region object itself,
        // not a position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onRegionItemViewClick(region);
            }
        });
    }

    /**
     * Shared by STORE_ITEM and SPECIAL_STORE_BUTTON rows; both need a StoreInfo payload.
     */
    private void bindStoreItemViewHolder(int position, StoreItemViewHolder holder) {
        StoreSelectorDialogItem item = getItem(position);

        StoreInfo storeInfo = (StoreInfo) item.getItem();

        // setup views
        holder.name.setText(storeInfo.getName());
        holder.title.setText(storeInfo.getDisplayName());
        // Produces e.g. "Main Street 1, 1234 Town" from street and number, zip and city.
        holder.address.setText(
            storeInfo.getAddress().getStreetAndNumber() + ", " +
                storeInfo.getAddress().getZip() + " " +
                storeInfo.getAddress().getCity()
        );

        // combine open, closed -> StoreHours logic
        String openingHours = StoreHoursCombiner.Companion.combineStoreHours(storeInfo.getOpeningHours());
        // add HTML formatting for current day text
        String openingHoursHTML = HighlightCurrentDayFormatter.highlightCurrentDay(openingHours);

        // Flag 0 is the legacy HTML mode, so the markup added by the highlighter is rendered as
        // styled text.
        holder.storeOpeningHours.setText(HtmlCompat.fromHtml(openingHoursHTML, 0));

        // Each helper below sets its own views; setupClickListener runs last and sets the row's
        // alpha and enabled state.
        updateIcon(holder, storeInfo);

        updateAvailability(holder, storeInfo);

        updatePickup(holder, storeInfo);

        setupClickListener(position, holder, storeInfo);
    }

    private void bindTabletSearchViewHolder(TabletSearchViewHolder holder) {
        // Every key event on the row is forwarded to tabletSearch.onClick; returning false leaves
        // the event unconsumed so the view still handles it.
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            tabletSearch.onClick(v);
            return false;
        });

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onTabletSearchViewClick();
            }
        });

        // Listeners are attached before the old query is restored so that restoring it reaches
        // tabletSearch.
        setTabletSearchListeners(holder);

        // One-shot restore: setQuery with submit true passes the text through the query listeners,
        // and the field is emptied so a later rebind does not repeat it.
        if (insertOldQueryInET != null && insertOldQueryInET.length() > 0) {
            holder.searchView.setQuery(insertOldQueryInET, true);
            holder.searchView.setSelected(true);
            insertOldQueryInET = "";
        }

        // mutate gives this icon its own drawable state, so the grey tint does not spread to other
        // views sharing the same drawable.
        ImageView searchIconView = (ImageView) holder.searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        searchIconView.getDrawable().mutate().setColorFilter(
            ContextCompat.getColor(context, R.color.greyscale_30),
            PorterDuff.Mode.SRC_IN);
    }

    /**
     * Positions past the end, or a null list, are reported as LEGEND rows.
     */
    private StoreSelectorDialogItem.ItemType getItemType(int position) {
        if (allItems != null && allItems.size() > position) {
            StoreSelectorDialogItem item = allItems.get(position);
            return item.getItemType();
        } else {
            return StoreSelectorDialogItem.ItemType.LEGEND;
        }
    }

    /**
     * Inverse of setIncrementCount: a limit of 15 gives (15 - 5) / 5 = 2 increments.
     */
    public int getIncrementCount() {
        return (mMaxDisplayedStores - STORE_SELECTOR_INITIAL_STORE_COUNT) / STORE_SELECTOR_INCREMENT;
    }

    /**
     * The fallback matches getItemType, so an out-of-range position is treated as a legend row and
     * never returns null.
     */
    public StoreSelectorDialogItem getItem(int position) {
        if (allItems != null && allItems.size() > position) {
            return allItems.get(position);
        } else {
            return new StoreSelectorDialogItem(
                StoreSelectorDialogItem.ItemType.LEGEND,
                new Object()
            );
        }
    }

    @Override
    public int getItemCount() {
        return allItems != null ? allItems.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever it moves in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal serves as the view type, and onCreateViewHolder indexes ItemType.values()
        // with it to get the same type back.
        return getItemType(position).ordinal();
    }

    public int getMaxDisplayedStores() {
        return mMaxDisplayedStores;
    }

    /**
     * Returns an empty string while the search row is not attached.
     */
    public String getTabletSearchQuery() {
        if(this.searchHolder != null) {
            return searchHolder.searchView.getQuery().toString();
        } else {
            return "";
        }
    }

    /**
     * Raises the limit by one step (5 becomes 10) and rebinds every row.
     */
    public void nextIncrement() {
        mMaxDisplayedStores += STORE_SELECTOR_INCREMENT;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because onCreateViewHolder built the holder from the same item
        // type.
        StoreSelectorDialogItem.ItemType itemType = getItemType(position);
        switch (itemType) {
            case TABLET_SEARCH_VIEW:
                bindTabletSearchViewHolder((TabletSearchViewHolder) holder);
                break;
            case HEADER:
                bindHeaderViewHolder((HeaderViewHolder) holder);
                break;
            case STORE_ITEM:
            case SPECIAL_STORE_BUTTON:
                bindStoreItemViewHolder(position, (StoreItemViewHolder) holder);
                break;
            case NEXT_INCREMENT:
                bindNextIncrementViewHolder((NextIncrementViewHolder ) holder);
                break;
            case SEPARATOR_HEADER:
                bindRegionHeaderViewHolder(position, (RegionHeaderViewHolder) holder);
                break;
            case REGION_ITEM:
                bindRegionItemViewHolder(position, (RegionItemViewHolder) holder);
                break;
            case ERROR_INFO:
            case LEGEND:
            // Error and legend rows use static layouts, so nothing is bound.
            default:
                // no operation
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reverses getItemViewType's ordinal mapping.
        StoreSelectorDialogItem.ItemType type = StoreSelectorDialogItem.ItemType.values()[viewType];

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (type) {
            case TABLET_SEARCH_VIEW:
                // attachToRoot is false because RecyclerView adds the view itself; the parent is
                // passed only to get fitting layout params.
                view = inflater.inflate(R.layout.storeselector_search_item, parent, false);
                return new TabletSearchViewHolder(view);
            case HEADER:
                view = inflater.inflate(R.layout.storeselector_table_header, parent, false);
                return new HeaderViewHolder(view);
            case STORE_ITEM:
            case SPECIAL_STORE_BUTTON:
                view = inflater.inflate(R.layout.storeselector_table_item, parent, false);
                return new StoreItemViewHolder(view);
            case NEXT_INCREMENT:
                view = inflater.inflate(R.layout.storeselector_table_next_increment, parent, false);
                return new NextIncrementViewHolder(view);
            case SEPARATOR_HEADER:
                view = inflater.inflate(R.layout.storeselector_list_item_header_with_background, parent, false);
                return new RegionHeaderViewHolder(view);
            case REGION_ITEM:
                view = inflater.inflate(R.layout.storeselector_list_item_region, parent, false);
                return new RegionItemViewHolder(view);
            case ERROR_INFO:
                view = inflater.inflate(R.layout.storeselector_list_item_error_info, parent, false);
                return new ErrorInfoViewHolder(view);
            case LEGEND:
            // Unknown types fall back to the legend layout, in line with getItemType's fallback.
            default:
                view = inflater.inflate(R.layout.storeselector_list_item_legend, parent, false);
                return new LegendViewHolder(view);
        }
    }

    /**
     * Acts only while the search row is attached; showSearchView decides between showing the
     * keyboard with focus and hiding it and clearing focus.
     */
    private void setKeyboardFocus() {
        if(this.searchHolder != null) {
            if (showSearchView) {
                inputMethodManager.showSoftInput(searchHolder.searchView, InputMethodManager.SHOW_IMPLICIT);
                searchHolder.searchView.requestFocus();
            } else {
                inputMethodManager.hideSoftInputFromWindow(searchHolder.searchView.getWindowToken(), 0);
                searchHolder.searchView.clearFocus();
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The holder is recorded on attach so the focus, query and keyboard methods act on the
        // search view now on screen.
        if(holder instanceof TabletSearchViewHolder) {
            searchHolder = (TabletSearchViewHolder) holder;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Cleared when that holder leaves the window so no detached search view is reached.
        if(holder == searchHolder) {
            searchHolder = null;
        }
    }

    /**
     * Hides the keyboard and clears focus; clearTabletSearchETFocus below clears focus only.
     */
    public void clearSearchFocus() {
        if (showSearchView) {
            if(searchHolder != null) {
                inputMethodManager.hideSoftInputFromWindow(searchHolder.searchView.getWindowToken(), 0);
                searchHolder.searchView.clearFocus();
            }
        }
    }

    public void clearTabletSearchETFocus() {
        if (showSearchView) {
            if (searchHolder != null) {
                searchHolder.searchView.clearFocus();
            }
        }
    }

    public void clearTabletSearchETQuery() {
        if (showSearchView) {
            // Clearing a non-empty query sends "" to onQueryTextChange, which calls
            // tabletSearch.onClose; the length check skips this when the query is already empty.
            if (searchHolder != null && searchHolder.searchView.getQuery().length() != 0) {
                searchHolder.searchView.setQuery("", true);
            }
        }
    }

    public void hideKeyboard() {
        if (showSearchView) {
            if(searchHolder != null) {
                inputMethodManager.hideSoftInputFromWindow(searchHolder.searchView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setAllItems(List<StoreSelectorDialogItem> allStores) {
        this.allItems = allStores;

        notifyDataSetChanged();
    }

    public void setAvailability(ArticleStockData availability) {
        this.availability = availability;

        notifyDataSetChanged();
    }

    /**
     * A count of 2 sets the limit to 5 + 2 * 5 = 15; no notify is sent, so the value is used on
     * the next bind.
     */
    public void setIncrementCount(int count) {
        mMaxDisplayedStores = STORE_SELECTOR_INITIAL_STORE_COUNT + (count * STORE_SELECTOR_INCREMENT);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Focus and keyboard are updated before the rebind is requested.
     */
    public void showTabletSearch(boolean showTabletSearchView) {
        this.showSearchView = showTabletSearchView;
        setKeyboardFocus();
        notifyDataSetChanged();
    }

    /**
     * Pending query, consumed and reset to "" by bindTabletSearchViewHolder.
     */
    private String insertOldQueryInET = "";

    /**
     * Only stored here; it takes effect the next time the search row is bound.
     */
    public void insertOldQueryInET(String oldQuery) {
        this.insertOldQueryInET = oldQuery;
    }

    /**
     * Each Long is unboxed into a long field, so none may be null; rows then rebind to refresh
     * their icons.
     */
    public void updateSpecialStores(Long favoriteStoreId, Long activeStoreId, Long lastStoreId) {
        this.favoriteStoreId = favoriteStoreId;
        this.activeStoreId = activeStoreId;
        this.lastPickupStoreId = lastStoreId;
        notifyDataSetChanged();
    }

    private void setTabletSearchListeners(
        TabletSearchViewHolder searchViewHolder
    ) {
        // Returns early on a null holder and attaches nothing.
        if (searchViewHolder == null) {
            return;
        }

        // tabletSearch also serves as the click listener for the SearchView's search button.
        searchViewHolder.searchView.setOnSearchClickListener(tabletSearch);
        searchViewHolder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            /**
             * Called when the user clears or updates the text of the search view.
             * TabletSearch.onClose gets called when the user clears the text.
             */
            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every text change, before the empty check, so onClose always follows it
                // for cleared text.
                tabletSearch.onSearchItemClicked();
                if (newText == null || newText.isEmpty()) {
                    tabletSearch.onClose();
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            /**
             * Called when the user submits the query of the search view.
             */
            @Override
            public boolean onQueryTextSubmit(String query) {
                tabletSearch.onSearch(query);
                // Returning false keeps the SearchView's default submit handling after onSearch.
                return false;
            }
        });
    }

    private void updateAvailability(StoreItemViewHolder holder, StoreInfo storeInfo) {
        if (showAvailability && availability != null) {
            // The store's SAP number is looked up in the stock data; the result drives both the
            // row height and the indicator colour.
            boolean hasArticle = availability.containsStoreId(storeInfo.getSapStoreNumber());

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Only a store without the article in a non-reOderable dialog collapses to height 0;
            // every other case uses wrap content, which also restores a recycled row.
            if(!reOderable && !hasArticle) {
                lp.height = 0;
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            holder.itemView.setLayoutParams(lp);

            Ampel.Type ampelType = hasArticle
                ? Ampel.Type.GREEN
                : Ampel.Type.RED;
            holder.indicator.setType(ampelType);

            ViewKt.setVisible(holder.availabilityContainer, true);
        } else {
            // With no stock data yet, or when availability is off, the container is removed from
            // the layout entirely, and the row gets back the height a recycled holder may have lost.
            holder.availabilityContainer.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(lp);
        }
    }

    private void updateIcon(StoreItemViewHolder holder, StoreInfo storeInfo) {
        // Compared with the three ids; the -1 defaults match no store unless a store number is -1.
        boolean isFavoriteStore = storeInfo.getSapStoreNumber() == favoriteStoreId;
        boolean isActiveStore = storeInfo.getSapStoreNumber() == activeStoreId;
        boolean isLastPickUp = storeInfo.getSapStoreNumber() == lastPickupStoreId;

        // Favorite, active and last-pickup stores all get the store icon; any other store gets the
        // navigate icon, shown only in near stores mode.
        if (isFavoriteStore) {
            holder.icon.setImageResource(R.drawable.icon_store);
            holder.icon.setVisibility(View.VISIBLE);
        } else if (isActiveStore || isLastPickUp) {
            holder.icon.setImageResource(R.drawable.icon_store);
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setImageResource(R.drawable.icon_navigate);

            if (!mode.isNearStores()) {
                // hide navigate icon if not inside near stores
                holder.icon.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updatePickup(StoreItemViewHolder holder, StoreInfo storeInfo) {
        // The pickup hint shows when the dialog is not the favorite store dialog and the store has
        // pickup off.
        boolean activateBanner =
            selectorDialogType != SelectorDialogType.IS_FAVORITE_STORE
            && !storeInfo.getStorePickupActivated();
        ViewKt.setVisible(holder.pickupHint, activateBanner);
    }

    private void setupClickListener(int position, StoreItemViewHolder holder, StoreInfo storeInfo) {
        // This is the opposite of the pickup hint condition, so a row is clickable exactly when no
        // pickup hint is shown.
        boolean allowClick = selectorDialogType == SelectorDialogType.IS_FAVORITE_STORE
            || storeInfo.getStorePickupActivated();

        if (allowClick) {
            // The position is captured at bind time and reported to the listener on click.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onStoreItemViewClick(position);
                }
            });
        } else {
            // The listener is cleared explicitly because a recycled holder may still carry one
            // from a clickable store.
            holder.itemView.setOnClickListener(null);
        }

        holder.itemView.setEnabled(allowClick);
        // Rows that cannot be clicked are dimmed to 25% opacity.
        holder.itemView.setAlpha(allowClick ? 1F : 0.25F);
    }

    /**
     * Row callbacks; every bind method checks that a listener is set before calling it.
     */
    public interface OnItemClickListener {
        void onNextIncrementViewClick();

        void onRegionItemViewClick(Region region);

        void onStoreItemViewClick(int position);

        void onTabletSearchViewClick();
    }
}
