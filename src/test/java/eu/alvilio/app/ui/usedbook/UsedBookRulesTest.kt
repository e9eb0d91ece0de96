/*
 * Tests the used-book shipping cart and price offer view models on real use cases over a `fake`
 * UsedBookRepository built by `repository()`. That repository serves one cart through a flow,
 * answers the offer lookup with a given lambda and records every added material number. Each view
 * model is built and the main looper is then idled, so its loading work has finished before the
 * checks. Navigation events are gathered by `collect`, which must start before the action whose
 * event it should see.
 */
package eu.alvilio.app.ui.usedbook

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigationTarget
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookArticleViewStateMapper
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewModel
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferViewState
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartViewModel
import eu.alvilio.domain.interactor.usedbook.UsedBookAddArticleUseCase
import eu.alvilio.domain.interactor.usedbook.UsedBookGetPriceOfferInfoUseCase
import eu.alvilio.domain.interactor.usedbook.UsedBookObserveArticlesUseCase
import eu.alvilio.domain.interactor.usedbook.UsedBookRemoveArticleUseCase
import eu.alvilio.domain.model.usedbook.UsedBookPriceOfferInfo
import eu.alvilio.domain.model.usedbook.UsedBookShippingCart
import eu.alvilio.domain.repository.UsedBookRepository
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.fake
import eu.alvilio.ui.mapper.UiPriceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The used-book buy-back rules: the shipping cart's minimum sum, and where accepting a price offer
 * leads.
 */
@RunWith(RobolectricTestRunner::class)
class UsedBookRulesTest {

    /**
     * Shared by every repository a test builds, so two accepted offers in one test leave two
     * entries.
     */
    private val added = mutableListOf<String>()
    private val mapper = UsedBookArticleViewStateMapper(UiPriceMapper())

    /**
     * The defaults are an empty cart 0 short of the minimum and an offer lambda that throws; every
     * unlisted method answers Unit. The offer lambda is invoked on each `getPriceOfferInfo` call,
     * so a throwing lambda fails the lookup.
     */
    private fun repository(
        cart: UsedBookShippingCart = UsedBookShippingCart(emptyList(), 0, "EUR", true),
        offer: () -> UsedBookPriceOfferInfo = { error("no offer") },
    ): UsedBookRepository = fake { name, args ->
        when (name) {
            "observeArticles" -> flowOf(cart)
            "getPriceOfferInfo" -> offer()
            "addArticle" -> { added += args[0] as String; Unit }
            else -> Unit
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * `Main.immediate` starts collecting at once on the calling thread; the returned list keeps
     * filling as events arrive, such as during a later `idle()`.
     */
    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>): List<T> {
        val events = mutableListOf<T>()
        CoroutineScope(Dispatchers.Main.immediate).launch { flow.collect { events += it } }
        return events
    }

    /**
     * Only the observe use case gets the cart with the given distance; the remove use case gets a
     * repository with the default cart.
     */
    private fun shippingCart(distanceToMinPrice: Int) = UsedBookShippingCartViewModel(
        UsedBookObserveArticlesUseCase(repository(UsedBookShippingCart(emptyList(), distanceToMinPrice, "EUR", true))),
        UsedBookRemoveArticleUseCase(repository()),
        mapper,
    ).also { idle() }

    @Test
    fun shippingCartBelowTheMinimumSumShowsTheDistanceAndBlocksCheckout() {
        // 250 still missing to the minimum: not reached, and a hint text is shown.
        val below = shippingCart(distanceToMinPrice = 250).viewState.value
        assertFalse(below.isMinSumReached)
        assertNotNull(below.minPriceNotReachedText)

        // A distance of 0 counts as reached, and the hint is null.
        val reached = shippingCart(distanceToMinPrice = 0).viewState.value
        assertTrue(reached.isMinSumReached)
        assertNull(reached.minPriceNotReachedText)
    }

    private fun priceOffer(offer: () -> UsedBookPriceOfferInfo): UsedBookPriceOfferViewModel {
        // One repository instance backs both the offer lookup and the add use case.
        val repository = repository(offer = offer)
        // The EAN goes in under `EAN_BUNDLE_KEY`, and the offer is looked up before `idle()`
        // returns.
        return UsedBookPriceOfferViewModel(
            SavedStateHandle(mapOf(UsedBookPriceOfferViewModel.EAN_BUNDLE_KEY to "9783125689781")),
            UsedBookGetPriceOfferInfoUseCase(repository),
            mapper,
            UsedBookAddArticleUseCase(repository),
        ).also { idle() }
    }

    @Test
    fun acceptingAnOfferAddsTheArticleAndGoesToTheCartOnlyWhenTheCartIsThenFull() {
        // "M1" is the material number that `addArticle` records.
        val article = DomainEntityFactory.createArticle().copy(matNr = "M1")

        val notFull = priceOffer { UsedBookPriceOfferInfo(article, false, willShippingCartBeFull = false) }
        val notFullEvents = collect(notFull.navigationEvent)
        notFull.onAcceptOffer()
        idle()

        val full = priceOffer { UsedBookPriceOfferInfo(article, false, willShippingCartBeFull = true) }
        val fullEvents = collect(full.navigationEvent)
        full.onAcceptOffer()
        idle()

        // Both offers were added, whether or not the cart becomes full.
        assertEquals(listOf("M1", "M1"), added)
        // When the cart will not be full, accepting goes back; when it will be full, accepting
        // goes to the shipping cart.
        assertEquals(listOf(UsedBookNavigationTarget.NavigateBack), notFullEvents)
        assertEquals(listOf(UsedBookNavigationTarget.NavigateToShippingCartFromPriceOffer), fullEvents)
    }

    @Test
    fun aFailedOfferLookupEndsInTheErrorState() {
        // The lambda throws during the lookup that runs while the view model is built, leaving the
        // error state.
        val viewModel = priceOffer { throw IllegalStateException("offline") }
        assertTrue(viewModel.viewState.value is UsedBookPriceOfferViewState.Error)
    }
}
