package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import eu.alvilio.data.model.pos.StoreInfoEntity

/**
 * Contains a list of nearby stores, see [StoreInfoEntity].
 */
@JsonClass(generateAdapter = true)
data class NearStoresEntity(
    val seite: List<StoreInfoEntity>
)
