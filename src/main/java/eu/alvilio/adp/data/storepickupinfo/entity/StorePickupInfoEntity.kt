/*
 * Holds store pickup data for an article; every field is optional, and the branch details sit
 * nested in filiale.
 */
package eu.alvilio.adp.data.storepickupinfo.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupInfoEntity(
    val artikelnummer: String?,
    val externeFilialId: Long?,
    val filiale: StorePickupInfoFilialeEntity?,
    val headless: Boolean?,
    val vorbesteller: Boolean?,
)
