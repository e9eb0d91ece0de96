/*
 * Top-level JSON payload wrapping the list of bonus-program entries.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBonusProgramResponseEntity(
    val bonusPrograms: List<ArticleBonusProgramEntity>
)
