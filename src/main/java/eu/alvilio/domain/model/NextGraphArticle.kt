/*
 * Holds an article's creationId and leadingMatNr, plus an optional title and cover Picture.
 */
package eu.alvilio.domain.model

data class NextGraphArticle(
 val creationId: Long,
 val leadingMatNr: String,
 val title: String?,
 val cover: Picture?
)
