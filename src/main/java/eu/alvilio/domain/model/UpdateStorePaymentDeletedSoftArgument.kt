/*
 * Pairs an optional matNr with a deleted flag; equality compares both fields.
 */
package eu.alvilio.domain.model

data class UpdateStorePaymentDeletedSoftArgument(val matNr: String?, val isDeleted: Boolean)
