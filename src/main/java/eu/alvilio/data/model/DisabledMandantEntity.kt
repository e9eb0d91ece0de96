/*
 * Holds a mandantId, a Long expirationDate and seven non-null String fields; Moshi generates its
 * JSON adapter, and Serializable permits Java object serialization.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DisabledMandantEntity(
    val mandantId: Int,
    val expirationDate: Long,
    val expirationReasonTitle: String,
    val expirationReasonMessage: String,
    val expirationReasonMandantSelection: String,
    val expirationReasonButton1: String,
    val expirationReasonButton2: String,
    val expirationReasonButton3: String,
    val webUrl: String
) : Serializable
