package eu.alvilio.app.ui.storepayment.qrcodescanner

import android.os.Looper
import app.navigation.DynamicLinkHandler
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenViewModel
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenViewModel.StorePaymentStartScreenViewState
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentStoreUseCase
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.viewstate.ScanViewState
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Check-in: the store's QR code (a shop link to /filialbezahlung/<store id>) leads to the article
 * scanner of that store; any other code ends in the error state. The start screen's search by
 * location that matches no store in time ends in "no store found".
 */
@RunWith(RobolectricTestRunner::class)
class StorePaymentCheckInTest {

    private fun checkIn(code: String): Pair<List<Long>, ScanViewState<Unit>?> {
        val features: FeatureConfig = fake { _, _ -> true }
        // Not a dynamic link: the scanned link is handled as it is.
        val dynamicLinks: DynamicLinkHandler = fake { name, args ->
            if (name == "resolveLink") (args[2] as (Throwable?) -> Unit).invoke(null)
            Unit
        }
        val viewModel = StorePaymentQRCodeScannerViewModel(features, RecordingTrackingFacade(), dynamicLinks)
        val stores = mutableListOf<Long>()
        viewModel.navigateToArticleScanner.getLiveData().observeForever { it.getContentIfNotHandled()?.let(stores::add) }

        viewModel.handleBarcode(code)
        shadowOf(Looper.getMainLooper()).idle()
        return stores to viewModel.viewState.value
    }

    @Test
    fun theStoreQrCodeOpensTheArticleScannerOfThatStore() {
        val (stores, _) = checkIn("https://www.bookshop-de.example/filialbezahlung/4711")
        assertEquals(listOf(4711L), stores)
    }

    @Test
    fun anyOtherCodeEndsInTheErrorState() {
        val (stores, state) = checkIn("https://example.com/filialbezahlung/4711")
        assertTrue(stores.isEmpty())
        assertTrue(state is ScanViewState.Error<*>)
    }

    @Test
    fun aLocationSearchThatFindsNoStoreInTimeEndsInNoStoreFound() {
        // Every fix is coarser than the 50 m the search accepts, so no store is ever matched.
        val location: LocationRepository = fake { name, _ ->
            when (name) {
                "isLocationRequestAvailable" -> Completable.complete()
                "getLocation" -> Single.just(LocationPoint(52.52, 13.40, 80f))
                else -> null
            }
        }
        val viewModel = StorePaymentStartScreenViewModel(
            fake { _, _ -> true },
            GetStorePaymentStoreUseCase(fake(), location, fake(), fake()),
            RecordingTrackingFacade(),
        )

        viewModel.onFindStoreClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GetStorePaymentStoreUseCase.MAXIMUM_ALGORITHM_DURATION_IN_MILLISECONDS + 2_000))

        assertEquals(StorePaymentStartScreenViewState.NoStoreFound, viewModel.viewState.value)
    }
}
