package eu.alvilio.data.repository

import eu.alvilio.ui.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The digit runs read from a photographed school list become ISBNs: 10 and 13 digits stay, an
 * 11-digit run loses a leading 8 or 9 and a 12-digit run a leading 78 or 79; any other run is no
 * book and is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class MLKitSchoolBookImageAnalyzerTest {

    @Test
    fun recognisedDigitRunsBecomeIsbns() {
        val analyzer = MLKitSchoolBookImageAnalyzer(RuntimeEnvironment.getApplication(), fake(), fake())

        val isbns = analyzer.cleanScanningResults(
            listOf("3866197876", "9783125689781", "83060836134", "93866197876", "793125689781", "12345678901", "123456789012")
        )

        assertEquals(listOf("3866197876", "9783125689781", "3060836134", "3866197876", "3125689781"), isbns)
    }
}
