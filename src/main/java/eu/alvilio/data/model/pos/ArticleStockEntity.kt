/*
 * Moshi-serializable holder of one filialId that defaults to null.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleStockEntity(
    val filialId: Long? = null,
)
