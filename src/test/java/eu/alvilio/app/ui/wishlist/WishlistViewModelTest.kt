/*
 * Tests WishlistViewModel against fakes: the preferences fake keeps the sort order in the test's
 * own wishlistOrder field, and the interactor fake answers getWishlist at once with three
 * articles. All use cases run on trampoline schedulers, so work finishes on the calling thread.
 * The tests read a FilledWishlist straight after construction, so the load must already be done by
 * then. One test checks that a sort choice both re-sorts the list and is stored. The other checks
 * that a share link holds only the article numbers of the clicked items.
 */
package eu.alvilio.app.ui.wishlist

import android.net.Uri
import app.deeplink.SharedArticlesLinkHelper
import app.encoding.StringDecoder
import app.encoding.StringEncoder
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState.FilledWishlist
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewStateMapper
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.mandant
import eu.alvilio.domain.interactor.wishlist.AddArticlesToWishlist
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveMultipleArticlesFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishlistViewModelTest {

    /**
     * Backs the fake's getWishlistOrder and setWishlistOrder so a test can read what the view
     * model stored. It starts at TITLE_ASC's key, which is why the first list shown is
     * alphabetical.
     */
    private var wishlistOrder = SortOption.TITLE_ASC.sortKey
    /**
     * Dispatches on the method name. setWishlistOrder returns null as its Unit result, and every
     * method not listed also returns null.
     */
    private val preferences = fake<UserPreferences> { name, args ->
        when (name) {
            "getWishlistOrder" -> wishlistOrder
            "setWishlistOrder" -> { wishlistOrder = args[0] as String; null }
            "getWishlistShowGrid" -> true
            else -> null
        }
    }
    /**
     * The titles are given out of alphabetical order, so any sorted view differs from the input
     * order; the article numbers Z1, A1 and M1 follow the titles' first letters.
     */
    private val articles = listOf("Zebra" to "Z1", "Apfel" to "A1", "Mond" to "M1")
        .map { (title, matNr) -> DomainEntityFactory.createArticle().copy(title = title, matNr = matNr) }
    /**
     * Only getWishlist is answered: onSuccess is called on the listener passed as the first
     * argument, on the calling thread. Any other call does nothing and returns null.
     */
    private val interactor = fake<WishlistInteractor> { name, args ->
        @Suppress("UNCHECKED_CAST")
        if (name == "getWishlist") (args[0] as InteractionListener<List<Article>>).onSuccess(articles)
        null
    }
    /**
     * The trampoline scheduler runs each task on the current thread, so every use case below has
     * finished before its call returns.
     */
    private val io = Schedulers.trampoline()
    private val tracking = RecordingTrackingFacade()
    /**
     * The same helper is used later to parse the share link, so encoding and decoding share one
     * encoder and decoder pair.
     */
    private val linkHelper = SharedArticlesLinkHelper(StringDecoder(), StringEncoder())
    /**
     * Real use cases and mappers wrap the fakes. The FeatureConfig fake answers false to every
     * method whose name starts with "is".
     */
    private val viewModel = WishlistViewModel(
        preferences,
        tracking,
        interactor,
        AddArticleListToCartUseCase(fake(), tracking, io, io),
        WishlistItemViewStateMapper(UiPriceMapper(), PurchasableIndicatorMapper(fake<FeatureConfig> { name, _ -> if (name.startsWith("is")) false else null }), BadgeMapper()),
        RemoveMultipleArticlesFromWishlistUseCase(RemoveFromWishlistUseCase(fake(), tracking, io, io), io, io),
        AddArticlesToWishlist(fake(), io, io),
        linkHelper,
        mandant(1),
    )

    /**
     * The cast throws ClassCastException, and so fails the test, if the state is anything other
     * than FilledWishlist.
     */
    private fun shown() = viewModel.viewState.value as FilledWishlist

    @Test
    fun sortOptionOrdersTheListAndIsStoredForTheNextLoad() {
        assertEquals(listOf("Apfel", "Mond", "Zebra"), shown().wishlistItems.map { it.title })

        // One call must both persist the key and re-sort the shown list; the three asserts below
        // check both.
        viewModel.selectSortOption(SortOption.TITLE_DESC)

        assertEquals(SortOption.TITLE_DESC.sortKey, wishlistOrder)
        assertEquals(SortOption.TITLE_DESC, shown().selectedSortOption)
        assertEquals(listOf("Zebra", "Mond", "Apfel"), shown().wishlistItems.map { it.title })
    }

    @Test
    fun sharedLinkCarriesOnlyTheChosenArticles() {
        // This is called before the item clicks. The final count of 2 shows that the test expects
        // those clicks to count as selections.
        viewModel.onGridMenuClick()
        val items = shown().wishlistItems
        // Items are in TITLE_ASC order, so index 0 is Apfel (A1) and index 2 is Zebra (Z1); Mond
        // (M1) is left out.
        viewModel.onItemClick(items[0], 0)
        viewModel.onItemClick(items[2], 2)

        val link = Uri.parse(viewModel.getShareArticleUniversalLink())

        // Decoding the link gives back A1 and then Z1, with M1 absent.
        assertEquals(listOf("A1", "Z1"), linkHelper.parseSharedArticleNumbers(link))
        assertEquals(2, shown().getSelectedArticlesCount())
    }
}
