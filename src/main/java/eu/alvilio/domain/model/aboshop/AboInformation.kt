/*
 * Holds eight nullable fields, a checked flag and seven strings; marked deprecated, with callers
 * pointed to the AboInformation class in the adp package.
 */
package eu.alvilio.domain.model.aboshop

@Deprecated("Use eu.alvilio.adp.domain.model.AboInformation")
data class AboInformation(
    val checked: Boolean?,
    val credit: String?,
    val buttonText: String?,
    val taxInformation: String?,
    val additionalInformation: String?,
    val price: String?,
    val previousPrice: String?,
    val submitUrl: String?
)
