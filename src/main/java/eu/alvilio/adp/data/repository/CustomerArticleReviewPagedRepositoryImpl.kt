/*
 * Builds a paged stream of customer reviews for an article, filtered by star counts and optionally
 * sorted. Filter and sort choices are first translated into the server's string values. A Pager
 * then creates a DefaultPagingSource whose fetch lambda requests one page at a time and maps each
 * present rating into a domain review.
 */
package eu.alvilio.adp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.adp.domain.review.model.FilterOption
import eu.alvilio.adp.domain.review.model.SortOption
import eu.alvilio.adp.domain.review.repository.CustomerArticleReviewPagedRepository
import eu.alvilio.data.repository.DefaultPagingSource
import eu.alvilio.data.repository.PagingResult
import eu.alvilio.domain.model.review.CustomerArticleReview
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Default implementation of the [CustomerArticleReviewPagedRepository] interface */
class CustomerArticleReviewPagedRepositoryImpl @Inject constructor(
    private val reviewApi: ReviewAPI,
    private val customerReviewMapper: CustomerArticleReviewMapper,
) : CustomerArticleReviewPagedRepository {
    /**
     * Turns each star filter into its count as a digit, keeping order and duplicates; for example,
     * [STAR_5, STAR_1] becomes ["5", "1"], and an empty list stays empty.
     */
    private fun mapFilterOptions(filterOptions: List<FilterOption>): List<String> {
        return filterOptions.map {
            when (it) {
                FilterOption.STAR_1 -> "1"
                FilterOption.STAR_2 -> "2"
                FilterOption.STAR_3 -> "3"
                FilterOption.STAR_4 -> "4"
                FilterOption.STAR_5 -> "5"
            }
        }
    }

    /**
     * Translates the sort choice into the server's sort key; a null choice gives null, which is
     * passed on to the API as is.
     */
    private fun mapSortOption(sortOption: SortOption?): String? {
        return sortOption?.let {
            when (sortOption) {
                SortOption.RELEVANCE -> "RELEVANZ"
                SortOption.REVIEW_DATE_DESCENDING -> "REZENSIONSDATUM_ABSTEIGEND"
                SortOption.REVIEW_DATE_ASCENDING -> "REZENSIONSDATUM_AUFSTEIGEND"
            }
        }
    }

    override fun getCustomerReviewsPaged(
        matNr: String,
        creationsId: Long?,
        stars: List<FilterOption>,
        sortOption: SortOption?,
    ): Flow<PagingData<CustomerArticleReview>> {
        // Both values are mapped once, outside the factory, so every page request and every newly
        // created source reuses the same strings.
        val sortOptionMapped = mapSortOption(sortOption)
        val filterOptionsMapped = mapFilterOptions(stars)
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 5),
            pagingSourceFactory = {
                DefaultPagingSource(initialPage = 0, fetchData = { startPage ->
                    val reviews = if (creationsId == null) {
                        // Without a creationsId, the overload lacking it is called; otherwise the
                        // id is sent as well.
                        reviewApi.getCustomerReviews(
                            matNr,
                            sortOptionMapped,
                            filterOptionsMapped,
                            startPage
                        )
                    } else {
                        reviewApi.getCustomerReviews(
                            matNr,
                            creationsId,
                            sortOptionMapped,
                            filterOptionsMapped,
                            startPage
                        )
                    }
                    PagingResult(
                        elements = reviews.elemente.mapNotNull { element ->
                            element.bewertung?.let {
                                // Elements with a null bewertung are dropped, so a page can hold
                                // fewer than ten reviews while totalPages still follows the
                                // server's count.
                                customerReviewMapper.mapFromEntity(it)
                            }
                        },
                        totalPages = reviews.anzahlSeiten,
                    )
                })
            }
        ).flow
    }
}
