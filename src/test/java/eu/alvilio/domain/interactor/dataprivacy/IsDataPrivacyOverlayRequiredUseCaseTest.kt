/*
 * Checks that the privacy overlay use case asks for the overlay when either the first consent or a
 * consent to updated terms is pending, and not when neither is. Each test builds a fake repository
 * from two booleans and calls execute() on a new use case.
 */
package eu.alvilio.domain.interactor.dataprivacy

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsDataPrivacyOverlayRequiredUseCaseTest {

    /**
     * Only the two consent checks are overridden; every other repository member is delegated to
     * unused().
     */
    private class FakePrivacyPrefs(val initially: Boolean, val update: Boolean) :
        DataPrivacyPreferencesRepository by unused() {
        override fun isDataPrivacyInitiallyRequired() = initially
        override fun isDataPrivacyUpdateRequired() = update
    }

    /**
     * Builds a fresh fake and use case on each call, so no test shares state with another.
     */
    private fun required(initially: Boolean, update: Boolean) =
        IsDataPrivacyOverlayRequiredUseCase(FakePrivacyPrefs(initially, update)).execute()

    @Test
    fun `overlay is required when the consent was never given`() {
        assertTrue(required(initially = true, update = false))
    }

    @Test
    fun `overlay is required when the privacy terms were updated`() {
        assertTrue(required(initially = false, update = true))
    }

    @Test
    fun `no overlay when neither is required`() {
        assertFalse(required(initially = false, update = false))
    }
}
