/*
 * Marks the store-payment WLAN info banner as closed in user preferences.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class StorePaymentWlanBannerClosedUseCase @Inject constructor(
    private val userPrefs: UserPreferences
) : ParameterlessSyncedUseCase<Unit> {

    override fun execute() {
        // Repeated calls set true again. Nothing here resets the flag.
        userPrefs.infoBannerStorePaymentWlanClosed = true
    }
}
