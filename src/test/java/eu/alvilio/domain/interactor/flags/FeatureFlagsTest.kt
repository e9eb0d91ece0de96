/*
 * Tests the two kinds of feature flag use case. Mandant flags are answered from the mandant type
 * in the application preferences. Local flags are answered from config preferences, with the
 * flag's own isEnabled value as the fallback. FakeAppPrefs supplies only the mandant type, and
 * every check builds a new use case.
 */
package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.ui.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {

    private class FakeAppPrefs(override val mandantType: MandantType) : ApplicationPreferencesRepository by unused()

    private fun mandantFlag(type: MandantType, flag: MandantFeatureFlag) =
        IsMandantFeatureFlagEnabledUseCase(FakeAppPrefs(type)).execute(flag)

    @Test
    fun `a mandant flag is on only for the mandant types it lists`() {
        /**
         * One flag is checked against one mandant type it is expected to list and one it is
         * expected not to list.
         */
        assertTrue(mandantFlag(MandantType.ORELL_FUESSLI, MandantFeatureFlag.BONUS_PROGRAM))
        assertFalse(mandantFlag(MandantType.ALVILIO_DE, MandantFeatureFlag.BONUS_PROGRAM))
    }

    @Test
    fun `an unknown mandant gets no mandant feature`() {
        // Goes through every MandantFeatureFlag value, so any flag that is enabled for UNKNOWN
        // makes the test fail.
        assertFalse(MandantFeatureFlag.values().any { mandantFlag(MandantType.UNKNOWN, it) })
    }

    @Test
    fun `a local flag answers the value stored from the debug menu, else its built-in one`() {
        val flag = LocalFeatureFlag.ENABLE_SECOND_LOVE
        // The lambda passed to fake answers the negation of the built-in value, so the first
        // assertion can only pass if the stored setting is read.
        val stored = IsLocalFeatureFlagEnabledUseCase(fake<ConfigPreferences> { _, _ -> !flag.isEnabled })
        assertEquals(!flag.isEnabled, stored.execute(flag))
        // A fake with no lambda is expected to give back the flag's built-in isEnabled value.
        assertEquals(flag.isEnabled, IsLocalFeatureFlagEnabledUseCase(fake<ConfigPreferences>()).execute(flag))
    }
}
