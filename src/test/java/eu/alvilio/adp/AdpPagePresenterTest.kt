/*
 * Drives AdpPagePresenter with a recording view and fakes, and checks the sequence of view calls,
 * the completion callback and the tracked e-commerce events for a loaded article, a failed load,
 * review-button result actions and a chosen format. Each test builds a presenter around a Single
 * for the article: just for a load, error for a failure, never to leave it pending while result
 * actions are sent. The view stores its result listener when the presenter hands it over, and
 * tests call that listener directly to play the detail actions. Both helpers below rely on
 * reflection: a proxy fake answering by method name, and an instance made without its constructor.
 */
package eu.alvilio.adp

import android.content.res.Resources
import eu.alvilio.adp.domain.interactor.GetThemeWorldTeaserUseCase
import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.adp.domain.repository.ThemeWorldRepository
import eu.alvilio.adp.handler.ResultAction
import eu.alvilio.adp.view.AddReviewButton
import eu.alvilio.adp.view.action.ArticleActionPresenter
import eu.alvilio.adp.view.header.ArticleHeaderPresenter
import eu.alvilio.adp.view.image.ArticleImagePresenter
import eu.alvilio.adp.view.metablock.MetablockPresenter
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.mapper.UiPriceMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

/**
 * The legacy detail page presenter turning a loaded article into calls on its view. The page is
 * not the active one, so the sub-presenters (price box, reviews, ...) are not reached and stand in
 * as bare instances; the header and metablock presenters, which a chosen format reaches, are real
 * ones without a view.
 */
@RunWith(RobolectricTestRunner::class)
class AdpPagePresenterTest {

    /**
     * Records each call as its name plus the one argument it shows.
     */
    private val view = RecordingView()
    /**
     * Every event passed to trackECommerceEvent on any fake made by this class's fake().
     */
    private val tracked = mutableListOf<Any>()
    /**
     * Returned for every theme-world request; rendered as updateThemeWorldTeaser Summer reads.
     */
    private val teaser = ThemeWorldTeaser(title = "Summer reads", link = "https://example.com/summer")

    /**
     * activeStoreDifferent is the answer the store preferences fake gives to
     * isActiveStoreIsDifferent; the article Single serves both getArticle and, wrapped in a list,
     * getArticles.
     */
    private fun presenter(article: Single<Article>, activeStoreDifferent: Boolean = false): AdpPagePresenter {
        val articles = object : ArticleRepository {
            override fun getArticle(articleParameter: ServiceParameter.ArticleParameter) = article
            override fun getArticles(articleParameter: ServiceParameter.ArticleParameter) = article.map { listOf(it) }
        }
        val themeWorlds = object : ThemeWorldRepository {
            override fun getThemeWorldTeaser(matNr: String, themeWorlds: List<String>) = Single.just(teaser)
        }
        // Every feature disabled and every text empty for the mapper.
        val features = object : FeatureConfig {
            override fun getText(textConfig: TextConfig) = ""
            override fun getTextList(textConfig: TextConfig) = emptyList<String>()
            override fun isFeatureEnabled(feature: Feature) = false
        }
        // Trampoline for both schedulers makes loads finish inside init.
        val now = Schedulers.trampoline()
        return AdpPagePresenter(
            view,
            GetArticleUseCase(articles, now, now),
            GetThemeWorldTeaserUseCase(themeWorlds, now, now),
            bare(),
            ArticleHeaderPresenter(bare(), bare(), bare(), fake()),
            ArticleImagePresenter(),
            ArticleActionPresenter(),
            MetablockPresenter(bare(), bare(), fake()),
            bare(),
            bare(),
            bare(),
            fake<UserPreferences>(),
            fake<ConfigPreferences>(),
            fake<StoreInfoPreferencesController>("isActiveStoreIsDifferent" to activeStoreDifferent),
            fake<TrackingFacade>("trackECommerceEvent" to null),
            bare(),
            UIArticleMapper(features, BadgeMapper(), UiPriceMapper()),
        )
    }

    @Test
    fun loadedArticleFillsRecoPanelStoreAlertAndTeaserThenFinishesAndTracks() {
        // Store pickup on and one theme-world id, so both the store alert and the teaser are
        // reached.
        val article = DomainEntityFactory.createArticle().copy(storePickup = true, themeWorldIds = listOf("summer"))
        var finished = false

        presenter(Single.just(article), activeStoreDifferent = true)
            .init("A1234567", pagePosition = 2, originProductList = TrackingConst.OriginProductList.NOT_SET) { finished = true }

        // Exactly these three calls, in this order: reco panel, store alert, teaser.
        assertEquals(
            listOf("updateRecoPanel A1234567", "showAnotherStoreSelected", "updateThemeWorldTeaser Summer reads"),
            view.calls,
        )
        // The callback runs once the article has loaded.
        assertTrue(finished)
        // The load tracks exactly one view event.
        assertTrue(tracked.single() is ECommerceEvent.ViewArticleEvent)
    }

    @Test
    fun storeAlertStaysHiddenWhenTheArticleCannotBePickedUp() {
        val article = DomainEntityFactory.createArticle().copy(storePickup = false)

        presenter(Single.just(article), activeStoreDifferent = true)
            .init("A1234567", originProductList = TrackingConst.OriginProductList.NOT_SET) {}

        // Without store pickup the alert is hidden even though another store is active.
        assertTrue("hideAnotherStoreSelected" in view.calls)
        assertFalse("showAnotherStoreSelected" in view.calls)
    }

    @Test
    fun failedLoadShowsTheErrorAndNeverFinishes() {
        val failure = IllegalStateException("offline")
        var finished = false

        presenter(Single.error(failure)).init("A1234567", originProductList = TrackingConst.OriginProductList.NOT_SET) { finished = true }

        // The error message only, with no other view call.
        assertEquals(listOf("showError offline"), view.calls)
        assertFalse(finished)
        // A failed load tracks nothing.
        assertTrue(tracked.isEmpty())
    }

    @Test
    fun reviewButtonShowsLoadingThenFallsBackToTheReviewCountWhenCompositionFails() {
        // The article never arrives, so only result actions change the view.
        val presenter = presenter(Single.never())
        // onPageActive hands the result listener to the view, which keeps it for the test.
        presenter.onPageActive(-1)
        val listener = view.actionListener!!

        listener.onActionStart(ResultAction.Action.COMPOSE_REVIEW, null)
        // With no article loaded, a failed composition ends at WITHOUT_REVIEWS.
        listener.onActionFail(ResultAction.Action.COMPOSE_REVIEW, null)

        assertEquals(
            listOf("updateReviewButton LOADING", "updateReviewButton WITHOUT_REVIEWS"),
            view.calls.filter { it.startsWith("updateReviewButton") },
        )
    }

    @Test
    fun aFormatChosenInTheFormatSelectionIsTrackedAsTheViewedArticle() {
        val presenter = presenter(Single.just(DomainEntityFactory.createArticle()))
        presenter.onPageActive(-1)
        presenter.onPageActive(0) // another page is shown; this one keeps its result listener
        // init tracks the loaded article first; the format choice adds a second event.
        presenter.init("A1234567", originProductList = TrackingConst.OriginProductList.NOT_SET) {}
        val eBook = DomainEntityFactory.createArticle().copy(matNr = "E7654321")

        // The result of the format selection is the chosen e-book article.
        view.actionListener!!.onActionSuccess(ResultAction.Action.OPEN_FORMAT_SELECTION, eBook)

        // The last event names the chosen format, not the article from init.
        assertEquals("E7654321", (tracked.last() as ECommerceEvent.ViewArticleEvent).article.matNr)
    }

    /** An interface whose calls answer from [answers] by method name, else with a neutral value. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        // Answers may be null: the presence of the name decides, so trackECommerceEvent can return
        // null on purpose.
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "trackECommerceEvent") tracked += args!![0]
            when {
                method.name in map -> map[method.name]
                // Primitive return types get false or zero, since a proxy can't return null for
                // them; everything else gets null.
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as T
    }

    /** A collaborator this path never calls, made without running its constructor. */
    private inline fun <reified T> bare(): T {
        // Unsafe.allocateInstance skips every constructor and field initializer, so the instance's
        // fields stay null or zero.
        val field = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as Unsafe).allocateInstance(T::class.java) as T
    }

    private class RecordingView : AdpPageView {
        val calls = mutableListOf<String>()
        var actionListener: ResultAction.Listener? = null

        /**
         * Throws if the presenter asks for resources on these paths.
         */
        override val viewResources: Resources get() = throw UnsupportedOperationException()
        /**
         * The view reports itself as not attached.
         */
        override val isAttached = false
        override fun showLoading() { calls += "showLoading" }
        override fun showError(e: Throwable) { calls += "showError ${e.message}" }
        override fun showContent() { calls += "showContent" }
        override fun scrollToReviews() { calls += "scrollToReviews" }
        override fun showAudioSamplesHeader() { calls += "showAudioSamplesHeader" }
        override fun hideAudioSamplesHeader() { calls += "hideAudioSamplesHeader" }
        override fun showTrackListHeader() { calls += "showTrackListHeader" }
        override fun scrollToAudioSamples() { calls += "scrollToAudioSamples" }
        override fun scrollToPriceBox() { calls += "scrollToPriceBox" }
        override fun hideImageCountInfo() { calls += "hideImageCountInfo" }
        override fun showImageCountInfo(imageCountInfo: String) { calls += "showImageCountInfo $imageCountInfo" }
        override fun showNoDataFound() { calls += "showNoDataFound" }
        override fun showAnotherStoreSelected() { calls += "showAnotherStoreSelected" }
        override fun hideAnotherStoreSelected() { calls += "hideAnotherStoreSelected" }
        override fun updateReviewButton(state: AddReviewButton.State) { calls += "updateReviewButton $state" }
        override fun updateThemeWorldTeaser(themeWorldTeaser: ThemeWorldTeaser) { calls += "updateThemeWorldTeaser ${themeWorldTeaser.title}" }
        override fun updateRecoPanel(article: Article) { calls += "updateRecoPanel ${article.matNr}" }
        /**
         * Kept, not recorded, so tests can call the listener.
         */
        override fun setResultActionListener(resultActionListener: ResultAction.Listener) { actionListener = resultActionListener }
        override fun updateDescription(bulletPoints: String?, description: String?) { calls += "updateDescription" }
        override fun notifyShoppingCartRemove(success: Boolean) { calls += "notifyShoppingCartRemove $success" }
        override fun notifyShoppingCartAdd(success: Boolean) { calls += "notifyShoppingCartAdd $success" }
    }
}
