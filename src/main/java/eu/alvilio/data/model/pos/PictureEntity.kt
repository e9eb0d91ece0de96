package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * No property has a default, so a key missing from the JSON leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class PictureEntity(
    var name: String?,

    var typ: String?,

    /**
     * URL, unter der das Bild abrufbar ist
     */
    var url: String?
)
