/*
 * Maps the entity to domain purchasability, decoding the one-letter purchasable code and filling
 * in defaults for missing values.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.MeldeschluesselV4Entity
import eu.alvilio.domain.model.Purchasability
import eu.alvilio.domain.model.PurchaseType
import javax.inject.Inject

class PurchasabilityV4Mapper @Inject constructor() {

    private fun mapPurchaseType(kaufbar: String?): PurchaseType {
        // The match ignores case, so "k" also counts as purchasable; null or unknown codes give
        // UNKNOWN.
        return when (kaufbar?.uppercase()) {
            "K" -> PurchaseType.PURCHASABLE
            "G" -> PurchaseType.LOCKED
            "V" -> PurchaseType.PRE_ORDERABLE
            "N" -> PurchaseType.NON_PURCHASABLE
            else -> PurchaseType.UNKNOWN
        }
    }

    /**
     * A missing delivery time becomes -1 and a missing reorder flag becomes true, while a missing
     * store-only flag becomes false.
     */
    fun mapFromEntity(entity: MeldeschluesselV4Entity) = Purchasability(
        text = entity.text ?: "",
        deliveryTime = entity.lieferzeit ?: -1,
        purchasable = mapPurchaseType(entity.kaufbar),
        onlyStorePickup = entity.nur_stationaer ?: false,
        canBeReordered = entity.nachbestellbar ?: true,
    )

}
