/*
 * Formats a store's address and name into single display strings, with no dependencies to inject.
 */
package eu.alvilio.adp.ui.purchaseBox

import eu.alvilio.adp.domain.model.StorePickupInfo
import javax.inject.Inject

class PurchaseBoxStateHolderUtils @Inject constructor() {

    /**
     * Null parts are interpolated as the text "null", so a missing address gives "null, null
     * null".
     */
    fun mapAddress(storePickupInfo: StorePickupInfo): String {
        return "${storePickupInfo.address?.street}, ${storePickupInfo.address?.postCode} ${storePickupInfo.address?.city}"
    }

    /**
     * Null parts are dropped, so name "A" with a null affix gives "A".
     */
    fun mapName(storePickupInfo: StorePickupInfo): String {
        return listOfNotNull(storePickupInfo.name, storePickupInfo.nameAffix).joinToString(" - ")
    }
}
