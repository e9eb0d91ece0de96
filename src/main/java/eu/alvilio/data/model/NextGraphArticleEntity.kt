package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Represents an article belonging to the work identified by [werkId].
 */
@JsonClass(generateAdapter = true)
data class NextGraphArticleEntity(
    val werkId: Long,

    val fuehrendeArtikelMatNr: String,

    val titel: String?,

    val coverBild: BildV4Entity?
)
