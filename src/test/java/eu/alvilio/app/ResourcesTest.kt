/*
 * Checks that Robolectric loads the app's manifest and resources, reading the package name and the
 * app name string from the application context.
 */
package eu.alvilio.app

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun manifestAndResourceApkLoad() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("eu.alvilio.app", context.packageName)
        assertEquals("Alvilio", context.getString(R.string.app_name))
    }
}
