/*
 * Reports the store-payment WLAN info banner as shown by inverting the closed flag in user
 * preferences.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class StorePaymentWlanBannerIsShownUseCase @Inject constructor(
    private val userPrefs: UserPreferences
) : ParameterlessSyncedUseCase<Boolean> {

    override fun execute(): Boolean {
        // Turns false once StorePaymentWlanBannerClosedUseCase has set the flag.
        return !userPrefs.infoBannerStorePaymentWlanClosed
    }
}
