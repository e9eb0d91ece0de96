/*
 * Pairs an optional matNr with a count; equality compares both fields.
 */
package eu.alvilio.domain.model

data class UpdateStorePaymentArticleArgument(val matNr: String?, val count: Int)
