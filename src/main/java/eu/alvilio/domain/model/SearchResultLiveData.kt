/*
 * Bundles two streams for one search: paged article entries and the initial list result.
 */
package eu.alvilio.domain.model

import androidx.paging.PagingData
import io.reactivex.Observable

data class SearchResultLiveData(
        val pagedArticles: Observable<PagingData<ArticlePagingInformation>>,
        val initialResponse: Observable<ArticleListResult>
)
