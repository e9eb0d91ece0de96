/*
 * Builds default-valued OrderEntryInfo and AboInformation objects, and creates a fresh instance on
 * each call.
 */
package eu.alvilio.adp.domain.utill

import eu.alvilio.adp.domain.model.AboInformation
import eu.alvilio.adp.domain.model.Availability
import eu.alvilio.adp.domain.model.AvailabilityStatus
import eu.alvilio.adp.domain.model.OrderEntryInfo

// Creates empty placeholder instances of domain entities
object AdpDomainEntityFactory {
    /**
     * Uses empty strings and an empty set, sets availability status to AVAILABLE, and sets both
     * flags to false.
     */
    fun createOrderEntryInfo() = OrderEntryInfo("", setOf(), Availability("", AvailabilityStatus.AVAILABLE), isNotBuyable = false, isPreOrderable = false)
    /**
     * Every field is null except additionalInformation, which is an empty list.
     */
    fun createAboInformation() = AboInformation(checked = null, credit = null, buttonText = null, taxInformation = null, additionalInformation = listOf(), creditAdditionalInformation = null, price = null, priceAdditionalInformation = null, previousPrice = null, submitUrl = null, title = null)
}
