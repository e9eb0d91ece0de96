/*
 * Wraps one required, non-null list of SimpleFavoriteBooksellerProfileEntity values.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenleToAnswerEntity(val favoriten: List<SimpleFavoriteBooksellerProfileEntity>)
