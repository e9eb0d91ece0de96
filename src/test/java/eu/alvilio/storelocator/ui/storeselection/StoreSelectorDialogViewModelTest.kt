/*
 * Builds StoreSelectorDialogViewModel from real use cases over fake repositories: temporary store
 * 5, favourite store 7, nearby stores 10 and 11 found at one fixed location, and one region.
 * `locationAvailable` and `regionsFail` turn the location check and the regions call into
 * failures. `searchedAt` records every location search. collect observes the nearest-store view
 * state and idles the main looper, then tests read the last Success state's data.
 */
package eu.alvilio.storelocator.ui.storeselection

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.domain.interactor.storeinfo.GetArticleStockInformationUseCase
import eu.alvilio.domain.interactor.storeinfo.GetNearestStoresUseCase
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.GetFavoriteStoreUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.GetTemporaryStoreUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.model.pos.Region
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.domain.repository.TemporaryStoreRepository
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreSelectorDialogViewModelTest {

    private var locationAvailable = true
    private var regionsFail = false
    private val searchedAt = mutableListOf<LocationPoint>()

    private val storeInfoRepository = object : StoreInfoRepository by unused() {
        // Records each searched point; the accuracy is 0f because only latitude is checked.
        override suspend fun getStoresByLocation(latitude: Double, longitude: Double, maxItemsPerPage: Int, radius: Int?): List<StoreInfo> {
            searchedAt += LocationPoint(latitude, longitude, 0f)
            return listOf(store(10), store(11))
        }

        override suspend fun getRegions(): List<Region> =
            if (regionsFail) throw IllegalStateException("down") else listOf(Region("North", 1, "DE", 3, "Germany"))
    }

    private val locationRepository = object : LocationRepository by unused() {
        // When false, the check errors with SecurityException, and the failure test expects no
        // store search at all.
        override fun isLocationRequestAvailable(): Completable =
            if (locationAvailable) Completable.complete() else Completable.error(SecurityException("no permission"))

        // Always the same point, 52.5 / 13.4 with accuracy 10, whatever arguments are passed.
        override fun getLocation(hasFineGrainLocationPermission: Boolean, minimumAccuracyInMeter: Int, maximumDurationInMillis: Int) =
            Single.just(LocationPoint(52.5, 13.4, 10f))
    }

    private fun viewModel() = StoreSelectorDialogViewModel(
        GetTemporaryStoreUseCase(object : TemporaryStoreRepository by unused() {
            override suspend fun getTemporaryStore() = store(5)
        }),
        GetFavoriteStoreUseCase(object : FavoriteStoreRepository by unused() {
            override suspend fun getFavoriteStore() = store(7)
        }),
        GetNearestStoresUseCase(storeInfoRepository, locationRepository),
        GetRegionsUseCase(storeInfoRepository),
        GetArticleStockInformationUseCase(unused(), Schedulers.trampoline(), Schedulers.trampoline()),
        SavedStateHandle(),
    )

    private fun collect(viewModel: StoreSelectorDialogViewModel): List<ViewState<StoreSelectorDialogViewModel.NearestStoreViewState>> {
        val states = mutableListOf<ViewState<StoreSelectorDialogViewModel.NearestStoreViewState>>()
        // observeForever needs no lifecycle owner; every emitted state is appended in order.
        viewModel.getNearestStoreViewState().observeForever { states += it }
        // Runs the tasks queued on the main looper, so posted states are delivered before the list
        // is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun `the dialog gets the temporary, favourite and nearby stores and the regions`() {
        val states = collect(viewModel())

        // Only the last state is checked; the cast fails if it is not Success.
        val data = (states.last() as Success).data
        assertEquals(5L, data.temporaryStore?.sapStoreNumber)
        assertEquals(7L, data.favoriteStore?.sapStoreNumber)
        assertEquals(listOf(10L, 11L), data.nearestStores?.map { it.sapStoreNumber })
        assertEquals(listOf("North"), data.regions?.map { it.name })
        assertNull(data.articleStockInformation)
        // Exactly one location search, at the fake's latitude of 52.5.
        assertEquals(listOf(52.5), searchedAt.map { it.latitude })
    }

    @Test
    fun `failed lookups leave their part empty and the rest is still shown`() {
        locationAvailable = false
        regionsFail = true
        val states = collect(viewModel())

        val data = (states.last() as Success).data
        // A failed location check and a failed regions call leave those parts null, while the
        // favourite store still arrives; the empty `searchedAt` shows no location search was made.
        assertNull(data.nearestStores)
        assertNull(data.regions)
        assertEquals(7L, data.favoriteStore?.sapStoreNumber)
        assertTrue(searchedAt.isEmpty())
    }

    private fun store(id: Long) = StoreInfo(
        id, null, "Store $id", null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null,
        null, false, null, false, null, null
    )
}
