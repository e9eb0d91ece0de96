package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * The top level of the sortiment: its direct child categories.
 */
@JsonClass(generateAdapter = true)
data class ProductLineTopLevelResponseEntity(
    val directChildren: List<ProductLineCategoryEntity>
)
