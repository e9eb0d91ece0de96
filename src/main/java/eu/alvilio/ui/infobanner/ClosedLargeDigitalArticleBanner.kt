/*
 * Records that the user dismissed the large digital-article banner. The ebook id and the audiobook
 * id each set their own persisted user-preference flag.
 */
package eu.alvilio.ui.infobanner

import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase.Companion.AUDIOBOOK_ID
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase.Companion.EBOOK_ID

import javax.inject.Inject

class ClosedLargeDigitalArticleBanner @Inject constructor(private val userPrefs: UserPreferences) : SyncedUseCase<Unit, Long> {

    override fun execute(params: Long) {
        // Any id other than EBOOK_ID or AUDIOBOOK_ID matches no branch, so nothing is stored and
        // the call returns quietly.
        when (params) {
            EBOOK_ID -> userPrefs.infoBannerDigitalArticleLargeClosedForEbook = true
            AUDIOBOOK_ID -> userPrefs.infoBannerDigitalArticleLargeClosedForAudiobook = true
        }
    }

}
