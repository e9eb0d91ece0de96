package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.pos.StoreInfoEntity

/**
 * One page of stores found for a search text, see [StoreInfoEntity].
 */
@JsonClass(generateAdapter = true)
data class QueryStoresEntity(
    val seite: List<StoreInfoEntity>
)
