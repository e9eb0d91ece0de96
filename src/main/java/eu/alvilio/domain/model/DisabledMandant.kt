/*
 * Carries a disabled mandant's id, its expiration time as a Long, and the title, message,
 * selection and three button texts, plus a web URL.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class DisabledMandant(
    val mandantId: Int,
    val expirationDate: Long,
    val expirationReasonTitle: String,
    val expirationReasonMessage: String,
    val expirationReasonMandantSelection: String,
    val expirationReasonButton1: String,
    val expirationReasonButton2: String,
    val expirationReasonButton3: String,
    val webUrl: String,
    ) : Serializable
