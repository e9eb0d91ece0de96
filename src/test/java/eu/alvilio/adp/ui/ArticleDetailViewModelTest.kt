package eu.alvilio.adp.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.adp.data.injection.AdpRemoteModule
import eu.alvilio.adp.data.repository.OrderEntryInfoRepositoryImpl
import eu.alvilio.adp.domain.interactor.GetArticleDetailPageDataUseCase
import eu.alvilio.adp.ui.gallery.GalleryStateHolder
import eu.alvilio.adp.ui.purchaseBox.PurchaseBoxStateHolder
import eu.alvilio.data.injection.ActivityRemoteModule
import eu.alvilio.data.injection.RemoteModule
import eu.alvilio.data.injection.RepositoryModule
import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.mapper.ShopTypeMapper
import eu.alvilio.data.repository.ArticleRepositorySuspendedImpl
import eu.alvilio.domain.model.Wishlist
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.build
import eu.alvilio.ui.offline
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import standin.backend.BackendStandInResource

/**
 * The article detail page turning an article from the article and order-entry repositories, read
 * from the backend stand-in (stubs/backend), into its view state; the sections that load on their
 * own afterwards find their services offline.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in in this JVM serves TLS with the JDK's own provider
class ArticleDetailViewModelTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        // OkHttp keeps the platform an earlier test in this JVM found (Conscrypt); pick it again
        Platform.resetForTests()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val remote = RemoteModule()
    private val converters = linkedSetOf(remote.scalarsConverterFactory(), remote.moshiConverterFactory(RepositoryModule().moshi()))
    private val client = OkHttpClient()
    private val bootstrap = BootstrapMapper(ShopTypeMapper()).mapFromEntity(
        remote.bootstrapAPICreator(client, converters).getBootstrap("https://www.bookstore.example/.app-config/bootstrap.json").blockingGet()
    )
    private val mandant = bootstrap.mandants.first()

    private fun viewStateOf(matNr: String): ArticleDetailViewState {
        val pageData = build<GetArticleDetailPageDataUseCase>(
            build<ArticleRepositorySuspendedImpl>(ActivityRemoteModule().articleAPISuspended(client, mandant, converters), bootstrap),
            build<OrderEntryInfoRepositoryImpl>(AdpRemoteModule().orderEntryInfoAPI(client, mandant, converters))
        )
        val wishlist = object : WishlistRepository by offline(WishlistRepository::class.java) as WishlistRepository {
            override fun getWishlistFromCache() = Wishlist(emptyList())
        }
        val given = arrayOf(wishlist, SavedStateHandle(mapOf(ArticleDetailViewModel.ADP_DATA_KEY_MATNR to matNr)), mandant,
            bootstrap, context, Schedulers.trampoline())
        val viewModel = build<ArticleDetailViewModel>(
            pageData, *given,
            object : GalleryStateHolder.GalleryStateHolderFactory {
                override fun create(scope: CoroutineScope) = build<GalleryStateHolder>(scope, *given)
            },
            object : PurchaseBoxStateHolder.PurchaseBoxStateHolderFactory {
                override fun create(scope: CoroutineScope, originProductList: TrackingConst.OriginProductList) =
                    build<PurchaseBoxStateHolder>(scope, originProductList, *given)
            }
        )
        // The requests answer on OkHttp's threads; the view model takes the answer on the main looper.
        for (attempt in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (viewModel.viewState.value != ArticleDetailViewState.Loading) break
            Thread.sleep(20)
        }
        return viewModel.viewState.value!!
    }

    @Test
    fun `an article the repositories deliver becomes the page's sections`() {
        val page = viewStateOf("1001") as ArticleDetailViewState.Success

        assertEquals("1001", page.matNr)
        assertEquals("Der stille Fluss", page.titleViewState.title)
        assertEquals(listOf("Anna Berger"), page.titleViewState.persons.map { it.person.text })
        assertEquals("12,00\u00a0€", page.priceViewState.price.resolve(context))
        assertEquals(false, page.toolbarViewState.isWishlistSelected)
    }

    @Test
    fun `an article the server does not know becomes the error state`() {
        // The article and its order entry info are asked for side by side; whichever refusal comes first
        // (the info's 404, or the empty article list) ends the load.
        assertTrue(viewStateOf("9999") is ArticleDetailViewState.Error)
    }
}
