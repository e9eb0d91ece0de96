package eu.alvilio.app

import okhttp3.internal.platform.Platform
import org.junit.ClassRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.backend.BackendStandInResource

/**
 * What every start test has: the app as the host starts it ([HostApp]), the backend stand-in of this JVM, and OkHttp's
 * platform found anew in the test's class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in in this JVM serves TLS with the JDK's own provider
abstract class StartTestBase {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        Platform.resetForTests()
    }

    protected val driver = StartDriver
}
