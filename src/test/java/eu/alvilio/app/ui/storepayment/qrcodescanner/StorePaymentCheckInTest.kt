package eu.alvilio.app.ui.storepayment.qrcodescanner

import android.os.Looper
import app.navigation.DynamicLinkHandler
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.viewstate.ScanViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Check-in: the store's QR code (a shop link to /filialbezahlung/<store id>) leads to the article
 * scanner of that store; any other code ends in the error state.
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
}
