package eu.alvilio.app.ui.scanner.article

import android.net.Uri
import android.os.Looper
import app.app.navigation.Navigator
import app.navigation.DynamicLinkHandler
import app.navigation.LinkHandlerFacade
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.exception.ScanException
import eu.alvilio.domain.interactor.article.GetArticleSuspendUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepositorySuspended
import eu.alvilio.domain.util.DomainEntityFactory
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
 * A scanned code is routed by its kind: an EAN opens its article, a QR link the link's page, and a
 * code that leads nowhere ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleScannerViewModelTest {

    private val article = DomainEntityFactory.createArticle().copy(matNr = "M1")
    private val tracking = RecordingTrackingFacade()

    private fun viewModel(knownEan: String? = null, knownLink: String? = null): ArticleScannerViewModel {
        val articles: ArticleRepositorySuspended = fake { name, _ ->
            if (name == "getArticle" && knownEan != null) article else throw NoSuchElementException()
        }
        // Not a dynamic link: the scanned link is handled as it is.
        val dynamicLinks: DynamicLinkHandler = fake { name, args ->
            if (name == "handleDynamicLink") (args[2] as (Throwable?) -> Unit).invoke(null)
            Unit
        }
        val links: LinkHandlerFacade = fake { name, args ->
            val uri = args[0] as Uri
            if (name == "findNavigationEvent" && uri.toString() == knownLink) Navigator.Destination.CartPage
            else throw LinkHandlerException(LinkHandlerException.Type.NO_HANDLER, uri)
        }
        return ArticleScannerViewModel(GetArticleSuspendUseCase(articles), tracking, dynamicLinks, links)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aScannedEanOpensItsArticle() {
        val viewModel = viewModel(knownEan = "9783125689781")
        val opened = mutableListOf<Article>()
        viewModel.adpOpenEvent.getLiveData().observeForever { it.getContentIfNotHandled()?.let(opened::add) }

        viewModel.handleBarCode("9783125689781", EAN_13)
        idle()

        assertEquals(listOf(article), opened)
        assertTrue(viewModel.viewState.value is ScanViewState.Success<*>)
    }

    @Test
    fun aScannedQrLinkOpensTheLinkedPage() {
        val viewModel = viewModel(knownLink = "https://www.alvilio.de/warenkorb")
        val destinations = mutableListOf<Navigator.Destination>()
        viewModel.linkHandlerNavigationEvent.getLiveData().observeForever { it.getContentIfNotHandled()?.let(destinations::add) }

        viewModel.handleBarCode("https://www.alvilio.de/warenkorb", QR_CODE)
        idle()

        assertEquals(listOf<Navigator.Destination>(Navigator.Destination.CartPage), destinations)
    }

    @Test
    fun aCodeThatLeadsNowhereEndsInTheErrorState() {
        val unknownEan = viewModel()
        unknownEan.handleBarCode("9783125689781", EAN_13)
        idle()
        val unknownLink = viewModel()
        unknownLink.handleBarCode("https://example.com/unknown", QR_CODE)
        idle()

        assertTrue((unknownEan.viewState.value as ScanViewState.Error<*>).error is ScanException)
        assertTrue((unknownLink.viewState.value as ScanViewState.Error<*>).error is ScanException)
    }

    private companion object {
        // ML Kit's Barcode.FORMAT_EAN_13 and FORMAT_QR_CODE
        const val EAN_13 = 32
        const val QR_CODE = 256
    }
}
