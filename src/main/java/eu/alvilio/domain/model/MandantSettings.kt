/*
 * Holds the two optional configuration values a mandant may carry; either one can be null.
 */
package eu.alvilio.domain.model

data class MandantSettings(
    val salesforceProd: SalesforceConfig?,
    val salesforceInteg: SalesforceConfig?
)
