/*
 * Wraps the list of bonus program entries sent under bonuskarten.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBonusProgramResponseEntity(
    val bonuskarten: List<ArticleBonusProgramEntity>
)
