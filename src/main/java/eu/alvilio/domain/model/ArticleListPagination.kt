/*
 * Serializable paging marker that only tells whether another page of results can be requested.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class ArticleListPagination(
    val nextPageAvailable: Boolean,
) : Serializable
