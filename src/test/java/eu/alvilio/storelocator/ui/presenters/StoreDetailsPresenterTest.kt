package eu.alvilio.storelocator.ui.presenters

import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.storeinfo.GetFavoriteStoreUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.storelocator.actionmenu.StoreActionListener
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test

/** Saving the chosen store as the favourite store. */
class StoreDetailsPresenterTest {

    private val scheduler = Schedulers.trampoline()
    private val saved = mutableListOf<Long>()
    private var saveFails = false
    private val shown = mutableListOf<String>()
    private var menuListener: StoreActionListener.TriggeredSetFavoriteStoreListener? = null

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
    }

    private fun presenter(store: StoreInfo, mode: StoreDetailsPresenter.Mode) = StoreDetailsPresenter(
        view,
        mandant(1),
        object : SingleUseCase<StoreInfo, Long>(scheduler, scheduler) {
            override fun buildUseCaseObservable(params: Long): Single<StoreInfo> = throw UnsupportedOperationException()
        },
        GetFavoriteStoreUseCase(unused(), scheduler, scheduler),
        object : SingleUseCase<StoreInfo, StoreInfo>(scheduler, scheduler) {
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

        listener.onTriggered(store(9), caller)
        // Another store than the shown one: saved, but the page stays in store mode.
        assertEquals(listOf(9L), saved)
        assertEquals(listOf("favourite false", "label"), shown)

        shown.clear()
        saveFails = true
        listener.onTriggered(store(9), caller)
        assertEquals(listOf("saved 9", "failed"), outcomes)
        assertEquals(listOf("label"), shown)
    }

    private fun store(id: Long) = StoreInfo(
        id, null, "Store $id", null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null,
        null, false, null, false, null, null
    )
}
