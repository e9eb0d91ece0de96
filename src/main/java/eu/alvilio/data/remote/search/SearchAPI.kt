package eu.alvilio.data.remote.search

import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import eu.alvilio.data.model.search.suggestion.SearchSuggestionEntity
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Interface for retrieving search results from the BackendService
 */
interface SearchAPI {
    /**
     * Query keys must match the backend's parameter names exactly. The public ones are also used
     * by callers outside this interface; the private ones are set only through the method
     * parameters.
     */
    companion object {
        /**
         * Pages count from 1, so this is the page requested when no page is given.
         */
        const val FIRST_PAGE = 1
        /**
         * Page size sent when a caller passes none; it sets how many articles each scroll step
         * loads.
         */
        const val DEFAULT_ARTICLES_PER_PAGE = 30
        /**
         * requestSuggestions sends this value with encoded = true, so Retrofit does not encode it
         * and the term must arrive already URL-encoded.
         */
        const val SEARCH_QUERY = "suchbegriff"
        /**
         * Retrofit leaves out query parameters whose value is null, so a null sortingOption sends
         * no sort key at all.
         */
        const val SEARCH_ORDER = "sortierKriterium"
        /**
         * Omitted from the URL when the store id is null.
         */
        private const val SEARCH_FAVORITE_STORE = "favoritenFiliale"
        /**
         * Combined with the articles-per-page value to pick the slice; for example page 2 at 30
         * per page covers articles 31 to 60.
         */
        private const val SEARCH_PAGE = "gewuenschteSeite"
        /**
         * Booleans are written as "true" or "false" in the query string.
         */
        private const val SEARCH_LOAD_ARTICLE_DATA = "artikelServiceAufrufen"
        /**
         * Sent on every search, with DEFAULT_ARTICLES_PER_PAGE unless a caller overrides it.
         */
        private const val SEARCH_ARTICLES_PER_PAGE = "anzahlArtikelProSeite"
        /**
         * Key for the optional session id; a null id leaves the parameter out.
         */
        private const val PRUDSYS_SESSION_ID = "sessionId"
        /**
         * Must equal the {field} placeholder in moreOfSearch's path, or Retrofit rejects the
         * method when it is first called.
         */
        private const val PATH_FIELD = "field"
    }

    /**
     * Retrieve articles in a kompetenzbaustein (category middlepage) search
     *
     * Used to fetch the initial results for a kompetenzbaustein and also to fetch
     * the next articles when scrolling further down (page parameter is used to achieve that)
     * @param kompetenzId The id of the kompetenzbaustein
     * @param sortingOption Defines the sorting mode of the returned articles
     * @param favoriteStore The id of the favorite store
     * @param queryMap Query map which contains all parameters desired for active filters, e.g., rating, yearofPubication
     * @param page Defines from which page articles should be load
     * @param loadArticleData Whether the article service should be called to load additional information on articles
     * @param articlePerPage Defines how many article per page a returned
     * @param sessionId Session id sent with the search
     * @return Result of request to BackendService with found articles
     */
    @GET("kompetenzbaustein/kompetenzbaustein-{kompetenzId}")
    fun kompetenzSearch(
        @Path("kompetenzId") kompenzbausteinId: String,
        @Query(SEARCH_ORDER) sortOrder: String? = null,
        @Query(SEARCH_FAVORITE_STORE) fiBbKey: Long? = null,
        @QueryMap(encoded = true) parameterList: Map<String, String>,
        @Query(SEARCH_PAGE) pagedRequestedPage: Int = FIRST_PAGE,
        @Query(SEARCH_LOAD_ARTICLE_DATA) articleLoadingMode: Boolean = true,
        @Query(SEARCH_ARTICLES_PER_PAGE) articlePerPage: Int = DEFAULT_ARTICLES_PER_PAGE,
        @Query(PRUDSYS_SESSION_ID) sessionId: String? = null,
    ): Single<ArticleSearchResultEntity>

    /**
     * Retrieve articles for quick searches such as autor or reihe (series) search
     *
     * Get initial results if user starts a quick search and also intermediate pages
     * when user scrolls further down (page parameter is used to achieve that)
     * @param field The field used to fill the URL, e.g., autor for author search
     * @param query The quick search term used to search articles with
     * @param sortingOption The sorting option used to sort articles in a certain order
     * @param favoriteStore The id of the favorite store
     * @param queryMap Query map which contains all parameters desired for active filters, e.g., rating, yearofPubication
     * @param page Defines from which page articles should be load
     * @param loadArticleData Whether the article service should be called to load additional information on articles
     * @param articlePerPage Defines how many article per page a returned
     * @param sessionId Session id sent with the search
     * @return Result of request to BackendService with found articles
     */
    @GET("mehr-von-{field}/")
    fun moreOfSearch(
        @Path(PATH_FIELD) field: String,
        @Query(SEARCH_QUERY) value: String,
        @Query(SEARCH_ORDER) sortOrder: String? = null,
        @Query(SEARCH_FAVORITE_STORE) fiBbKey: Long? = null,
        @QueryMap(encoded = true) parameterList: Map<String, String>,
        @Query(SEARCH_PAGE) pagedRequestedPage: Int = FIRST_PAGE,
        @Query(SEARCH_LOAD_ARTICLE_DATA) articleLoadingMode: Boolean = true,
        @Query(SEARCH_ARTICLES_PER_PAGE) articlePerPage: Int = DEFAULT_ARTICLES_PER_PAGE,
        @Query(PRUDSYS_SESSION_ID) sessionId: String? = null,
    ): Single<ArticleSearchResultEntity>

    /**
     * Search for articles by searchbar search
     *
     * Used to load the first page of articles and for loading the next pages (page parameter is used to achieve that)
     * @param searchTerm string used to search for
     * @param sortingOption The sorting option used to sort articles in a certain order
     * @param favoriteStore The id of the favorite store
     * @param queryMap Query map which contains all parameters desired for active filters, e.g., rating, yearofPubication
     * @param page Defines from which page articles should be load
     * @param loadArticleData Whether the article service should be called to load additional information on articles
     * @param articlePerPage Defines how many article per page a returned
     * @param sessionId Session id sent with the search
     * @return Result of request to BackendService with found articles
     */
    @GET(".")
    fun quickSearch(
        @Query(SEARCH_QUERY) query: String,
        @Query(SEARCH_ORDER) sortOrder: String? = null,
        @Query(SEARCH_FAVORITE_STORE) fiBbKey: Long? = null,
        @QueryMap(encoded = true) parameterList: Map<String, String>,
        @Query(SEARCH_PAGE) pagedRequestedPage: Int = FIRST_PAGE,
        @Query(SEARCH_LOAD_ARTICLE_DATA) articleLoadingMode: Boolean = true,
        @Query(SEARCH_ARTICLES_PER_PAGE) articlePerPage: Int = DEFAULT_ARTICLES_PER_PAGE,
        @Query(PRUDSYS_SESSION_ID) sessionId: String? = null,
    ): Single<ArticleSearchResultEntity>

    /**
     * Retrieve recommended search terms as the user types in his query for the searchbar
     *
     * @param fullUrl Since the URL is given by BackendService, the whole URL is passed (it would be appended to base URL otherwise)
     * @param queryTerm The string used to look for recommendations (term input by user so far)
     * @return Result of request to BackendService with found recommendations
     */
    @GET
    fun requestSuggestions(
        @Url fullUrl: String,
        @Query(SEARCH_QUERY, encoded = true) queryTerm: String,
    ): Single<List<SearchSuggestionEntity>>

    /**
     * Search for articles by expert search
     *
     * @param fullUrl Since the URL is given by BackendService, the whole URL is passed (it would be appended to base URL otherwise)
     * @param requestBody Body which is sent to server through POST
     * @return Result of request to BackendService with found articles
     */
    @POST
    fun searchExpert(
        @Url fullUrl: String,
        @Body requestBody: ExpertSearchRequestBodyEntity,
    ): Single<ArticleSearchResultEntity>

    /**
     * Retrieve a List of Strings containing the fields for each of which a quick search can be executed
     * @return List with each field as a String
     */
    @GET("mehr-von")
    fun searchMoreOfFields(): Single<List<String>>
}
