package eu.alvilio.adp.domain.utill

import eu.alvilio.adp.domain.model.AboInformation
import eu.alvilio.adp.domain.model.Availability
import eu.alvilio.adp.domain.model.AvailabilityStatus
import eu.alvilio.adp.domain.model.OrderEntryInfo

// Creates empty placeholder instances of domain entities
object AdpDomainEntityFactory {
    /**
     * Placeholder with an empty id and no entries; availability defaults to AVAILABLE and both
     * flags are false.
     */
    fun createOrderEntryInfo() = OrderEntryInfo("", setOf(), Availability("", AvailabilityStatus.AVAILABLE), hasAbo = false, isReservation = false)
    /**
     * Every optional field is null and stores is empty, so all values read as unknown.
     */
    fun createAboInformation() = AboInformation(noncommercialInBuy = null, alsoBuyable = null, hasOrderLimitations = null, stockAvailable = null, stores = listOf(), commercial = null, trialPeriodLength = null, trialPeriodPrice = null, voucherAboDetail = null, noAboBookInfo = null, noAboAgbLink = null)
}
