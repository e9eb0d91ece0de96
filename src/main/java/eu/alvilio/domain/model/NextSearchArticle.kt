/*
 * Describes one search article; title, author and coverImageUrl may each be null.
 */
package eu.alvilio.domain.model

data class NextSearchArticle(
 val creationId: Long,
 val title: String?,
 val author: String?,
 val coverImageUrl: String?
)
