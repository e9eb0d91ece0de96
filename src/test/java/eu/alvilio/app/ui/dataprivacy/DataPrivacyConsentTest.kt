/*
 * Checks the privacy consent flow on a real DataPrivacyPreferences over Robolectric's application
 * context. The settings view model, the start-up overlay view model and both use cases share these
 * preferences. SetDataPrivacyFlagsUseCase stores the flags, records tracking events and
 * initializes remote config through a wrapper that completes at once.
 * IsDataPrivacyOverlayRequiredUseCase reads the same preferences to decide whether to ask. Each
 * test idles the main looper after confirming, so posted results arrive before the stored flags,
 * recorded events and close event are checked.
 */
package eu.alvilio.app.ui.dataprivacy

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel.DataPrivacyType
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartViewModel
import eu.alvilio.data.local.preferences.DataPrivacyPreferences
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase
import eu.alvilio.domain.interactor.dataprivacy.SetDataPrivacyFlagsUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.utils.StringResource
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent rules on the stored privacy choices: the start-up overlay is needed until a choice is
 * stored for the current version; the settings screen stores just the chosen toggles, the overlay
 * stores "accept all" and closes.
 */
@RunWith(RobolectricTestRunner::class)
class DataPrivacyConsentTest {

    private val preferences = DataPrivacyPreferences(ApplicationProvider.getApplicationContext())
    private val tracking = RecordingTrackingFacade()
    private val io = Schedulers.trampoline()
    /**
     * The remote config wrapper completes for every call, and both schedulers are trampolines.
     */
    private val setFlags = SetDataPrivacyFlagsUseCase(
        preferences,
        tracking,
        fake(),
        InitRemoteConfigUseCase(fake<RemoteConfigWrapper> { _, _ -> Completable.complete() }, io, io),
        mandant(1),
    )
    private val overlayRequired = IsDataPrivacyOverlayRequiredUseCase(preferences)

    @Test
    fun settingsScreenStoresOnlyTheChosenToggles() {
        // Before any choice is stored, the overlay is required.
        assertTrue(overlayRequired.execute())
        val viewModel = DataPrivacyViewModel(preferences, tracking, setFlags)

        // Only personal tracking is switched on, so bug tracking stays off.
        viewModel.updateState(DataPrivacyType.PersonalTracking, true)
        viewModel.confirmSelectedDataPrivacy()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(preferences.isPersonalTrackingEnabled)
        assertFalse(preferences.isBugTrackingEnabled)
        // Exactly one event is recorded, carrying the two chosen values.
        assertEquals(listOf(CustomEvent.DataPrivacyAllowSelected(false, true)), tracking.customEvents)
        // Confirming posts a close event.
        assertNotNull(viewModel.closeNavigationEvent.getLiveData().value)
        // A stored choice clears the overlay requirement.
        assertFalse(overlayRequired.execute())
    }

    @Test
    fun newPrivacyVersionAsksAgainAndTheOverlayAcceptsAllAndCloses() {
        // Flags are stored first, then the stored version is reset, so the earlier choice no
        // longer counts as current.
        preferences.setDataPrivacyFlags(false, false)
        preferences.resetLastVersion()

        val viewModel = DataPrivacyAppStartViewModel(preferences, tracking, overlayRequired, setFlags)

        // The update text is shown and the earlier choices are gone.
        assertEquals(StringResource(2131952036), viewModel.viewState.value!!.text)
        // After the reset, the initial requirement holds again.
        assertTrue(preferences.isDataPrivacyInitiallyRequired())
        assertTrue(viewModel.isDataPrivacyOverlayRequired())

        // Accepting all sets both flags through the same flags use case.
        viewModel.acceptAllDataPrivacy()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(preferences.isBugTrackingEnabled && preferences.isPersonalTrackingEnabled)
        // Only DataPrivacyConfirm is recorded, not an allow-selected event.
        assertEquals(listOf<CustomEvent>(CustomEvent.DataPrivacyConfirm), tracking.customEvents)
        assertNotNull(viewModel.closeNavigationEvent.getLiveData().value)
        // Once all is accepted, the overlay is no longer required.
        assertFalse(viewModel.isDataPrivacyOverlayRequired())
    }
}
