/*
 * Attaches InAppUpdateObserver to a Robolectric activity's lifecycle and drives a flexible update
 * through Play's FakeAppUpdateManager, using a recording UpdateStrategy fake to check when update
 * information is saved and when it is reset.
 */
package app.inappupdate

import android.os.Looper
import androidx.activity.ComponentActivity
import app.navigation.fake
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import eu.alvilio.domain.inappupdate.UpdateStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The update check as MainActivity starts it (the observer on its lifecycle), against Play's fake
 * update manager: a resume starts the flexible flow, and a finished download is installed.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateObserverTest {

    @Test
    fun resumeStartsTheUpdateAndTheDownloadedUpdateIsInstalled() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val manager = FakeAppUpdateManager(controller.get())
        val strategyCalls = mutableListOf<String>()
        // Records every call name; only the update type and the permission check get answers, the
        // rest fall back to defaults.
        val strategy = fake<UpdateStrategy> { name, _ ->
            strategyCalls += name
            when (name) {
                "getUpdateType" -> UpdateStrategy.UpdateType.FLEXIBLE
                "canPerformUpdate" -> true
                else -> null
            }
        }
        // Offers version code 2 as a flexible update.
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        controller.get().lifecycle.addObserver(InAppUpdateObserver(controller.get(), strategy, manager, fake()))

        controller.start().resume()
        // Runs the tasks posted to the main looper before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isConfirmationDialogVisible)
        assertTrue("saveUpdateInformation" in strategyCalls)

        manager.userAcceptsUpdate()
        manager.downloadStarts()
        manager.downloadCompletes()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.isInstallSplashScreenVisible)
        // The reset must come after the install is triggered, as the last strategy call.
        assertEquals("resetUpdateInformation", strategyCalls.last())
    }
}
