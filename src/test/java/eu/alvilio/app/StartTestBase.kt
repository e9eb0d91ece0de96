package eu.alvilio.app

import okhttp3.internal.platform.Platform
import org.junit.After
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BackendStandInResource

/**
 * What every start test has: the app as the host starts it ([HostApp]), the backend stand-in of this JVM, and OkHttp's
 * platform found anew in the test's class loader; with [pacedFrames], frames at the display's pace in each of its tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in in this JVM serves TLS with the JDK's own provider
abstract class StartTestBase(pacedFrames: Boolean = false) {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        Platform.resetForTests()
        if (pacedFrames) this.pacedFrames()
    }

    protected val driver = StartDriver

    /**
     * Frames at the display's pace as time moves, as a device gives them (Robolectric's default runs the next frame at once, so an
     * endless animation, such as my account's heartbeat, never lets the looper idle), until the test ends or sets them back.
     */
    protected fun pacedFrames() = ShadowChoreographer.setPaused(true)

    /** At the end of a test whose frames are still paced, the app's windows closed (StartDriver.closeWindows) and frames at once again. */
    @After
    fun pacedFramesEnded() {
        if (!ShadowChoreographer.isPaused()) return
        driver.closeWindows()
        ShadowChoreographer.setPaused(false)
    }
}
