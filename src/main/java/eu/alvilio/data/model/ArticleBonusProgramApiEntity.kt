/*
 * Moshi model holding the bonuskarten list of bonus program entries.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBonusProgramApiEntity(
    val bonuskarten: List<ArticleBonusProgramEntity>,
)
