/*
 * Tests ArticleSliderStateHolder with a strategy whose data flow is a MutableSharedFlow the test
 * emits into. The wishlist use cases work over a fake repository whose cached wishlist holds only
 * article "B", and tracking is recorded. The Unconfined dispatcher and trampoline schedulers let
 * each emit update viewState before runBlocking returns. Tests check Loading before any data,
 * de-duplicated items with their wishlist flags, click tracking and navigation, and the error or
 * hidden state after a failure.
 */
package eu.alvilio.ui.articleslider

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveAreArticlesOnWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.model.Wishlist
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderConfig
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderResult
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderViewState
import eu.alvilio.ui.fake
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.utils.UIEntityFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleSliderStateHolderTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tracking = RecordingTrackingFacade()
    /**
     * With no replay, values emitted before a holder collects are lost, so each test creates its
     * holder before emitting.
     */
    private val data = MutableSharedFlow<Result<ArticleSliderResult, DefaultError>>()

    private fun holder(showError: Boolean = true): ArticleSliderStateHolder<Unit> {
        // The only article on the wishlist, with matNr "B".
        val onWishlist = DomainEntityFactory.createArticle().copy(matNr = "B")
        // The fake answers only these two calls, and every other call returns null.
        // observeWishlist never emits, so the wishlist flags come from the cached wishlist.
        val wishlists = fake<WishlistRepository> { name, _ ->
            when (name) {
                "getWishlistFromCache" -> Wishlist(listOf(onWishlist))
                "observeWishlist" -> Observable.never<Wishlist>()
                else -> null
            }
        }
        // reloadData and startObserving do nothing, so data arrives only through `data`.
        val strategy = object : ArticleSliderStateHolder.ArticleSliderStrategy<Unit> {
            override val dataFlow = data
            override val articleSliderConfig = ArticleSliderConfig(
                showAddToCart = true, showAddToWishlist = true, showRatingBar = false,
                showArticleInformation = true, showLoading = true, showError = showError,
            )
            override suspend fun reloadData() = Unit
            override suspend fun startObserving(input: Unit) = Unit
        }
        val rx = Schedulers.trampoline()
        return ArticleSliderStateHolder(
            strategy = strategy,
            coroutineScope = CoroutineScope(Dispatchers.Unconfined),
            trackingFacade = tracking,
            addArticleListToCartUseCase = AddArticleListToCartUseCase(fake(), tracking, rx, rx),
            addToWishlistUseCase = AddToWishlistUseCase(wishlists, tracking, rx, rx),
            removeFromWishlist = RemoveFromWishlistUseCase(wishlists, tracking, rx, rx),
            observeAreArticlesOnWishlistUseCase = ObserveAreArticlesOnWishlistUseCase(wishlists),
            getIsArticleOnWishlistUseCase = GetIsArticleOnWishlistUseCase(wishlists),
        )
    }

    /**
     * Builds one UI article per matNr and keeps duplicates, so the holder's de-duplication can be
     * checked.
     */
    private fun articles(vararg matNrs: String) = ArticleSliderResult(
        articles = matNrs.map { UIEntityFactory.createUIArticle().copy(matNr = it) },
        title = StringValue("Ihr Merkzettel"),
        originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_WISHLIST,
    )

    @Test
    fun loadsThenShowsEachArticleOnceWithItsWishlistFlag() {
        val slider = holder()
        assertTrue(slider.viewState.value is ArticleSliderViewState.Loading)

        // A, B, A is emitted and A, B is expected: the repeated A is dropped and first-seen order
        // is kept. The flags are false for A and true for B, because only B is in the cached
        // wishlist.
        runBlocking { data.emit(Result.Success(articles("A", "B", "A"))) }

        val state = slider.viewState.value as ArticleSliderViewState.ArticleSliderSuccessViewState
        assertEquals(listOf("A", "B"), state.items.map { it.uiArticle.matNr })
        assertEquals(listOf(false, true), state.items.map { it.isArticleOnWishList })

        // A click is tracked with its position and opens the article.
        state.events.onArticleClick(state.items[1].uiArticle, 1)
        // The tracked event carries the position passed to onArticleClick.
        assertEquals(1, (tracking.eCommerceEvents.single() as ECommerceEvent.ArticleClickedEvent).position)
        assertEquals(ServiceParameter.ArticleParameter.MatNrParam("B"), slider.navigationEvent.value!!.peekContent().articleParameter)
    }

    @Test
    fun failuresShowAnErrorOrHideTheSlider() {
        val withError = holder(showError = true)
        // NoInternet is expected to show the no-internet title, resolved against the application
        // context.
        runBlocking { data.emit(Result.Failure(DefaultError.NoInternet)) }
        val error = withError.viewState.value as ArticleSliderViewState.Error
        assertEquals(context.getString(R.string.error_page_no_internet_title), error.text.resolve(context))

        val quiet = holder(showError = false)
        // Both holders collect the same flow, so this failure also reaches withError; only the
        // quiet holder, with showError false, is checked and expected to be Hidden.
        runBlocking { data.emit(Result.Failure(DefaultError.Error(IllegalStateException()))) }
        assertEquals(ArticleSliderViewState.Hidden, quiet.viewState.value)
    }
}
