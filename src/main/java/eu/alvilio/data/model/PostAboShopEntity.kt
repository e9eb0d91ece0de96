/*
 * Moshi-serialized record: id and subid are required, while additional and wdycf default to empty
 * strings.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAboShopEntity (
        val id: Long,
        val subid: String,
        val additional: String = "",
        val wdycf: String = ""
)
