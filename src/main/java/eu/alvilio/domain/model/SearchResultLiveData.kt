package eu.alvilio.domain.model

import androidx.paging.N_2
import io.reactivex.Observable

/**
 * Bundles the paged article stream with the stream of the initial response.
 */
data class SearchResultLiveData(
        val pagedArticles: Observable<N_2>,
        val initialResponse: Observable<ArticleListResult>
)
