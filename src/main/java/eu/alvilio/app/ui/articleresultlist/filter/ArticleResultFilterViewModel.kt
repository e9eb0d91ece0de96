/*
 * Turns the article search result state into a list of filter accordion items and publishes it
 * through LiveData as a remembered showing, loading or failure state. updateFilter is the entry
 * point. It maps the result's sorting option and navigation groups into filter items through
 * per-type helpers. It then merges them with the previous list, so expanded accordions and
 * enlarged chip ranges carry over. Click and load-more handlers replace single items or attach a
 * ScrollToEvent, which the view clears through resetScrollPosition. The saved query is used only
 * for the category tree filter.
 */
package eu.alvilio.app.ui.articleresultlist.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.NotFoundWithFilterException
import eu.alvilio.app.ui.articleresultlist.filter.price.PriceSliderFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.select.MultiSelectFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.select.SelectFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.sorting.SortFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.tree.TreeFilterHelper
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListErrorViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListLoadingViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListSuccessViewState
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.AfterSearchNavigationGroup.ContentTye
import eu.alvilio.domain.model.AfterSearchNavigationGroup.GroupType
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.RememberableViewState

class ArticleResultFilterViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction under the "search_parameter" key; when it is absent or not an
     * expert search, the tree filter receives null for its category option.
     */
    private val originalQuery: ArticleResultListParameter? = savedStateHandle["search_parameter"]

    /**
     * Starts as loading with a Unit payload until the first updateFilter call supplies data.
     */
    private val _viewState: MutableLiveData<RememberableViewState<FilterViewStatesContainer, Unit, FilterErrorViewState>> = MutableLiveData(RememberableViewState.createLoading(Unit))

    val viewState: LiveData<RememberableViewState<FilterViewStatesContainer, Unit, FilterErrorViewState>>
        get() = _viewState

    /**
     * The accordion state is mutated in place, so collapsing changes the item without posting a
     * new value; only expanding emits, adding a ScrollToEvent flagged true for the clicked
     * position.
     */
    fun onAccordionClick(element: FilterItemViewState, isExpanded: Boolean, position: Int) {
        element.accordionViewState.isExpanded = isExpanded
        if (!isExpanded) return
        _viewState.value = _viewState.value?.updateShowing {
            it?.copy(scrollToEvent = ScrollToEvent(position, true))
        }
    }

    /**
     * Drops the scroll event so a re-observed state does not carry the same scroll request again.
     */
    fun resetScrollPosition() {
        _viewState.value = _viewState.value?.updateShowing {
            it?.copy(scrollToEvent = null)
        }
    }

    /**
     * When preSelectedFilterId is given, the first item that belongs to it is expanded, and a
     * ScrollToEvent flagged false points at its index.
     */
    fun updateFilter(
        articleResultViewState: RememberableViewState<ArticleResultListSuccessViewState,
            ArticleResultListLoadingViewState, ArticleResultListErrorViewState>,
        preSelectedFilterId: String = NO_PRESELECTED_FILTER_ID
    ) {
        when {
            articleResultViewState.isShowing -> {
                // A showing state without data leaves the filter state unchanged.
                val articleResultViewStateShowing = articleResultViewState.showingData ?: return
                val newFilterViewStates = mapToViewState(articleResultViewStateShowing.searchResult)
                // Only the first match is expanded; apply mutates that instance inside
                // newFilterViewStates, so it is found again by indexOf below.
                val indexToExpand = newFilterViewStates.firstOrNull {
                    it.belongsToFilterId(preSelectedFilterId)
                }?.apply {
                    accordionViewState.isExpanded = true
                }

                _viewState.value = _viewState.value?.updateShowing {
                    val newFilters = newFilterViewStates.map { newFilterViewState ->
                        val oldFilterViewState = getOldFilterItemViewState(newFilterViewState, it)
                        // Keep a filter expanded if it was expanded before the update
                        val filterViewState = newFilterViewState.apply {
                            // Expansion is sticky: an item stays expanded if it is newly
                            // preselected or if the previous item with the same class and id was
                            // expanded.
                            accordionViewState.isExpanded = accordionViewState.isExpanded ||
                                oldFilterViewState?.accordionViewState?.isExpanded == true
                        }

                        when {
                            // Reuses the previous maxChipRangeToShow so a list enlarged through
                            // load more stays enlarged, while showLoadMoreChip is recomputed. For
                            // example, an old range of 20 with 15 new elements gives no load-more
                            // chip.
                            oldFilterViewState is FilterItemViewState.SelectFilterViewState
                                && filterViewState is FilterItemViewState.SelectFilterViewState ->
                                filterViewState.copy(
                                    chipsRangeViewState = ChipsRangeViewState.createChipsRangeViewState(
                                        totalChipCount = filterViewState.filterNode.allElements.size,
                                        chipRangeToShow = oldFilterViewState.chipsRangeViewState.maxChipRangeToShow
                                    )
                                )
                            // Tree filters count only inactive elements as chips, whereas select
                            // filters count every element of the node.
                            oldFilterViewState is FilterItemViewState.TreeFilterViewState
                                && filterViewState is FilterItemViewState.TreeFilterViewState ->
                                filterViewState.copy(
                                    chipsRangeViewState = ChipsRangeViewState.createChipsRangeViewState(
                                        totalChipCount = filterViewState.inactiveFilterElementViewStates.size,
                                        chipRangeToShow = oldFilterViewState.chipsRangeViewState.maxChipRangeToShow
                                    )
                                )
                            else -> filterViewState
                        }
                    }

                    // A fresh container replaces the old one, so any pending scroll event is
                    // replaced by the preselection scroll or dropped.
                    FilterViewStatesContainer(
                        cancelLabel = getAbortLabel(articleResultViewStateShowing.isFilterSelected),
                        searchResultTotal = articleResultViewStateShowing.searchResult.total,
                        filterViewStates = newFilters,
                        scrollToEvent = indexToExpand?.let {
                            // The index comes from the unmerged list; map keeps order, so the
                            // position matches the published list.
                            ScrollToEvent(newFilterViewStates.indexOf(it), false)
                        }
                    )
                }
            }
            // Switches to loading through the remembered state without building new filters.
            articleResultViewState.isLoading -> _viewState.value = _viewState.value?.toLoading()
            articleResultViewState.isFailure -> {
                // Response errors and missing failure data show the snackbar and disable the
                // filter, while an empty result under active filters yields
                // NotFoundWithFilterException with both flags false.
                val (errorCause, showClear, showCannotBeCleared) = when (val data =
                    articleResultViewState.failureData) {
                    is ArticleResultListErrorViewState.ResponseErrorViewState ->
                        Triple(data.error, true, true)
                    is ArticleResultListErrorViewState.EmptyResultWithFilterViewState ->
                        Triple(NotFoundWithFilterException(), false, false)
                    null -> Triple(null, true, true)
                }

                val filterErrorViewState = FilterErrorViewState(
                    error = errorCause,
                    showSnackBar = showClear,
                    disableFilter = showCannotBeCleared
                )
                _viewState.value = _viewState.value?.toFailure(filterErrorViewState)
            }
        }
    }

    /**
     * Both load-more variants ask their helper for an updated item, then replace it by id and
     * scroll to the given position.
     */
    fun updateLoadMoreForSelect(updateLoadMore: FilterItemViewState.SelectFilterViewState, position: Int) =
        updateWithFilterItemViewState(SelectFilterHelper.updateLoadMoreState(updateLoadMore), position)

    fun updateLoadMoreForTree(updateLoadMore: FilterItemViewState.TreeFilterViewState, position: Int) =
        updateWithFilterItemViewState(TreeFilterHelper.updateLoadMore(updateLoadMore), position)

    /**
     * Replaces only the item with a matching id and keeps all others by reference. It then
     * recomputes border flags over the whole list and requests a scroll flagged true.
     */
    fun updateWithFilterItemViewState(newFilterViewState: FilterItemViewState, position: Int) {
        _viewState.value = _viewState.value?.updateShowing { oldFilterViewStateContainer ->
            oldFilterViewStateContainer?.copy(
                filterViewStates = oldFilterViewStateContainer.filterViewStates.map {
                    if (newFilterViewState.id == it.id) newFilterViewState else it
                }.also { decorateWithBorderFlags(it) },
                scrollToEvent = ScrollToEvent(position, true)
            )
        }
    }

    /**
     * The sorting filter comes first when present, followed by navigation groups in their received
     * order. Unnamed groups and the price-reduced and click-and-collect content types are dropped.
     * Unsupported group types and helpers returning null add nothing.
     */
    private fun mapToViewState(articleListResult: ArticleListResult): List<FilterItemViewState> {
        val filters = mutableListOf<FilterItemViewState>()
        SortFilterHelper.createSortingFilter(articleListResult.sortingOption)?.let { filters.add(it) }

        articleListResult
            .afterSearchNavigation?.groups
            ?.filterNot { it.name.isNullOrEmpty() }
            ?.filterNot { it.contentType == ContentTye.PRICE_REDUCED }
            ?.filterNot { it.contentType == ContentTye.CLICK_AND_COLLECT }
            ?.mapNotNullTo(filters) {
                when (it.groupType) {
                    // Only an expert search supplies the "kategorien" option; any other query type
                    // passes null.
                    GroupType.TREE -> TreeFilterHelper.createTreeFilter(it, (originalQuery as? ArticleResultListParameter.ExpertSearchParameter)?.searchOptions?.get("kategorien"))
                    GroupType.SINGLE -> SelectFilterHelper.createSingleSelectFilter(it)
                    GroupType.MULTI -> MultiSelectFilterHelper.createMultiSelectFilter(it)
                    // The price helper receives all navigation groups, not just the current one.
                    GroupType.SLIDER -> PriceSliderFilterHelper.createPriceFilter(it, articleListResult.afterSearchNavigation?.groups)
                    GroupType.UNSUPPORTED -> null
                }
            }

        decorateWithBorderFlags(filters)
        return filters
    }

    /**
     * Every item gets a top border and only the last gets a bottom border; three items get bottom
     * flags false, false, true.
     */
    private fun decorateWithBorderFlags(filterViewStates: List<FilterItemViewState>) {
        filterViewStates.forEachIndexed { index, filterItemViewState ->
            filterItemViewState.accordionViewState =
                filterItemViewState.accordionViewState.copy(
                    showBorderTop = true,
                    showBorderBottom = index == filterViewStates.size - 1
                )
        }
    }

    /**
     * The label shows clear-all when a filter is selected and abort otherwise.
     */
    private fun getAbortLabel(isFilterSelected: Boolean): StringProvider =
        StringResource(
            if (isFilterSelected) {
                R.string.filter_list_cobtrol_clear_all
            } else {
                R.string.filter_list_cobtrol_abort
            }
        )

    /**
     * Matches on both runtime class and id, so an item whose type changed under the same id counts
     * as new and keeps nothing.
     */
    private fun getOldFilterItemViewState(newFilterState: FilterItemViewState, oldFilters: FilterViewStatesContainer?): FilterItemViewState? =
        oldFilters?.filterViewStates
            ?.filter { it::class.java == newFilterState::class.java }
            ?.firstOrNull { it.id == newFilterState.id }

    /**
     * Lets dependency injection build the view model with the SavedStateHandle supplied at
     * creation.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ArticleResultFilterViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ArticleResultFilterViewModel
    }

    companion object {
        /**
         * Sentinel default for updateFilter's preSelectedFilterId.
         */
        const val NO_PRESELECTED_FILTER_ID = "NO_PRESELECTED_FILTER_ID"
        const val PRICE_SLIDER_MINIMUM_SEPARATION_VALUE = 1
    }
}
