/*
 * Turns an AllBooksellerParameter into the query map for AllBooksellerApi and maps the response
 * into a BooksellerSearchResult. The page size is fixed, while the page, store filter, name filter
 * and any extra filter entries come from the parameter.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.BooksellerSearchResultMapper
import eu.alvilio.data.remote.bookseller.AllBooksellerApi
import eu.alvilio.domain.interactor.bookseller.AllBooksellerParameter
import eu.alvilio.domain.model.BooksellerSearchResult
import eu.alvilio.domain.repository.AllBooksellerRepository
import io.reactivex.Single
import javax.inject.Inject

class AllBooksellerRepositoryImpl @Inject constructor(
    private val allBooksellerApi: AllBooksellerApi,
    private val mapper: BooksellerSearchResultMapper
) : AllBooksellerRepository {

    companion object {
        const val PAGE_KEY = "seite"
        const val ELEMENTS_PER_PAGE_KEY = "elementeProSeite"
        const val FILTER_SAP_ID_KEY = "filterSapId"
        const val FILTER_NAME_KEY = "filterName"

        const val ELEMENTS_PER_PAGE_VALUE = "25"
    }

    override fun getAllBookseller(allBooksellerParameter: AllBooksellerParameter): Single<BooksellerSearchResult> {
        val parameterMap = mutableMapOf<String, String>()

        parameterMap[ELEMENTS_PER_PAGE_KEY] =
            ELEMENTS_PER_PAGE_VALUE
        // Example: page 2, storeSapId -1, searchQuery "abc" and no searchFilter give
        // {elementeProSeite=25, seite=2, filterName=abc}. A storeSapId of 0 would also add
        // filterSapId=0.
        parameterMap[PAGE_KEY] = allBooksellerParameter.page.toString()
        if (allBooksellerParameter.storeSapId >= 0) { // a negative id deactivates the filter
            parameterMap[FILTER_SAP_ID_KEY] = allBooksellerParameter.storeSapId.toString()
        }
        allBooksellerParameter.searchQuery?.let {
            parameterMap[FILTER_NAME_KEY] = it
        }
        // These entries are added last, so any key in searchFilter overwrites an entry already set
        // here, the page size and page included.
        allBooksellerParameter.searchFilter?.let { parameterMap.putAll(it) }

        return allBooksellerApi.getAllBookseller(parameterMap = parameterMap).map {
            mapper.mapFromEntity(it)
        }
    }
}
