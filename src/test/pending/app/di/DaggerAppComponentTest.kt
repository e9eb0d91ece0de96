package app.di

import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import eu.alvilio.app.App
import eu.alvilio.app.firebase.messaging.XCAMessagingService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Builds the graph the way InjectableApplication does and checks the two entry points the start
 * relies on: App's own injection, and the messaging service injected through App's injector.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = App::class)
class DaggerAppComponentTest {

    @Test
    fun appIsInjectedOnceFromOneComponent() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // App.onCreate has run: InjectableApplication injected it before super.onCreate.
        assertNotNull(app.applicationPreferences)
        assertNotNull(app.androidInjector)
        assertNotNull(app.crashlyticsRepository)
        assertSame(app.generatedComponent(), app.generatedComponent())

        // A component built by hand the same way can inject a second App too.
        val component = DaggerAppComponent.builder().setHiltModule(ApplicationContextModule(app)).build2()
        val other = App()
        (component as AppInjector).injectApp(other)
        assertNotNull(other.adjustTracker)
        assertNotNull(other.isLocalFeatureFlagEnabledUseCase)
    }

    @Test
    fun messagingServiceIsInjectedThroughTheAppInjector() {
        val service = Robolectric.buildService(XCAMessagingService::class.java).create().get()
        assertNotNull(service.applicationPreferencesRepository)
        assertNotNull(service.isPushActivatedUseCase)
        assertNotNull(service.eventBus)
    }
}
