package eu.alvilio.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import eu.alvilio.domain.model.MandantProvider
import eu.alvilio.domain.repository.BootstrapRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The foreground bootstrap refresh: when the app comes back to the foreground with its cached
 * bootstrap expired, AppManagerImpl's process-lifecycle observer fetches the bootstrap again and sets up
 * the stored mandant from it, replacing the mandant the app runs with.
 */
class AppStartForegroundTest : StartTestBase() {

    private val app get() = driver.app

    @Test
    fun comingToTheForegroundRefreshesTheBootstrap() {
        driver.waitForHomeFeed(driver.start().get())
        // The process lifecycle as its activity callbacks move it (AppManagerImpl observes ProcessLifecycleOwner).
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP) // the app goes to the background
        app.applicationPreferences.mandantId = 4002 // another mandant stored meanwhile
        // the cached bootstrap expired
        singleton<BootstrapRepository>("accessBootstrapRepositoryProvider").clearCache().blockingAwait()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START) // and comes back
        assertEquals(4002, driver.waitFor("the refreshed mandant") {
            singleton<MandantProvider>("getMandantProviderProvider").mandant.mandantId.takeIf { it == 4002 }
        })
    }

    /** An app-wide singleton of the DI graph, read through the component's provider accessor of that name. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(accessor: String): T {
        val component = app.generatedComponent()
        val method = component.javaClass.getDeclaredMethod(accessor, component.javaClass).apply { isAccessible = true }
        return (method.invoke(null, component) as javax.inject.Provider<*>).get() as T
    }
}
