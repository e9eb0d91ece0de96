package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Class to represent characteristics of a store.
 *
 */
@JsonClass(generateAdapter = true)
data class StoreCharacteristicsEntity(
    val typ: String?,
    val titel: String?,
    val beschreibung: String?
)
