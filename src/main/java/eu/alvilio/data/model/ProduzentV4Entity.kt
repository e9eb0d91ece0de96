package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * The single producer of an article (publisher, label, studio...). typ is a free String that the
 * mappers compare with the article's producer types.
 */
@JsonClass(generateAdapter = true)
data class ProduzentV4Entity(
    val name: String?,
    val typ: String?
)
