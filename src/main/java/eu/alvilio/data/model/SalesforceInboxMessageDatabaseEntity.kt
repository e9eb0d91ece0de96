package eu.alvilio.data.model

/**
 * Stored inbox message; id and the two Boolean flags are non-null, and every other field is
 * nullable.
 */
data class SalesforceInboxMessageDatabaseEntity(
    val id: String,
    val title: String?,
    val body: String?,
    val clickAction: String?,
    val deliveryDate: Long?,
    val messageType: String?,
    val footerText: String?,
    val imageUrl: String?,
    val isMarked: Boolean,
    val isInactive: Boolean
)
