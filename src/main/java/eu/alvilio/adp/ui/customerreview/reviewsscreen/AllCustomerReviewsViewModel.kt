/*
 * Loads one article by the material number taken from saved state, turns it into a header and
 * filter bar, and then attaches a paged list of customer reviews. The sort choice lives in the
 * SavedStateHandle through the sortOption property, and filters live there through
 * SavableFilterManager, so both survive recreation. The call order is init, then loadData, then
 * reloadReviewsAndFilter. loadData publishes a Success state before calling
 * reloadReviewsAndFilter, because the reload only adds reviews to a Success state and retries
 * loadData on an Error state. Filter and sort clicks update the saved choices, then rebuild the
 * chips and the review flow.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.adp.domain.review.model.FilterOption
import eu.alvilio.adp.domain.review.model.SortOption
import eu.alvilio.adp.domain.review.usecase.GetPaginatedCustomerReviewsUseCase
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterModalViewState
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterViewState
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.SavableFilterManager
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.ReviewStarStatistic
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringQuantityResource
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AllCustomerReviewsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCustomerReviews: GetPaginatedCustomerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper,
    private val getArticleSuspendUseCase: GetArticleSuspendUseCase,
) : ViewModel() {

    /**
     * Set only after the article loads successfully, so loadReviews returns an empty flow until
     * then.
     */
    private var matNr: String? = null
    private var createId: Long? = null
    /**
     * Cached from the article so that every reload can rebuild the star filter labels without
     * fetching the article again.
     */
    private var reviewStarStatistic: List<ReviewStarStatistic>? = null
    private val filterManager = SavableFilterManager(savedStateHandle)
    private val _viewState = MutableLiveData<AllCustomerReviewsViewState>()

    /**
     * With no open data in saved state, this falls back to an empty matNr and no preselected
     * index, and the article request is then made with that empty value.
     */
    private val openData: AllCustomerReviewOpenData
        get() = savedStateHandle.get<AllCustomerReviewOpenData>(DATA_KEY_OPEN_DATA)
            ?: AllCustomerReviewOpenData(matNr = "", preselectedReviewIndex = null)

    /**
     * Kept in saved state rather than a field so the choice survives process recreation; null
     * means no sort has been chosen yet.
     */
    private var sortOption: SortOption?
        get() = savedStateHandle.get<SortOption>(SORT_OPTION_KEY)
        set(value) = savedStateHandle.set(SORT_OPTION_KEY, value)

    val viewState: LiveData<AllCustomerReviewsViewState> = _viewState

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            // Suspends until the article result arrives, then branches on Success or Failure; no
            // loading state is published before this point.
            when (val article = getArticleSuspendUseCase.execute(ServiceParameter.ArticleParameter.MatNrParam(matNr = openData.matNr))) {
                is eu.alvilio.domain.util.Result.Success -> {
                    // These fields must be set before reloadReviewsAndFilter runs, because
                    // loadReviews reads matNr and createId and the modal reads
                    // reviewStarStatistic.
                    matNr = openData.matNr
                    createId = article.value.creationId
                    reviewStarStatistic = article.value.reviewStatistics?.reviewStarStatistic

                    val productId = openData.matNr
                    val preselectedReviewIndex = openData.preselectedReviewIndex

                    // A missing review statistic gives a rating of 0f, which the header shows as
                    // "0.0".
                    val headerViewState = createHeaderViewState(
                        title = article.value.title,
                        rating = article.value.reviewStatistics?.rating ?: 0f
                    )

                    val filterViewState = CustomerReviewFilterViewState(
                        isLoading = false,
                        reviewsCountLabel = StringQuantityResource(
                            R.plurals.all_reviews_screen_review_count_text,
                            article.value.reviewStatistics?.reviewCount ?: 0,
                        ),

                        sortChipViewState = createSortChipViewStata(sortOption),
                        filterChipViewState = createFilterChipViewState(filterManager),
                        filterModalViewState = createFilterModalViewState(
                            selectedSortOption = sortOption,
                            filterManager = filterManager,
                            reviewTotals = reviewStarStatistic
                        )
                    )
                    // This state has no list items yet; publishing it first is what lets
                    // reloadReviewsAndFilter take its Success branch and add the review flow.
                    _viewState.value = AllCustomerReviewsViewState.Success(
                        matNr = productId,
                        headerViewState = headerViewState,
                        filterViewState = filterViewState,
                        initialFirstVisibleReviewIndex = preselectedReviewIndex
                    )
                    reloadReviewsAndFilter()
                }

                is eu.alvilio.domain.util.Result.Failure -> {
                    // No reviews are loaded here; the next reloadReviewsAndFilter call sees this
                    // Error state and retries loadData.
                    _viewState.value = AllCustomerReviewsViewState.Error(article.error)
                }
            }
        }
    }

    /**
     * Each call builds a new flow using the current sort and filters. cachedIn keeps loaded pages
     * in viewModelScope, so collectors that re-subscribe after a configuration change reuse them.
     */
    private fun loadReviews(): Flow<PagingData<ReviewItemViewState>> {
        // flowOf() with no arguments is an empty flow, so the list shows nothing until the article
        // has loaded.
        val productId = matNr ?: return flowOf()
        return getCustomerReviews.execute(
            matNr = productId,
            creationsId = createId,
            selectedSortOption = sortOption,
            filters = filterManager.getFilters(),
        )
            .map { pagingData ->
                pagingData.map { review ->
                    reviewItemViewStateMapper.map(review)
                }
            }
            .cachedIn(viewModelScope)
    }

    //region onEvent functions

    fun onFilterClick(optionId: Long) {
        // An unknown id is ignored. A known one is toggled, so clicking the same star twice
        // removes the filter again.
        val option = FilterOption.getById(optionId) ?: return
        filterManager.toggleFilter(option)
        reloadReviewsAndFilter()
    }

    fun onSortClick(optionId: Long) {
        // The result of getById is stored without any check, so it becomes the current sort as
        // returned.
        sortOption = SortOption.getById(optionId)
        reloadReviewsAndFilter()
    }

    //endregion

    fun reloadReviewsAndFilter() {
        // Read synchronously. Before the first load finishes, this is null, and the when below
        // matches neither branch, so nothing happens.
        val currentViewState = _viewState.value

        when (currentViewState) {
            is AllCustomerReviewsViewState.Error -> loadData()
            is AllCustomerReviewsViewState.Success -> {
                val reviews = loadReviews()

                val filterChipViewState = createFilterChipViewState(filterManager)
                val sortChipViewState = createSortChipViewStata(sortOption)
                val filterModalViewState = createFilterModalViewState(
                    selectedSortOption = sortOption,
                    filterManager = filterManager,
                    reviewTotals = reviewStarStatistic
                )

                // copy keeps isLoading and the review count label set in loadData, and replaces
                // only the three chip states.
                val filterViewState = currentViewState.filterViewState.copy(
                    sortChipViewState = sortChipViewState,
                    filterChipViewState = filterChipViewState,
                    filterModalViewState = filterModalViewState
                )

                // The header, matNr and initial index carry over, while listItems gets a fresh
                // flow for the new sort and filters.
                _viewState.value = currentViewState.copy(
                    filterViewState = filterViewState,
                    listItems = reviews
                )
            }
        }
    }

    /**
     * The chip appears active as soon as any filter is set, whatever the number of filters.
     */
    private fun createFilterChipViewState(filterManager: SavableFilterManager): VISChipViewState {
        return VISChipViewState(
            chipState = if (filterManager.hasFilters()) VISChipState.SELECTED_ACTIVE else VISChipState.DEFAULT,
            label = StringResource(id = R.string.adp_review_all_reviews_filter_star),
        )
    }

    private fun createFilterModalViewState(
        selectedSortOption: SortOption?,
        filterManager: SavableFilterManager,
        reviewTotals: List<ReviewStarStatistic>?
    ): CustomerReviewFilterModalViewState {
        // Builds one sort chip per SortOption entry, and the selected one is active. Filter chips
        // are built only for stars whose total is present and nonzero. Both lists end with the
        // "more" chip.
        return CustomerReviewFilterModalViewState(
            sortChips = ChipFlowViewState(
                chips = SortOption.entries.map { option ->
                    VISChipViewState(
                        chipState = if (option == selectedSortOption) VISChipState.SELECTED_ACTIVE else VISChipState.DEFAULT,
                        label = mapSortOptionLabel(selectedSortOption = option),
                        trailingIconResId = sortingTrailingIcon(option),
                        id = option.id,
                    )
                } + VISChipViewState.createMoreChipViewState(),
            ),
            filterChips = ChipFlowViewState(
                chips = FilterOption.entries.mapNotNull { option ->
                    mapFilterOptionLabel(option, reviewTotals)?.let { label ->
                        VISChipViewState(
                            chipState = if (filterManager.hasFilter(option)) VISChipState.SELECTED_ACTIVE else VISChipState.DEFAULT,
                            label = label,
                            id = option.id,
                        )
                    }
                } + VISChipViewState.createMoreChipViewState(),
            )
        )
    }

    /**
     * With no sort chosen, the chip uses id -1, the default label and no icon.
     */
    private fun createSortChipViewStata(selectedSortOption: SortOption?): VISChipViewState {
        return VISChipViewState(
            chipState = if (selectedSortOption == null) VISChipState.DEFAULT else VISChipState.SELECTED_ACTIVE,
            label = mapSortOptionLabel(selectedSortOption = selectedSortOption),
            trailingIconResId = sortingTrailingIcon(selectedSortOption),
            id = selectedSortOption?.id ?: -1,
        )
    }

    /**
     * Both the star maximum and its label are fixed at five. The rating label is Float.toString,
     * so 4.5f shows as "4.5".
     */
    private fun createHeaderViewState(title: String?, rating: Float): CustomerReviewHeaderViewState {
        return CustomerReviewHeaderViewState(
            title = StringValue(title.orEmpty()),
            reviewButtonNewReview = StringResource(id = R.string.adp_review_button_custom_review),
            reviewsCountLabel = null,
            rating = rating,
            ratingLabel = rating.toString(),
            maxStars = 5,
            maxStarsLabel = "/ 5.0",
        )
    }

    /**
     * Takes the first entry whose starCount matches. It returns null when the list is null or has
     * no entry for that star.
     */
    private fun getTotalForStar(
        star: Int,
        reviewStarStatistics: List<ReviewStarStatistic>?
    ): Int? =
        reviewStarStatistics?.firstOrNull { it.starCount == star }?.total

    /**
     * Only the two date sorts show a direction arrow; relevance and no sort show no icon.
     */
    private fun sortingTrailingIcon(sortOption: SortOption?): Int? = when (sortOption) {
        null,
        SortOption.RELEVANCE -> null

        SortOption.REVIEW_DATE_DESCENDING -> R.drawable.icon_arrow_navigation_down
        SortOption.REVIEW_DATE_ASCENDING -> R.drawable.icon_arrow_navigation_up
    }

    /**
     * A null or zero total gives null, which drops the chip from the modal. For example, STAR_3
     * with a total of 12 yields a plural chosen by the option id, with 12 as the format argument.
     */
    private fun getLabelForStar(
        star: Int,
        filterOption: FilterOption,
        reviewStarStatistic: List<ReviewStarStatistic>?
    ): StringQuantityResource? = getTotalForStar(star, reviewStarStatistic)
        ?.takeIf { it != 0 }
        ?.let { count ->
            StringQuantityResource(
                id = R.plurals.adp_review_all_star_chip_label,
                quantity = filterOption.id.toInt(),
                formatArgs = arrayOf(count),
            )
        }

    /**
     * Each STAR_n option looks up the statistic for star n. Because the when covers every
     * FilterOption entry, adding an entry forces a new branch here.
     */
    private fun mapFilterOptionLabel(filterOption: FilterOption, reviewStarStatistic: List<ReviewStarStatistic>?): StringProvider? {
        return when (filterOption) {
            FilterOption.STAR_1 -> getLabelForStar(
                star = 1,
                filterOption = filterOption,
                reviewStarStatistic = reviewStarStatistic
            )

            FilterOption.STAR_2 -> getLabelForStar(
                star = 2,
                filterOption = filterOption,
                reviewStarStatistic = reviewStarStatistic
            )

            FilterOption.STAR_3 -> getLabelForStar(
                star = 3,
                filterOption = filterOption,
                reviewStarStatistic = reviewStarStatistic
            )

            FilterOption.STAR_4 -> getLabelForStar(
                star = 4,
                filterOption = filterOption,
                reviewStarStatistic = reviewStarStatistic
            )

            FilterOption.STAR_5 -> getLabelForStar(
                star = 5,
                filterOption = filterOption,
                reviewStarStatistic = reviewStarStatistic
            )
        }
    }

    /**
     * Both date directions share one label; the trailing icon from sortingTrailingIcon tells them
     * apart.
     */
    private fun mapSortOptionLabel(selectedSortOption: SortOption?): StringProvider {
        return when (selectedSortOption) {
            null -> StringResource(id = R.string.adp_review_all_reviews_sort_default)
            SortOption.RELEVANCE -> StringResource(id = R.string.adp_review_all_reviews_sort_relevance)
            SortOption.REVIEW_DATE_DESCENDING,
            SortOption.REVIEW_DATE_ASCENDING -> StringResource(id = R.string.adp_review_all_reviews_sort_date)
        }
    }

    /**
     * These keys name the saved state entries that openData and sortOption read and write.
     */
    companion object {
        const val DATA_KEY_OPEN_DATA: String = "ALL_CUSTOMERS_REVIEW_DATA_KEY_OPEN_DATA"
        const val SORT_OPTION_KEY: String = "ALL_CUSTOMERS_REVIEW_DATA_KEY_SORT_OPTIONS"
    }
}
