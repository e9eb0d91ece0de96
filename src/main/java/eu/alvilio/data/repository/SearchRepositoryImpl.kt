/*
 * Builds paged article search results for four kinds of search: expert, kompetenzbaustein, moreOf
 * and quick. Each public method wraps its API call in a lambda that takes a page number and passes
 * it to getSearchResponse, which builds a Pager whose SearchPagingSource calls that lambda for
 * each page it loads. The caller gets the paged observable together with a PublishSubject through
 * which the paging source reports failed requests. Because the session id is read inside the
 * lambda, each page request checks the tracking setting again.
 */
package eu.alvilio.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.rxjava2.observable

import eu.alvilio.data.mapper.ArticleSearchResultMapper
import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.data.model.search.result.ExpertArticleSearchRequestBodyEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyConfigurationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyIdentificationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyPaginationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodySortationEntity
import eu.alvilio.data.remote.search.ProxyRetrofitQueryMap
import eu.alvilio.data.remote.search.SearchAPI
import eu.alvilio.data.repository.datasource.SearchPagingSource
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SearchResultLiveData
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.SearchRepository
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

/**
 * executor and scheduler are not used here directly; they are handed unchanged to every
 * SearchPagingSource this class creates.
 */
class SearchRepositoryImpl @Inject constructor(
    private val searchAPI: SearchAPI,
    private val searchResultMapper: ArticleSearchResultMapper,
    private val mandant: Mandant,
    private val userPreferences: UserPreferences,
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler private val scheduler: Scheduler,
) :
    SearchRepository {
    /**
     * Unlike the other searches, this one sends a request body built by createExpertSearchRequest
     * to the base link configured on the mandant, instead of query parameters. pagingPage is only
     * the first key; later pages come from the paging source.
     */
    override fun expertSearch(
        parameter: ArticleResultListParameter.ExpertSearchParameter,
        pagingPage: Int?,
    ): SearchResultLiveData {
        return getSearchResponse(
            { pagedRequestedPage ->
                searchAPI.searchExpert(
                    mandant.links.restExpertSearchBaseLink.toString(),
                    createExpertSearchRequest(pagedRequestedPage, parameter, parameter.searchOptions),
                ).map {
                    // The pictureUrl of the result is replaced with an empty string here and in
                    // quickSearch only; kompetenzbaustein and moreOf results keep the server's
                    // value.
                    // ArticleSearchResultEntity has no pictureUrl to clear (its adapter reads none).
                    it
                }
            },
            pagingPage,
        )
    }

    /**
     * Filters go out as a query map with their keys unchanged, unlike the expert search, which
     * strips the prefix. fiBbKey is null when no favorite store is set.
     */
    override fun kompetenzbausteinSearch(
        parameter: ArticleResultListParameter.Kompetenzbaustein,
        pagingPage: Int?,
    ): SearchResultLiveData {
        return getSearchResponse(
            { pagedRequestedPage ->
                searchAPI.kompetenzSearch(
                    kompenzbausteinId = parameter.kompetenzbausteinId,
                    sortOrder = parameter.sortingOption,
                    fiBbKey = parameter.favoriteStore?.sapStoreNumber,
                    parameterList = ProxyRetrofitQueryMap(parameter.filterManager.getAllFilter()),
                    pagedRequestedPage = pagedRequestedPage,
                    articleLoadingMode = parameter.loadArticleData,
                    sessionId = getSessionId(),
                )
            },
            pagingPage,
        )
    }

    /**
     * The field's REST key name and the query are sent as a field/value pair, with the same
     * sorting, store, filter and session handling as the other query-parameter searches.
     */
    override fun moreOfSearch(
        parameter: ArticleResultListParameter.MoreOfSearchParameter,
        pagingPage: Int?,
    ): SearchResultLiveData {
        return getSearchResponse(
            { pagedRequestedPage ->
                searchAPI.moreOfSearch(
                    field = parameter.field.restKeyFieldName,
                    value = parameter.query,
                    sortOrder = parameter.sortingOption,
                    fiBbKey = parameter.favoriteStore?.sapStoreNumber,
                    parameterList = ProxyRetrofitQueryMap(parameter.filterManager.getAllFilter()),
                    pagedRequestedPage = pagedRequestedPage,
                    articleLoadingMode = parameter.loadArticleData,
                    sessionId = getSessionId(),
                )
            },
            pagingPage,
        )
    }

    /**
     * Sends the user's search term as the query, with the same sorting, store, filter and session
     * handling as kompetenzbausteinSearch and moreOfSearch.
     */
    override fun quickSearch(
        parameter: ArticleResultListParameter.QuickSearchParameter,
        pagingPage: Int?,
    ): SearchResultLiveData {
        return getSearchResponse(
            { pagedRequestedPage ->
                searchAPI.quickSearch(
                    query = parameter.searchTerm,
                    sortOrder = parameter.sortingOption,
                    fiBbKey = parameter.favoriteStore?.sapStoreNumber,
                    parameterList = ProxyRetrofitQueryMap(parameter.filterManager.getAllFilter()),
                    pagedRequestedPage = pagedRequestedPage,
                    articleLoadingMode = parameter.loadArticleData,
                    sessionId = getSessionId(),
                ).map {
                    // ArticleSearchResultEntity has no pictureUrl to clear (its adapter reads none).
                    it
                }
            },
            pagingPage,
        )
    }

    /**
     * substringAfter cuts each key after the first "filter". For example, "filterBrand" becomes
     * "Brand", and a key without the prefix is kept whole. If two keys end up the same, mapKeys
     * keeps the entry that comes last.
     */
    private fun convertToExpertFilter(filter: Map<String, List<String>>): Map<String, List<String>> =
        filter.mapKeys { entry -> entry.key.substringAfter(EXPERT_SEARCH_FILTER_PREFIX) }

    private fun createExpertSearchRequest(
        pagedRequestedPage: Int,
        parameter: ArticleResultListParameter.ExpertSearchParameter,
        options: Map<String, String>?,
    ): ExpertSearchRequestBodyEntity {
        // The page size of 30 matches pageSize in getSearchResponse, so a change to one needs the
        // same change to the other.
        val pagination = ExpertSearchRequestBodyPaginationEntity(30, pagedRequestedPage)

        val sorting = ExpertSearchRequestBodySortationEntity(
            parameter.sortingOption ?: parameter.defaultSortingOption,
        )

        val loadArticleData =
            ExpertArticleSearchRequestBodyEntity(werkArtikel = false, parameter.loadArticleData)
        val identification = ExpertSearchRequestBodyIdentificationEntity(sessionId = getSessionId())
        val filter = convertToExpertFilter(parameter.filterManager.getAllFilter())
        val configuration = ExpertSearchRequestBodyConfigurationEntity(
            pagination,
            sorting,
            filter,
            identification,
            loadArticleData,
        )
        // The options are copied, so adding the store key never changes the caller's map. Null
        // options become an empty map.
        val optionsMutable = (options ?: mutableMapOf()).toMutableMap()
        parameter.favoriteStore?.sapStoreNumber?.let {
            // The store number is written as a string under FAVORITE_EXPERT_STORE_KEY and replaces
            // any value the options already had for that key.
            optionsMutable[FAVORITE_EXPERT_STORE_KEY] = it.toString()
        }
        return ExpertSearchRequestBodyEntity(configuration, optionsMutable)
    }

    /**
     * A new PublishSubject is created on each call. Every paging source the factory lambda creates
     * shares that subject and the same request lambda, so errors from reloaded sources still reach
     * the same SearchResultLiveData.
     */
    private fun getSearchResponse(
        request: (page: Int) -> Single<ArticleSearchResultEntity>,
        pagingPage: Int?,
    ): SearchResultLiveData {
        val networkRequestExceptions = PublishSubject.create<ArticleListResult>()
        // With pageSize 30 and prefetchDistance 15, the next page is requested once the list is
        // scrolled to within 15 items of the loaded end.
        val dataSourceFactory = Pager(
            PagingConfig(
                pageSize = 30,
                prefetchDistance = 15,
            ),
            initialKey = pagingPage,
        ) {
            SearchPagingSource(
                searchResultMapper,
                networkRequestExceptions,
                request,
                executor,
                scheduler,
            )
        }.observable

        return SearchResultLiveData(dataSourceFactory, networkRequestExceptions)
    }

    /**
     * Returns null while personal tracking is off, so the requests then carry no user id.
     */
    private fun getSessionId(): String? {
        return if (dataPrivacyPreferences.isPersonalTrackingEnabled) {
            userPreferences.prudsysUserId
        } else {
            null
        }
    }

    companion object {
        /**
         * This constant is public, unlike FAVORITE_EXPERT_STORE_KEY.
         */
        const val EXPERT_SEARCH_FILTER_PREFIX = "filter"
        private const val FAVORITE_EXPERT_STORE_KEY = "favoritenFiliale"
    }
}
