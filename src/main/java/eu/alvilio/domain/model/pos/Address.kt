/*
 * Mutable, serializable address whose fields may all be null except isBarrierFree, which defaults
 * to false.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class Address(
    var geoLocation: LocationPoint?,
    var streetAndNumber: String?,
    var addressExtension: String?,
    var zip: String?,
    var city: String?,
    var isBarrierFree: Boolean = false,
    var url: String?
) : Serializable
