/*
 * Drives a paged bookseller search in which query, sort filter and store choice are written into a
 * shared SearchConfigModel. Each change that needs new results goes through resetSearch, which
 * drops the rows and requests page 1. Responses pass through fetchBooksellers, handleSearchResult
 * and mapResults; mapResults fetches favorite ids so each row carries its follow state before the
 * accumulated list is rendered. loadNextPage appends later pages and uses currentPage both as the
 * last loaded page and as an in-flight marker. Follow actions update isFavorite on listed items
 * and re-render, and getState/restoreState carry the search across recreation.
 */
package app.bookseller.overview

import app.bookseller.BooksellerFavoriteActions
import app.bookseller.BooksellerListItem
import app.bookseller.BooksellerPagerNavigator
import app.bookseller.res.StringIds
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.bookseller.AllBooksellerParameter
import eu.alvilio.domain.interactor.bookseller.GetAllBooksellerUseCase
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.BooksellerSearchResult
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import java.io.Serializable
import javax.inject.Inject

class BooksellerSearchPresenter @Inject constructor(
    private val getAllBooksellerUseCase: GetAllBooksellerUseCase,
    private val view: BooksellerSearchView,
    private val tracker: TrackingFacade,
    private val favoriteBooksellerFetcher: GetFavoriteBooksellerIds,
    private val booksellerNavigator: BooksellerPagerNavigator,
    private val followBooksellerPresenter: BooksellerFavoriteActions
) {

    /**
     * Each sort option pairs a label resource with the request parameters sent to the search;
     * FILTER_BY_REVIEWS sets only the sort field and no direction.
     */
    enum class FilterType(val displayedNameRes: Int, internal val params: Map<String, String>) {
        FILTER_NAME_ASCENDING(
            StringIds.filterNameAscending,
            mapOf("sortierungRichtung" to "asc", "sortierungNach" to "name")
        ),
        FILTER_NAME_DESCENDING(
            StringIds.filterNameDescending,
            mapOf("sortierungRichtung" to "desc", "sortierungNach" to "name")
        ),
        FILTER_BY_REVIEWS(
            StringIds.filterByReviews,
            mapOf("sortierungNach" to "anzahlBewertungen")
        )
    }

    companion object {
        /**
         * Used for the initial config, so a fresh presenter sorts by review count.
         */
        private val DEFAULT_FILTER = FilterType.FILTER_BY_REVIEWS
    }

    /**
     * The fields are nullable so restoreState can fall back to the current value for any missing
     * one; getState fills it with the same config and list instances the presenter keeps mutating.
     */
    class PresenterState(
        val configModel: SearchConfigModel?,
        val resultsModel: MutableList<BooksellerListItem>?,
        val currentPage: Int?,
        val hasNextPage: Boolean?
    ) : Serializable

    interface BooksellerSearchView {
        fun render(config: SearchConfigModel, items: List<BooksellerListItem>)
        fun showLoading()
        fun hideKeyboard()
        fun showError()
    }

    /**
     * Accumulates every loaded page in order; resetSearch replaces it with a new empty list.
     */
    private var booksellers: MutableList<BooksellerListItem> = mutableListOf()
    /**
     * Last page whose results were stored, 1 right after a reset, or -1 while loadNextPage has a
     * request in flight.
     */
    private var currentPage: Int = 0
    private var hasNextPage: Boolean = false
    private var favoriteAddCount = 0

    /**
     * resultsCount starts at the list size, which is 0 here because booksellers is still empty.
     */
    private var config =
        SearchConfigModel("", DEFAULT_FILTER, null, booksellers.size)

    private fun handleSearchResult(searchResult: BooksellerSearchResult) {
        mapResults(searchResult, object : InteractionListener<ArrayList<BooksellerListItem>> {
            override fun onSuccess(result: ArrayList<BooksellerListItem>) {
                // The count is only set when a query or a store narrows the search
                val resultsCount =
                    if (config.query?.isNotEmpty() == true || config.currentStore != null) {
                        searchResult.totalElementCount
                    } else {
                        -1
                    }

                booksellers.addAll(result)
                // Storing the returned page also clears the -1 in-flight marker set by
                // loadNextPage.
                currentPage = searchResult.page
                // Compares the accumulated rows with the server total; for example, 40 loaded of
                // 45 keeps paging on, while 45 of 45 stops it.
                hasNextPage = booksellers.size < searchResult.totalElementCount
                config.resultsCount = resultsCount
                view.render(config, booksellers)
            }

            override fun onError(error: Throwable) {
                // Only a paging request has set -1, so restoring page - 1 lets loadNextPage ask
                // for the same page again; for example, a failed page 3 leaves currentPage at 2.
                if (currentPage == -1) currentPage = searchResult.page - 1
                onSearchError()
            }
        })
    }

    private fun onSearchError() {
        view.showError()
    }

    fun onQueryChanged(newQuery: String) {
        // Typing only records the query, and a non-empty query does not start a search here;
        // clearing it restarts the search with no query.
        if (newQuery != config.query) {
            config.query = newQuery

            if (newQuery.isEmpty()) {
                resetSearch()
            }
        }
    }

    fun selectFilter(filterIndex: Int) {
        // The index follows the enum's declaration order, so it must match how the view lists the
        // options; an index outside 0..2 throws.
        val selectedFilter = FilterType.values()[filterIndex]

        // Reselecting the active filter does nothing, so no reload happens.
        if (selectedFilter != config.currentFilter) {
            config.currentFilter = selectedFilter
            // Rendering before the reset shows the new filter at once, still alongside the old
            // rows.
            view.render(config, booksellers)
            resetSearch()
        }
    }

    /**
     * Any call restarts the search, even when the same store is set again.
     */
    fun setStore(store: StoreInfo) {
        config.currentStore = store
        view.render(config, booksellers)
        resetSearch()
    }

    fun clearStore() {
        config.currentStore = null
        view.render(config, booksellers)
        resetSearch()
    }

    fun restoreState(state: PresenterState?) {
        // A null state or a null field keeps the current value, so a partial snapshot still
        // restores.
        this.config = state?.configModel ?: config
        this.booksellers = state?.resultsModel ?: booksellers
        this.currentPage = state?.currentPage ?: currentPage
        this.hasNextPage = state?.hasNextPage ?: hasNextPage
    }

    fun getState(): PresenterState {
        return PresenterState(config, booksellers, currentPage, hasNextPage)
    }

    fun loadNextPage() {
        // currentPage is -1 while the next page is being requested
        if (hasNextPage && currentPage != -1) {
            val nextPage = currentPage + 1
            // The in-flight marker is set before the request, so repeated calls do nothing until a
            // result stores the returned page or an error restores the previous one, even when the
            // result arrives synchronously.
            currentPage = -1
            loadResults(nextPage)
        }
    }

    /**
     * Tracks the open event with the item's id and name before navigating to the profile.
     */
    fun openBooksellerDetail(model: BooksellerListItem) {
        tracker.trackCustomEvent(
            CustomEvent.BooksellerEvent(
                TrackingConst.BooksellerAction.OPEN,
                BooksellerProfile(
                    id = model.booksellerId,
                    name = model.name
                )
            )
        )
        booksellerNavigator.openProfile(model.booksellerId)
    }

    fun hasCurrentStore() = config.currentStore != null

    fun hasBooksellers() = booksellers.isNotEmpty()

    /**
     * Assigning a new list rather than clearing the old one leaves any instance already handed out
     * by getState untouched.
     */
    fun resetSearch() {
        view.hideKeyboard()
        view.showLoading()
        booksellers = mutableListOf()
        currentPage = 1
        loadResults(1)
    }

    fun refreshFavorites() {
        // Updates each item's isFavorite from the latest favorite ids; on failure the flags stay
        // as they are.
        favoriteBooksellerFetcher.execute(object : InteractionListener<List<Long>> {
            override fun onSuccess(result: List<Long>) {
                booksellers =
                    booksellers.map {
                        it.isFavorite = isFavorite(result, it.booksellerId)
                        it
                    }.toMutableList()
            }

            override fun onError(error: Throwable) {}
        })
    }

    /**
     * Builds the request from the current config; with no store selected, the store id sent is -1.
     */
    private fun loadResults(page: Int) {
        fetchBooksellers(
            config.query,
            config.currentStore?.sapStoreNumber ?: -1L,
            config.currentFilter,
            page
        )
    }

    /**
     * Converts search elements into list items tagged with their favorite state; a null element
     * list succeeds immediately with an empty list and skips the favorites call.
     */
    fun mapResults(
        searchResult: BooksellerSearchResult,
        resultListener: InteractionListener<ArrayList<BooksellerListItem>>
    ) {
        if (searchResult.elements == null) {
            resultListener.onSuccess(ArrayList())
        } else {
            favoriteBooksellerFetcher.execute(object : InteractionListener<List<Long>> {
                override fun onSuccess(result: List<Long>) {
                    // Each element becomes one row, and missing bookseller or store data yields an
                    // empty store name or suffix.
                    val mappedResults =
                        searchResult.elements?.map { model ->
                            val storeName = model.bookseller?.store?.name ?: ""
                            val storeSuffix = model.bookseller?.store?.suffix ?: ""

                            BooksellerListItem(
                                model.id,
                                model.pictureUrl,
                                model.name,
                                storeName,
                                storeSuffix,
                                model.reviewCount,
                                isFavorite(result, model.id)
                            )
                        }

                    resultListener.onSuccess(ArrayList(mappedResults ?: emptyList()))
                }

                // A failed favorites lookup fails the whole page, so the caller's error path runs.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    resultListener.onError(error)
                }
            })
        }
    }

    /**
     * The filter's params go out as the sort map, or null when no filter is given; on success the
     * raw result goes to handleSearchResult.
     */
    fun fetchBooksellers(query: String?, storeId: Long, filter: FilterType?, page: Int) =
        getAllBooksellerUseCase.execute(
            AllBooksellerParameter(storeId, page, query, filter?.params),
            object : InteractionListener<BooksellerSearchResult> {
                override fun onError(error: Throwable) {
                    // This is the same rollback as in handleSearchResult: a failed paging request
                    // restores the previous page so paging can be retried.
                    if (currentPage == -1) currentPage = page - 1
                    onSearchError()
                }

                override fun onSuccess(result: BooksellerSearchResult) {
                    handleSearchResult(result)
                }
            }
        )

    /**
     * Re-reads favorite ids and updates the rows, rendering only if the lookup succeeds.
     */
    fun loadFavorites() {
        fetchFavoritesThen {
            renderList()
        }
    }

    fun onFollowRequested() {
        followBooksellerPresenter.detach()
    }

    fun followById(booksellerId: Long) {
        // Only a bookseller already in the loaded list is followed; an unknown id does nothing.
        booksellers.firstOrNull { it.booksellerId == booksellerId }?.let {
            requestFollow(it)
        }
    }

    /**
     * Unfollowing updates the row at once, while following waits for the confirmation callback
     * before changing the flag.
     */
    fun toggleFavorite(model: BooksellerListItem) {
        if (model.isFavorite) {
            unfollow(model)
        } else {
            requestFollow(model)
        }
    }

    private fun fetchFavoritesThen(callback: () -> Unit) {
        favoriteBooksellerFetcher.execute(
            object : InteractionListener<List<Long>> {
                override fun onError(error: Throwable) {
                }

                override fun onSuccess(result: List<Long>) {
                    onFavoritesLoaded(result)
                }

                private fun onFavoritesLoaded(result: List<Long>) {
                    // onEach mutates each item and returns the same list, so the assignment keeps
                    // the existing instance.
                    booksellers =
                        booksellers
                            .onEach {
                                it.isFavorite = isFavorite(result, it.booksellerId)
                            }
                    callback()
                }
            }
        )
    }

    /**
     * The trailing lambda runs only once the favorite action confirms, and then marks the row as
     * followed.
     */
    private fun requestFollow(item: BooksellerListItem) =
        followBooksellerPresenter.addBooksellerToFavorite(
            BooksellerProfile(
                item.name,
                item.portraitUrl,
                item.isFavorite,
                item.reviewCount,
                item.booksellerId,
                null
            )
        ) {
            onFollowConfirmed(item)
        }

    private fun unfollow(item: BooksellerListItem) {
        followBooksellerPresenter.removeBooksellerFromFavorite(
            BooksellerProfile(
                item.name,
                item.portraitUrl,
                item.isFavorite,
                item.reviewCount,
                item.booksellerId,
                null
            )
        )
        item.isFavorite = false
        refreshView(item)
    }

    /**
     * This is a linear lookup in the id list; for example, ids [3, 7] mark bookseller 7 as a
     * favorite.
     */
    fun isFavorite(result: List<Long>, profileId: Long) = result.contains(profileId)

    private fun onFollowConfirmed(item: BooksellerListItem) {
        // Counts confirmed follows for the lifetime of this presenter, and nothing here resets it.
        favoriteAddCount++
        item.isFavorite = true
        refreshView(item)
    }

    private fun renderList() {
        view.render(config, booksellers)
    }

    /**
     * Re-renders the whole list with the current config, since the changed flag lives on an item
     * inside that list.
     */
    private fun refreshView(item: BooksellerListItem) {
        view.render(config, booksellers)
    }
}
