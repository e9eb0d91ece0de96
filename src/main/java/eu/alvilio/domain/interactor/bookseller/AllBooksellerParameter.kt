/*
 * Query for a paged bookseller search, where the search text and filter default to null.
 */
package eu.alvilio.domain.interactor.bookseller

data class AllBooksellerParameter(
    val storeSapId: Long,
    val page: Int,
    val searchQuery: String? = null,
    val searchFilter: Map<String, String>? = null
)
