/*
 * Bundles the price text, the tax text and optional additional text as StringProvider values.
 */
package eu.alvilio.adp.ui.price

import eu.alvilio.ui.utils.StringProvider

data class AboPriceViewState(
    val price: StringProvider,
    val taxInformation: StringProvider,
    val additionalInformation: StringProvider?
)
