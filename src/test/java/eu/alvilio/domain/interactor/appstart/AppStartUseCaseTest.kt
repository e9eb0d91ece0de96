/*
 * Checks which mandant and start type AppStartUseCase picks, the mandant setup it triggers, and
 * how BootViewModel reacts when the start fails. start() sets the default locale to German with
 * the given country, then builds the use case from fakes on trampoline schedulers, so blockingGet
 * returns on the test thread. restoreLocale puts the saved locale back after each test. The fakes
 * delegate to unused(), so any preference or repository member outside the start's path throws.
 */
package eu.alvilio.domain.interactor.appstart

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import dagger.Lazy
import eu.alvilio.app.ui.appstart.BootViewModel
import eu.alvilio.domain.interactor.appstart.AppStartUseCase.StartType
import eu.alvilio.domain.interactor.bootstrap
import eu.alvilio.domain.interactor.dataprivacy.IsDataPrivacyOverlayRequiredUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.push.InitBrazeUseCase
import eu.alvilio.domain.interactor.push.InitialSalesforceSetupUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BootstrapRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.NoSuchElementException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test

class AppStartUseCaseTest {

    /** Preferences as the start reads them; updateLastVersion() clears the update flag. */
    private class FakeAppPrefs(
        override val isFirstOpen: Boolean = false,
        override var mandantId: Int = ApplicationPreferencesRepository.NO_MANDANT,
        override var isUpdated: Boolean = false,
    ) : ApplicationPreferencesRepository by unused() {
        /**
         * The update test reads isUpdated as false after the start, which shows the start called
         * this.
         */
        override fun updateLastVersion() {
            isUpdated = false
        }
    }

    /**
     * fetchBootstrap is the only repository member answered.
     */
    private class FakeBootstrapRepo(val bootstrap: Bootstrap) : BootstrapRepository by unused() {
        override fun fetchBootstrap() = Single.just(bootstrap)
    }

    private class FakeAppManager : AppManager {
        /**
         * Holds the last pair passed to setup, and stays null until the use case calls it.
         */
        var setUp: Pair<Bootstrap, Mandant>? = null
        override fun setupMandantComponent(bootstrap: Bootstrap, mandant: Mandant) {
            setUp = bootstrap to mandant
        }
    }

    private val de = mandant(2003, Mandant.Country.DE)
    private val at = mandant(4002, Mandant.Country.AT)
    private val ch = mandant(37002, Mandant.Country.CH)
    private val appManager = FakeAppManager()
    /**
     * Captured at construction so restoreLocale can reinstate it after start() changes it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun start(prefs: FakeAppPrefs, bootstrap: Bootstrap = bootstrap(de, at, ch), country: String = "AT") =
        run {
            // The device country comes from the default locale: AT selects the AT mandant, while
            // FR matches none.
            Locale.setDefault(Locale("de", country))
            AppStartUseCase(Schedulers.trampoline(), Schedulers.trampoline(), FakeBootstrapRepo(bootstrap), prefs, appManager)
                .buildUseCaseObservable()
        }

    @Test
    fun `a returning user starts with the stored mandant, and it is set up`() {
        val bootstrap = bootstrap(de, at, ch)
        // The stored CH mandant wins over the AT locale match.
        val response = start(FakeAppPrefs(mandantId = ch.mandantId), bootstrap).blockingGet()
        assertEquals(AppStartUseCase.AppStartResponse(bootstrap, ch, StartType.DEFAULT), response)
        assertEquals(bootstrap to ch, appManager.setUp)
    }

    @Test
    fun `without a stored mandant it is a first open, with the mandant of the device country`() {
        // With NO_MANDANT stored, the locale country decides the mandant.
        val response = start(FakeAppPrefs(), country = "AT").blockingGet()
        assertEquals(StartType.FIRST_OPEN, response.startType)
        assertSame(at, response.mandant)
    }

    @Test
    fun `the first-open flag makes a first open even with a stored mandant`() {
        // isFirstOpen forces FIRST_OPEN even though DE is stored.
        assertEquals(StartType.FIRST_OPEN, start(FakeAppPrefs(isFirstOpen = true, mandantId = de.mandantId)).blockingGet().startType)
    }

    @Test
    fun `an app update wins over a first open, read before the version is stored`() {
        // Both flags are set, and APP_UPDATE wins.
        val prefs = FakeAppPrefs(isFirstOpen = true, isUpdated = true)
        assertEquals(StartType.APP_UPDATE, start(prefs).blockingGet().startType)
        // isUpdated is read before updateLastVersion clears it, otherwise the start type would not
        // be APP_UPDATE.
        assertFalse(prefs.isUpdated)
    }

    @Test
    fun `with no stored mandant and no country match the first mandant is taken`() {
        // With no country match, the first mandant in the bootstrap list is used, DE here.
        assertSame(de, start(FakeAppPrefs(), country = "FR").blockingGet().mandant)
    }

    @Test
    fun `a bootstrap without mandants fails the start`() {
        // An empty mandant list gives no fallback and fails with NoSuchElementException.
        start(FakeAppPrefs(), bootstrap()).test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun `a failed start still starts the app from the boot screen, its cause logged`() {
        // LiveData's main thread is this one, as on the device's main looper.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Disk work and main-thread posts run inline, and isMainThread returns true, so
            // LiveData accepts setValue and its value is readable right away.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val logged = mutableListOf<Throwable>()
        val crashlytics = object : CrashlyticsWrapper by unused() {
            override fun logException(throwable: Throwable) {
                logged += throwable
            }
        }
        val io = Schedulers.trampoline()
        try {
            // No method is called after construction, so the start runs from the constructor. The
            // empty bootstrap makes it fail.
            val boot = BootViewModel(
                AppStartUseCase(io, io, FakeBootstrapRepo(bootstrap()), FakeAppPrefs(), appManager),
                Lazy { unused() },
                InitialSalesforceSetupUseCase(unused(), unused(), crashlytics, io, io),
                InitBrazeUseCase(unused()),
                IsLocalFeatureFlagEnabledUseCase(unused()),
                IsDataPrivacyOverlayRequiredUseCase(unused()),
                InitRemoteConfigUseCase(unused(), io, io),
                crashlytics,
            )
            // startAppEvent is set despite the failure.
            assertNotNull(boot.startAppEvent.value)
            // Exactly one exception is logged, wrapping the NoSuchElementException as its cause.
            assertSame(NoSuchElementException::class.java, logged.single().cause?.javaClass)
        } finally {
            // The delegate is reset in finally so later tests do not inherit the inline executor.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
