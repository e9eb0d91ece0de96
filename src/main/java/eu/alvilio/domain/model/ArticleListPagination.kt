package eu.alvilio.domain.model

/**
 * Only says whether another page exists; it carries no page index.
 */
data class ArticleListPagination(
    val nextPageAvailable: Boolean,
)
