/*
 * ApplicationPreferences reads time through a lambda over now, so the tests move the clock by
 * changing that field. The installed version code is changed through Robolectric's package manager
 * shadow, and isFirstOpen and isUpdated compare it with the version stored by updateLastVersion.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ProvID timeout, first open and app update detection of ApplicationPreferences. */
@RunWith(RobolectricTestRunner::class)
class ApplicationPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private var now = 1_000L
    private val prefs = ApplicationPreferences(context) { now }

    private fun installVersion(code: Long) {
        // Changes the PackageInfo that the package manager returns, so the next read sees the new
        // code.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).longVersionCode = code
    }

    @Test
    fun provIdExpiresAfterThirtyDays() {
        prefs.setProvId("prov-1")
        // 30 days is exactly 2,592,000,000 ms. The ProvID is still returned at that point and gone
        // 1 ms later, so the 30th day counts as valid.
        now += 30L * 24 * 60 * 60 * 1000
        assertEquals("prov-1", prefs.getProvId())
        now += 1
        assertNull(prefs.getProvId())
        // Setting it again restarts the 30 days.
        prefs.setProvId("prov-2")
        assertEquals("prov-2", prefs.getProvId())
    }

    @Test
    fun firstOpenThenUpdateDetection() {
        installVersion(120)
        // With no stored version, the app counts as first opened but not updated.
        assertTrue(prefs.isFirstOpen)
        assertFalse(prefs.isUpdated)

        prefs.updateLastVersion()
        assertFalse(prefs.isFirstOpen)
        assertFalse(prefs.isUpdated)

        installVersion(121)
        assertTrue(prefs.isUpdated)
        prefs.updateLastVersion()
        assertFalse(prefs.isUpdated)
    }

    @Test
    fun versionStoredAsIntByOlderReleasesStillDetectsUpdate() {
        // Stores the version as an Int; with 121 installed, it must still be read as older.
        context.getSharedPreferences(ApplicationPreferences.PREFS_APP_FILE, Context.MODE_PRIVATE)
            .edit().putInt("version", 120).commit()
        installVersion(121)
        assertTrue(prefs.isUpdated)
    }
}
