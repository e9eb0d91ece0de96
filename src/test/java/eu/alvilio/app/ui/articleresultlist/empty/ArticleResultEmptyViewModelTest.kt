/*
 * Builds ArticleResultEmptyViewModel from the real empty-result use case, mappers, impression
 * tracker and wishlist use cases, with fakes for the product line, recommendation and wishlist
 * repositories. It checks the state published when a search found nothing. The product lines come
 * as an Rx Single that runs on a trampoline io scheduler and is observed on a scheduler bound to
 * the main looper. The recommendations arrive through a coroutine, so a polling loop idles the
 * main looper until categories appear. The test then compares the single category and the single
 * recommended article against the fake data.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultItemViewStateMapper
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.interactor.recommendation.GetInspirationPageRecommendations
import eu.alvilio.domain.interactor.search.EmptyArticleResultListUseCase
import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.RecommendationInspirationCategory
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.domain.repository.RecommendationsRepository
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import eu.alvilio.ui.utils.ArticleListImpressionTracker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ArticleResultEmptyViewModelTest {

    @Test
    fun `the empty result offers the top level categories and the personal recommendations`() {
        // The recommendation wraps this article, so the matNr asserted at the end comes from it.
        val article = DomainEntityFactory.createArticle()
        // Only getProductLineTopLevel is answered, with one node named "Bücher" with id 20366.
        val productLines = fake<ProductLineRepository> { name, _ ->
            if (name == "getProductLineTopLevel") {
                Single.just(ProductLineTopLevelResponse(listOf(ProductLineCategoryNode("Bücher", 20366L))))
            } else null
        }
        // Only getInspirationPageRecommendations is answered: one category holding one article
        // with retNr "R1".
        val recommendations = fake<RecommendationsRepository> { name, _ ->
            if (name == "getInspirationPageRecommendations") {
                listOf(RecommendationInspirationCategory(listOf(RecommendationArticle(article, "R1")), "Für Sie", false))
            } else null
        }
        val io = Schedulers.trampoline()
        // Results observed on this scheduler are delivered only when the test idles the main
        // looper.
        val main = AndroidSchedulers.from(Looper.getMainLooper())
        val tracking = RecordingTrackingFacade()
        // Every FeatureConfig method answers false.
        val featureConfig = fake<FeatureConfig> { _, _ -> false }
        // The wishlist interactor answers false to every call, and the local feature flag
        // preferences do the same.
        val mapper = ArticleResultItemViewStateMapper(
            UIArticleMapper(featureConfig, BadgeMapper(), UiPriceMapper()),
            fake<WishlistInteractor> { _, _ -> false },
            PurchasableIndicatorMapper(featureConfig),
            IsLocalFeatureFlagEnabledUseCase(fake<ConfigPreferences> { _, _ -> false })
        )
        // No methods are answered; only the add and remove use cases hold this repository, and the
        // test calls neither.
        val wishlist = fake<WishlistRepository>()

        val viewModel = ArticleResultEmptyViewModel(
            EmptyArticleResultListUseCase(
                GetProductLineTopLevelUseCase(productLines, io, main),
                GetInspirationPageRecommendations(recommendations),
                io,
                main
            ),
            mapper,
            ArticleListImpressionTracker(tracking),
            AddToWishlistUseCase(wishlist, tracking, io, main),
            RemoveFromWishlistUseCase(wishlist, tracking, io, main),
            tracking,
            SavedStateHandle()
        )
        // The recommendations come from a coroutine on another thread; their result is posted to
        // the main looper.
        for (attempt in 0 until 100) {
            // Each attempt first runs what has been posted to the main looper, then stops once
            // categories appear; otherwise it waits 20 ms. After 100 attempts, about two seconds,
            // the loop ends without error and the assertions decide.
            ShadowLooper.idleMainLooper()
            // The loop stops on categories alone.
            if (viewModel.viewState.value!!.categories.isNotEmpty()) break
            Thread.sleep(20)
        }

        val state = viewModel.viewState.value!!
        // The single suggestion carries the node's id and name from the fake, plus a drawable.
        assertEquals(
            listOf(ArticleResultEmptyViewModel.CategorySuggestionItemViewState(20366L, "Bücher", eu.alvilio.app.R.drawable.ic_electric)),
            state.categories
        )
        // single() requires exactly one recommended article view state.
        val recommended = state.recommendationArticleViewStates.single()
        assertEquals(article.matNr, recommended.articleViewState.matNr)
        // The retNr is carried over from the RecommendationArticle into the article view state.
        assertEquals("R1", recommended.articleViewState.retNr)
    }
}
