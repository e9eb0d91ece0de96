/*
 * Holds one inbox message; only the marked, inactive and debug flags are mutable, and debug
 * defaults to false.
 */
package eu.alvilio.domain.model

data class SalesforceInboxMessage(
    val id: String,
    val title: String?,
    val body: String?,
    val clickAction: String?,
    val deliveryDate: Long?,
    val messageType: MessageType?,
    val footerText: String?,
    val imageUrl: String?,
    var isMarked: Boolean,
    var isInactive: Boolean,
    var isDebug: Boolean = false
)
