/*
 * Immutable data holder with value equality and copy from the data class.
 */
package eu.alvilio.adp.domain.model

/**
 * Only additionalInformation is non-null, though it may be empty.
 */
data class AboInformation(
    val checked: Boolean?,
    val credit: String?,
    val buttonText: String?,
    val taxInformation: String?,
    val additionalInformation: List<String>,
    val creditAdditionalInformation: String?,
    val price: String?,
    val priceAdditionalInformation: String?,
    val previousPrice: String?,
    val submitUrl: String?,
    val title: String?
)
