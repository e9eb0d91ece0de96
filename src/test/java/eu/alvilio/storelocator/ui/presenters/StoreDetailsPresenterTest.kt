/*
 * Builds StoreDetailsPresenter with a view that records its favourite-store calls as strings in
 * `shown` and keeps the listener passed to showStoreActionMenu. The save use case records each
 * saved store number and fails while `saveFails` is set. The store lookup throws when it is built,
 * and tracking drops every event. Tests drive changeFavStore, the action-menu listener, load and
 * reloadStoreInfo, then compare `shown` in order. The last test calls
 * StoreInfoHelperImpl.calculateClosingTime directly.
 */
package eu.alvilio.storelocator.ui.presenters

import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.pos.OpeningHours
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.storelocator.actionmenu.StoreActionListener
import eu.alvilio.storelocator.helper.StoreInfoHelperImpl
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The store details: saving the chosen store as the favourite store, loading a store, its opening state. */
class StoreDetailsPresenterTest {

    /**
     * Every use case runs on the trampoline, so a save has finished by the time the presenter call
     * returns.
     */
    private val scheduler = Schedulers.trampoline()
    private val saved = mutableListOf<Long>()
    private var saveFails = false
    private val shown = mutableListOf<String>()
    /**
     * Set only when the presenter calls showStoreActionMenu; the second test reads it after
     * openStoreActionMenu.
     */
    private var menuListener: StoreActionListener.TriggeredSetFavoriteStoreListener? = null

    /**
     * View members not overridden go to unused(); only the overridden ones are expected to be
     * called.
     */
    private val view = object : StoreDetailsContract.View by unused() {
        override fun showStoreActionMenu(isFavoriteStore: Boolean, setFavoriteStoreListener: StoreActionListener.TriggeredSetFavoriteStoreListener) {
            menuListener = setFavoriteStoreListener
        }

        override fun showFavStoreLoading() {}
        override fun showLoading() {}
        override fun showStoreSetAsFavoriteToast(success: Boolean) {
            shown += "toast $success"
        }

        override fun updateFavStorePresentation(setFavorite: Boolean, navigation: Boolean) {
            shown += "favourite $setFavorite"
        }

        override fun showSetAsFavStoreLabel() {
            shown += "label"
        }

        override fun activateFavoriteStoreSection() {
            shown += "favourite section"
        }

        override fun showStoreInfo(store: StoreInfo?, navigation: Boolean, toStore: Boolean) {
            shown += "store ${store?.sapStoreNumber}"
        }

        override fun resetStoreInfo() {}
        override fun hideEventList() {}
    }

    private fun presenter(store: StoreInfo, mode: StoreDetailsPresenter.Mode) = StoreDetailsPresenter(
        view,
        mandant(1),
        object : SingleUseCase<StoreInfo, Long>(scheduler, scheduler) {
            // Building this lookup throws, so these flows are expected never to request a store by
            // its number.
            override fun buildUseCaseObservable(params: Long): Single<StoreInfo> = throw UnsupportedOperationException()
        },
        GetFavoriteStoreUseCase(unused(), scheduler, scheduler),
        object : SingleUseCase<StoreInfo, StoreInfo>(scheduler, scheduler) {
            // The saved store is echoed back on success, so the presenter receives the same store
            // it saved.
            override fun buildUseCaseObservable(params: StoreInfo): Single<StoreInfo> {
                saved += params.sapStoreNumber
                return if (saveFails) Single.error(RuntimeException("offline")) else Single.just(params)
            }
        },
        store,
        mode,
        object : TrackingFacade by unused() {
            override fun trackCustomEvent(event: CustomEvent) {}
        },
    )

    @Test
    fun `saving the shown store makes it the favourite`() {
        // Expected order after a save: toast, favourite state, label, favourite section.
        presenter(store(3), StoreDetailsPresenter.Mode.STORE).changeFavStore()

        assertEquals(listOf(3L), saved)
        assertEquals(listOf("toast true", "favourite true", "label", "favourite section"), shown)
    }

    @Test
    fun `a store chosen in the action menu is saved and its caller told, a failure restores the label`() {
        val presenter = presenter(store(3), StoreDetailsPresenter.Mode.STORE)
        val outcomes = mutableListOf<String>()
        val caller = object : StoreActionListener.SetFavoriteStoreListener {
            override fun onFavoriteStoreSuccessful(storeNumber: Long) {
                outcomes += "saved $storeNumber"
            }

            override fun onFavoriteStoreFailed() {
                outcomes += "failed"
            }
        }
        presenter.openStoreActionMenu()
        val listener = menuListener!!

        // Store 9 differs from the shown store 3; the expected calls are "favourite false" and
        // "label", with no toast.
        listener.onTriggered(store(9), caller)
        // Another store than the shown one: saved, but the page stays in store mode.
        assertEquals(listOf(9L), saved)
        assertEquals(listOf("favourite false", "label"), shown)

        shown.clear()
        // The caller saw "saved 9" from the first trigger and "failed" from this one; the view
        // only gets the label back.
        saveFails = true
        listener.onTriggered(store(9), caller)
        assertEquals(listOf("saved 9", "failed"), outcomes)
        assertEquals(listOf("label"), shown)
    }

    @Test
    fun `a store opened after the complete favourite store loads its details`() {
        val presenter = presenter(store(3), StoreDetailsPresenter.Mode.FAVORITE)
        presenter.load() // the favourite store is complete: nothing to request

        // `shown` holds only "store 9", so load recorded no view call for the complete favourite
        // store.
        presenter.reloadStoreInfo(store(9))

        assertEquals(listOf("store 9"), shown)
    }

    @Test
    fun `a store in a lunch break ending in more than two hours is closed, not opening immediately`() {
        val now = Calendar.getInstance(Locale.GERMANY).apply { // as the app asks for the current time
            set(Calendar.HOUR_OF_DAY, 11)
            set(Calendar.MINUTE, 0)
        }
        // Today's short German weekday name, so the opening hours below apply to the current day.
        val today = now.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.GERMAN)
        // Two ranges, 08:00 to 10:00 and 14:00 to 20:00; at 11:00 the store is in the break, and
        // it reopens three hours later.
        val hours = OpeningHours(today, null, listOf(listOf("08:00", "10:00"), listOf("14:00", "20:00")), null)

        val result = StoreInfoHelperImpl().calculateClosingTime(listOf(hours), 3, now)

        // A reopening three hours away counts as neither open nor opening immediately.
        assertFalse(result.isOpen)
        assertFalse(result.isOpeningImmediately)
    }

    /**
     * The first argument becomes sapStoreNumber, as the saved and shown numbers in these tests
     * show; only it and the name vary.
     */
    private fun store(id: Long) = StoreInfo(
        id, null, "Store $id", null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null,
        null, false, null, false, null, null
    )
}
