/*
 * Holds search result articles, defaulting to an empty list when none are passed.
 */
package eu.alvilio.domain.model

data class NextSearchRoot(val articles: List<NextSearchArticle> = listOf())
