package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.model.pos.StoreInfo
import java.io.Serializable

/**
 * parameters for loading a result list of articles
 */
sealed interface ArticleResultListParameter : Serializable, Cloneable {

    /**
     * The var members are mutable on a shared instance. Clone first when a changed copy is needed
     * without touching the original.
     */
    var favoriteStore: StoreInfo?
    val filterManager: FilterManager
    val fallbackTitle: String
    var loadArticleData: Boolean
    var sortingOption: String?

    public override fun clone(): ArticleResultListParameter

    /**
     * search by a map of search options
     */
    data class ExpertSearchParameter(
        val searchOptions: Map<String, String>,
        override val fallbackTitle: String = "",
        override var sortingOption: String? = null,
        val defaultSortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
    ) : ArticleResultListParameter {

        /**
         * copy() is shallow, so without clone() the copy would share the same FilterManager and
         * filter changes would leak between both parameters. The searchOptions map and
         * favoriteStore are still shared by reference.
         */
        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    @Suppress("unused", "COMPATIBILITY")
    companion object {
        const val CATEGORY_ID_KEY = "kategorien"
        const val PATH_ROOT_FILTER_NAME = "filterPATHROOT"
        private const val SALES_RANK_SORTATION_KEY = "Verkaufsrang_asc"
        private const val SEARCH_ORDER = "sortierKriterium"

        /**
         * Search articles for a category
         * @param categoryId category id
         * @param listName suggestion for list name (name of category)
         * @param parentCategoryId optional id of the parent category, set as path root filter
         */
        fun createCategoryExpertSearch(
            categoryId: Long,
            listName: String = "",
            parentCategoryId: Long? = null
        ): ExpertSearchParameter {
            val categorySearch = mapOf(CATEGORY_ID_KEY to categoryId.toString())
            // Only defaultSortingOption is set here. sortingOption stays null until a caller picks
            // a sort.
            return ExpertSearchParameter(
                searchOptions = categorySearch,
                fallbackTitle = listName,
                defaultSortingOption = SALES_RANK_SORTATION_KEY
            ).apply {
                parentCategoryId?.run {
                    // Inside run, this is the parent id, so the filter name carries the parent and
                    // the value carries the category. For example, parent 12 and category 345 give
                    // setFilter("filterPATHROOT/12", "345"). With no parent id, no filter is set.
                    filterManager.setFilter("$PATH_ROOT_FILTER_NAME/$this", categoryId.toString())
                }
            }
        }

        /**
         * Search for [searchOptions]
         * @param searchOptions search options map
         * @param listName name of list that contains the results
         */
        fun createDefaultExpertSearch(
            listName: String,
            searchOptions: Map<String, String>?
        ): ExpertSearchParameter {
            // The sort key is taken out of the options so that it is only passed on as
            // sortingOption. For example, {"autor" to "a", "sortierKriterium" to "b"} becomes
            // searchOptions {"autor" to "a"} with sortingOption "b". Null options give an empty
            // map and a null sortingOption.
            val searchMapWithoutSortation =  searchOptions
                ?.filterNot { entry -> entry.key == SEARCH_ORDER } ?: emptyMap()

            return ExpertSearchParameter(
                searchOptions = searchMapWithoutSortation,
                fallbackTitle = listName
            ).apply {
                sortingOption = searchOptions?.get(SEARCH_ORDER)
            }
        }
    }

    /**
     * search for articles of a Kompetenzbaustein
     * @param kompetenzbausteinId for which to find articles
     * @param searchOptions optional [Map] of [String] keys and values as filters
     * @param fallbackTitle fallback title of the result list
     */
    data class Kompetenzbaustein(
        val kompetenzbausteinId: String,
        val searchOptions: Map<String, String> = emptyMap(),
        override val fallbackTitle: String = "",
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
    ) : ArticleResultListParameter {

        public override fun clone(): ArticleResultListParameter {
            // As in the other subclasses, only filterManager is deep-copied. All other properties
            // are copied by reference.
            return copy(filterManager = filterManager.clone(),)
        }
    }

    /**
     * Search by key word
     *
     * @property searchTerm keyword
     * @property sortingOption search sort option
     * @property filterManager manages search filter
     */
    data class QuickSearchParameter(
        val searchTerm: String,
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
    ) : ArticleResultListParameter {

        /**
         * The title is derived from searchTerm instead of stored, so copy() and clone() can never
         * leave the two out of step.
         */
        override val fallbackTitle: String
            get() = searchTerm

        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    /**
     * Search for articles of a series
     *
     * @property matNr matNr that specifies the series
     * @property sortingOption search sort option
     * @property filterManager manages search filter
     * @property fallbackTitle fallback title of the result list
     */
    data class SeriesParameter(
        val matNr: String,
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
        override val fallbackTitle: String = "",
    ) : ArticleResultListParameter {

        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    /**
     * Search for articles by a list of material numbers to show
     * @property matNrs list of matNrs to show
     * @property sortingOption search sort option
     * @property loadArticleData load article detail data
     * @property favoriteStore defines user's favourite store
     * @property filterManager manages search filter
     */
    data class SharedArticlesParameter(
        val matNrs: List<String>,
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
        override val fallbackTitle: String = "Geteilter Merkzettel",
    ) : ArticleResultListParameter {

        /**
         * The default title is used when a shared list has no title of its own.
         */
        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    /**
     * Search for articles of a product line
     *
     * @property cmsId id of the product line
     * @property sortingOption search sort option
     * @property filterManager manages search filter
     * @property fallbackTitle fallback title of the result list
     */
    data class ProductLineParameter(
        val cmsId: String,
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
        override val fallbackTitle: String = "",
    ) : ArticleResultListParameter {

        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    /**
     * Search for more articles with the given value of a [MoreOfField]
     * @property field field to search in
     * @property query value to search for
     * @param sortingOption search sort option
     */
    data class MoreOfSearchParameter(
        val field: MoreOfField,
        val query: String,
        override var sortingOption: String? = null,
        override var loadArticleData: Boolean = true,
        override var favoriteStore: StoreInfo? = null,
        override val filterManager: FilterManager = FilterManager(),
    ) : ArticleResultListParameter {

        /**
         * The title is derived from query, so it always follows the searched value.
         */
        override val fallbackTitle: String
            get() = query

        public override fun clone(): ArticleResultListParameter {
            return copy(filterManager = filterManager.clone())
        }
    }

    @Suppress("CanSealedSubClassBeObject", "unused", "COMPATIBILITY")
    enum class MoreOfField(val restKeyFieldName: String, private val aliasFields: List<String> = emptyList()) {
        Artist("interpret"),
        Author("autor"),
        Manufacturer("verlag"),
        OriginalTitle("titel", listOf("originaltitel")),
        Series("serie"),
        Publisher("verlag", listOf("studio", "hersteller")),
        Row("reihe"),
        Director("regisseur", listOf("regie")),
        Actor("darsteller");

        /**
         * The main name is compared case-insensitively. Aliases are only matched against the
         * lowercased key, so an alias must be stored in lowercase to ever match. Manufacturer and
         * Publisher share "verlag", so the key "verlag" matches both.
         */
        fun isResponseKeyMatchesMoreOfField(key: String) =
            restKeyFieldName.lowercase() == key.lowercase() || aliasFields.contains(key.lowercase())
    }
}
