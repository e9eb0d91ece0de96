/*
 * Tests reading, syncing and setting push preferences against in-memory fakes. The fakes read
 * loggedIn, activeStore and storedPrefs on every call, and they record writes and tracked events
 * in lists the tests assert on. The three use cases are wired to the same fakes, so the sync sees
 * the same effective values that getPreferences builds. Trampoline schedulers run each completable
 * on the test thread. The local unused() makes any member that is not overridden throw
 * UnsupportedOperationException with the method name.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.exception.NoFavoriteStoreException
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.model.DevicePreference
import eu.alvilio.domain.model.PushPreferenceArgument
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Any member a fake does not override throws, so a test notices an unexpected call. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

/**
 * Value and defaultValue are the same string, and the tracking key is "track-" plus the key. The
 * enabling test expects exactly that tracking key in its event.
 */
private fun pref(key: String, value: String = "false", loginMandatory: Boolean = false) = DevicePreference(
    key = key, trackingKey = "track-$key", description = "", text = "",
    loginMandatory = loginMandatory, value = value, defaultValue = value
)

class PushPreferenceSyncTest {

    // With trampoline, subscribing by test() runs the whole chain before it returns, so the
    // assertions that follow see the final state.
    private val trampoline = Schedulers.trampoline()
    // Switched by single tests before they build the completable; the fakes read both flags at
    // call time.
    private var loggedIn = true
    private var activeStore = true
    // Values the user chose, by key; a key that is absent makes getPushPreference return null, so
    // the default is used.
    private val storedPrefs = mutableMapOf<String, String>()
    // Holds whole maps from setPushPreferences and Pairs from setPushPreference, which is why it
    // is typed Any.
    private val written = mutableListOf<Any>()
    private val tracked = mutableListOf<CustomEvent>()

    private val userPreferences = object : UserPreferences by unused<UserPreferences>() {
        // Declared as var so a test can set it to null.
        override var alvilioUserName: String? = "reader@example.org"
        override fun isUserLoggedIn() = loggedIn
        override fun getPushPreference(key: String) = storedPrefs[key]
    }
    private val repository = object : PushPreferenceRepository by unused<PushPreferenceRepository>() {
        // Three defaults, all "false"; Konto is the only one that needs login, and the guest test
        // relies on that.
        override fun getDefaultPushPreferences(): Observable<DevicePreference> = Observable.just(
            pref("Newsletter", "false"), pref("Veranstaltung", "false"), pref("Konto", "false", loginMandatory = true)
        )
        // fromAction defers the append until subscription, so a completable that is built but
        // never subscribed writes nothing.
        override fun setPushPreferences(prefs: Map<String, String>) = Completable.fromAction { written += prefs }
        override fun setPushPreference(pref: String, value: String) = Completable.fromAction { written += (pref to value) }
    }
    private val trackingFacade = object : TrackingFacade by unused<TrackingFacade>() {
        override fun trackCustomEvent(event: CustomEvent) { tracked += event }
    }
    private val storeController = object : StoreInfoPreferencesController by unused<StoreInfoPreferencesController>() {
        override fun hasActiveStore() = activeStore
    }

    private val getPreferences = GetPushPreferencesUseCase(userPreferences, repository, trampoline, trampoline)
    private val sync = SyncPushPreferencesUseCase(getPreferences, repository, userPreferences, trampoline, trampoline)
    // SetPushPreferenceUseCase gets the store controller and tracking fakes; the other two use
    // cases do not need them.
    private val set = SetPushPreferenceUseCase(repository, userPreferences, trackingFacade, storeController, trampoline, trampoline)

    // --- reading and syncing the effective preferences ---

    @Test
    fun storedUserValueReplacesDefaultValue() {
        storedPrefs["Newsletter"] = "true"
        // The stored "true" replaces only the Newsletter default; the other two keys keep "false".
        val values = getPreferences.buildUseCaseObservable().blockingGet().associate { it.key to it.value }
        assertEquals(mapOf("Newsletter" to "true", "Veranstaltung" to "false", "Konto" to "false"), values)
    }

    @Test
    fun syncSendsAllPreferencesWithMandantAndEmail() {
        storedPrefs["Konto"] = "true"
        // Expects exactly one write: the three effective values, plus MandantId taken from the
        // argument and eMail taken from the user name.
        sync.buildUseCaseCompletable("mandant-7").test().assertComplete()
        assertEquals(
            listOf(mapOf("Newsletter" to "false", "Veranstaltung" to "false", "Konto" to "true",
                "MandantId" to "mandant-7", "eMail" to "reader@example.org")),
            written
        )
    }

    @Test
    fun syncWithoutUserNameSendsEmptyEmail() {
        // Setting the fake's name to null checks that the email entry stays in the map.
        userPreferences.alvilioUserName = null
        sync.buildUseCaseCompletable("mandant-7").test().assertComplete()
        // A null user name becomes an empty eMail entry, not a missing key.
        assertEquals("", (written.single() as Map<*, *>)["eMail"])
    }

    // --- setting one preference ---

    @Test
    fun unknownKeyCompletesWithoutWriting() {
        // A key that is not among the defaults completes without an error and without a write.
        set.buildUseCaseCompletable(PushPreferenceArgument("Unknown", true)).test().assertComplete()
        assertTrue(written.isEmpty())
    }

    @Test
    fun loginMandatoryPreferenceFailsForGuest() {
        loggedIn = false
        // Konto is login-mandatory, so a guest gets LoginRequiredException and the check happens
        // before any write.
        set.buildUseCaseCompletable(PushPreferenceArgument("Konto", true)).test().assertError(LoginRequiredException::class.java)
        assertTrue(written.isEmpty())
    }

    @Test
    fun enablingEventsWithoutActiveStoreFails() {
        activeStore = false
        // Enabling Veranstaltung needs an active store; without one the use case fails with
        // NoFavoriteStoreException and writes nothing.
        set.buildUseCaseCompletable(PushPreferenceArgument("Veranstaltung", true)).test().assertError(NoFavoriteStoreException::class.java)
        assertTrue(written.isEmpty())
    }

    @Test
    fun enablingWritesTrueAndTracks() {
        set.buildUseCaseCompletable(PushPreferenceArgument("Newsletter", true)).test().assertComplete()
        // The boolean true is written as the string "true". One EnableNotification event carries
        // the tracking key that pref() derived.
        assertEquals(listOf<Any>("Newsletter" to "true"), written)
        assertEquals(listOf<CustomEvent>(CustomEvent.EnableNotification("track-Newsletter")), tracked)
    }

    @Test
    fun disablingWritesFalseWithoutTracking() {
        // With no active store, disabling still succeeds, so the store check applies only when
        // enabling; disabling also tracks nothing.
        activeStore = false
        set.buildUseCaseCompletable(PushPreferenceArgument("Veranstaltung", false)).test().assertComplete()
        assertEquals(listOf<Any>("Veranstaltung" to "false"), written)
        assertTrue(tracked.isEmpty())
    }
}
