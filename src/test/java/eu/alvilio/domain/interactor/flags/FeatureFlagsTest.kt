package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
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
        assertTrue(mandantFlag(MandantType.ORELL_FUESSLI, MandantFeatureFlag.BONUS_PROGRAM))
        assertFalse(mandantFlag(MandantType.ALVILIO_DE, MandantFeatureFlag.BONUS_PROGRAM))
    }

    @Test
    fun `an unknown mandant gets no mandant feature`() {
        assertFalse(MandantFeatureFlag.values().any { mandantFlag(MandantType.UNKNOWN, it) })
    }

    @Test
    fun `a local flag answers its built-in value without reading the preferences`() {
        // unused() fails on any read, so a lookup in the stored config would break this test.
        val isEnabled = IsLocalFeatureFlagEnabledUseCase(unused<ConfigPreferences>())
        LocalFeatureFlag.values().forEach { assertEquals(it.isEnabled, isEnabled.execute(it)) }
    }
}
