/*
 * Shows one page of a pager of article detail pages, hosted inside a parent fragment that supplies
 * navigation, pager, wishlist and event handlers through HandlerProvider. The page binds its views
 * and those handlers to an injected AdpPagePresenter, and the presenter then drives the screen
 * back through the AdpPageView callbacks (loading, content, error, scrolling, toasts). Arguments
 * written by newInstance carry the page ids, article key and tracking origin. In onAttach the page
 * registers for pager events, and onDetach unregisters it. onCreateView binds the views, reads the
 * arguments and starts init, and only when init finishes does it set up the accordion, load
 * metablock fields and reviews, and report the active page. onResume presents again each time, and
 * onStop strips view state from the last saved bundle.
 */
package eu.alvilio.adp

import android.content.Context
import android.content.res.Resources
import eu.alvilio.adp.R as AdpResources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener

import eu.alvilio.adp.domain.model.ThemeWorldTeaser
import eu.alvilio.adp.handler.HandlerProvider
import eu.alvilio.adp.handler.ResultAction
import eu.alvilio.adp.pager.AdpFragment
import eu.alvilio.adp.pager.AdpPagerEvents
import eu.alvilio.adp.ui.themeworld.ThemeWorldTeaserBanner
import eu.alvilio.adp.view.AddReviewButton
import eu.alvilio.adp.view.action.ArticleActionItemViewFactory
import eu.alvilio.adp.view.action.ArticleActionView
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesList
import eu.alvilio.adp.view.header.ArticleHeaderClickListener
import eu.alvilio.adp.view.header.ArticleHeaderView
import eu.alvilio.adp.view.image.ArticleImageView
import eu.alvilio.adp.view.metablock.Metablock
import eu.alvilio.adp.view.pricebox.PriceBoxView
import eu.alvilio.adp.view.reviews.ArticleReviewsList
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.views.CollapsableTextView
import eu.alvilio.ui.views.ToastUtil
import eu.alvilio.ui.views.accordion.Accordion
import eu.alvilio.ui.views.accordion.AccordionViewState
import eu.alvilio.ui.views.floatingalert.FloatingAlert
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

import javax.inject.Inject

class AdpPageFragment : BaseFragment(), AdpPageView, AdpPagerEvents {

    /**
     * Holds the bundle last passed to onSaveInstanceState so that onStop can edit that same
     * object; it is cleared again in onStop.
     */
    private var outState: Bundle? = null

    /**
     * This page's own index, read from PAGE_POSITION and passed to the presenter as pagePosition;
     * it differs from currentPagePosition, which tracks whichever page the pager has active.
     */
    var pageId = 0
    /**
     * The pager's active position, first read from CURRENT_PAGE_POSITION and then replaced on
     * every onPageActive call.
     */
    private var currentPagePosition: Int = 0
    /**
     * Stays NOT_SET when the argument is missing or holds another type, because onCreateView reads
     * it with a safe cast.
     */
    private var originProductList: TrackingConst.OriginProductList =
        TrackingConst.OriginProductList.NOT_SET

    /**
     * Must already be injected when onAttach runs, because onAttach calls into it.
     */
    @Inject
    lateinit var pagePresenter: AdpPagePresenter

    private lateinit var headerView: ArticleHeaderView
    private lateinit var articleImageView: ArticleImageView
    private lateinit var tvArticleImageCounter: TextView
    private lateinit var articleActionView: ArticleActionView
    private lateinit var priceBoxView: PriceBoxView
    private lateinit var metablock: Metablock
    private lateinit var metablockLabel: TextView
    private lateinit var descriptionLabel: TextView
    private lateinit var articleDescription: CollapsableTextView
    private lateinit var articleBulletPoints: TextView
    private lateinit var articleWorldTeaserBanner: ThemeWorldTeaserBanner
    private lateinit var articleReviewsList: ArticleReviewsList
    private lateinit var articleAudioSamples: ArticleAudioSamplesList
    private lateinit var articleAudioSamplesHeader: TextView
    private lateinit var articleReviewButton: AddReviewButton

    private lateinit var otherStoreFloatingAlert: FloatingAlert
    private lateinit var errorPage: ErrorPage
    private lateinit var progressBar: ProgressBar
    private lateinit var adpContentContainer: RelativeLayout
    private lateinit var topScrollView: NestedScrollView

    lateinit var rootView: View

    /**
     * The presenter gets the handler, and this page gets pager events, only when the parent
     * fragment is a HandlerProvider; otherwise neither link is made.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (parentFragment as? HandlerProvider)?.let { pagePresenter.onAttach(it) }

        (parentFragment as? HandlerProvider)?.pagerEventNotifier?.addPagerListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered on the parent, so a result sent to the parent under this key reloads reviews
        // here. A fragment manager keeps one listener per key, so the page that most recently
        // created its view is the one that reacts.
        parentFragment?.setFragmentResultListener(
            "TRIGGER_RELOAD_REQUEST_KEY",
        ) { requestKey: String, _: Bundle ->
            if (requestKey == "TRIGGER_RELOAD_REQUEST_KEY") {
                pagePresenter.loadReviews()
            }
        }

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(AdpResources.layout.adp_page_fragment, container, false)

        // Must come before initViews, which hands these lateinit views to the presenter; in
        // reverse order reading them would throw UninitializedPropertyAccessException.
        initViewMember(rootView)
        initViews()

        // Page "position"
        currentPagePosition = arguments?.getInt(CURRENT_PAGE_POSITION) ?: 0
        // Without arguments, both positions fall back to 0.
        pageId = arguments?.getInt(PAGE_POSITION) ?: 0

        originProductList =
            arguments?.getSerializable(CURRENT_ORIGIN_PRODUCT_LIST) as? TrackingConst.OriginProductList
                ?: TrackingConst.OriginProductList.NOT_SET

        // The block runs only once the presenter reports that init is done, so reviews and
        // metablock fields load only for an initialized article.
        init {
            with(rootView.findViewById<Accordion>(AdpResources.id.article_review_legacy_accordion)) {
                bind(
                    AccordionViewState(
                        title = StringResource(AdpResources.string.review_legacy_title),
                        isExpanded = false,
                    ),
                )
                setOnToggleClickListener {
                    // Posting defers the scroll until the toggle's layout change has been
                    // processed; the target is the accordion's own top, read when the runnable
                    // runs.
                    topScrollView.post { topScrollView.smoothScrollTo(0, this.top) }
                }
            }
            setupViews()
            // Reports the active position that was read from the arguments, because no
            // onPageActive event may arrive for the first page shown.
            pagePresenter.onPageActive(currentPagePosition)
        }

        return rootView
    }

    override fun onDetach() {
        // The presenter is detached before the base class detaches, while parentFragment is still
        // reachable for the listener removal below.
        pagePresenter.onDetach()
        super.onDetach()

        (parentFragment as? HandlerProvider)?.pagerEventNotifier?.removePagerListener(this)
    }

    /**
     * Receives the pager's active position, which may be another page's index; the presenter
     * compares it with the pageId it got in init.
     */
    override fun onPageActive(position: Int) {
        currentPagePosition = position

        pagePresenter.onPageActive(currentPagePosition)
    }

    /**
     * Forwards the selected price box tab index to the presenter unchanged.
     */
    override fun onPriceboxTabActive(position: Int) {
        pagePresenter.setActivePriceboxTab(position)
    }

    /**
     * Starts the fragment initialization for the article given in the arguments.
     *
     * @param onInitFinished callback invoked by the presenter when the initialization is finished.
     */
    fun init(onInitFinished: () -> Unit) {
        // When the arguments have no article key, the presenter is never initialized and
        // onInitFinished never runs. In that case the setup steps passed from onCreateView are
        // skipped as well. scroll_to_reviews defaults to false.
        arguments?.getString(CURRENT_ARTICLE_MATNR)
            ?.let { matNr ->
                pagePresenter.init(
                    matNr = matNr,
                    tablet = UIHelper.isTablet(context),
                    pagePosition = pageId,
                    scrollToReviews = arguments?.getBoolean("scroll_to_reviews") ?: false,
                    retNr = arguments?.getString(CURRENT_RETNR),
                    originProductList = originProductList,
                ) {
                    onInitFinished.invoke()
                }
            }
    }

    /**
     * Pushes the bound views to the presenter. The handlers from the parent are set only when the
     * parent is a HandlerProvider.
     */
    fun initViews() {
        val pagePresenter = pagePresenter
        pagePresenter.setHeaderView(headerView)
        pagePresenter.setImageView(articleImageView)
        pagePresenter.setActionView(articleActionView)
        pagePresenter.setMetablockView(metablock, metablockLabel)
        pagePresenter.setReviewsListView(articleReviewsList)
        pagePresenter.setAudioSamplesListView(articleAudioSamples)
        pagePresenter.setPriceBoxView(priceBoxView)
        (parentFragment as? HandlerProvider)?.let { provider ->
            pagePresenter.setAdpNavigator(provider.adpNavigator)
            pagePresenter.setAdpPagerHandler(provider.adpPagerHandler)
            pagePresenter.setWishlistInteractor(provider.defaultWishlistInteractor)
            pagePresenter.setPageEventListener(provider.pageEventListener)
        }
    }

    /**
     * Looks up every view once from the inflated root and wires the click handlers that need no
     * presenter state.
     */
    private fun initViewMember(rootView: View) {
        topScrollView = rootView.findViewById(AdpResources.id.fragment_top_container)
        adpContentContainer = rootView.findViewById(AdpResources.id.fragment_adp_content_container)
        otherStoreFloatingAlert = rootView.findViewById(AdpResources.id.fragment_adp_other_store_fla)
        errorPage = rootView.findViewById(AdpResources.id.fragment_adp_error_page)
        // A retry hides the error page and runs init with an empty completion callback, so the
        // accordion setup, setupViews and onPageActive from onCreateView are not repeated.
        errorPage.setOnRetryClickListener {
            errorPage.visibility = View.GONE
            init { // on init finished
            }
        }
        headerView = rootView.findViewById(AdpResources.id.header_view)
        // A tap on the author starts a search by that author, and a tap on the rating scrolls down
        // to the reviews list.
        headerView.setOnClickListener(
            ArticleHeaderClickListener(
                onAuthorClicked = { pagePresenter.startSearchByAuthor() },
                onRatingClicked = { scrollToReviews() },
            ),
        )
        articleImageView = rootView.findViewById(AdpResources.id.article_img)
        tvArticleImageCounter = rootView.findViewById(AdpResources.id.article_img_counter)
        articleActionView = rootView.findViewById(AdpResources.id.article_action_view)
        articleActionView.setActionFactory(ArticleActionItemViewFactory(context))
        metablockLabel = rootView.findViewById(AdpResources.id.article_metablock_header)
        metablock = rootView.findViewById(AdpResources.id.article_metablock)
        descriptionLabel = rootView.findViewById(AdpResources.id.article_description_header)
        articleBulletPoints = rootView.findViewById(AdpResources.id.article_bullet_points)
        articleDescription = rootView.findViewById(AdpResources.id.article_description)
        articleDescription.setOnClickListener {
            articleDescription.toggleCollapsed()
        }
        articleWorldTeaserBanner = rootView.findViewById(AdpResources.id.article_theme_world_teaser)
        articleReviewsList = rootView.findViewById(AdpResources.id.article_reviews_list)
        articleReviewButton = rootView.findViewById(AdpResources.id.article_review_create_button)
        articleReviewButton.setOnClickListener { pagePresenter.startReviewComposition() }
        articleAudioSamples = rootView.findViewById(AdpResources.id.article_audio_samples)
        articleAudioSamplesHeader = rootView.findViewById(AdpResources.id.article_audio_samples_header)
        priceBoxView = rootView.findViewById(AdpResources.id.article_pricebox)
        progressBar = rootView.findViewById(AdpResources.id.progress)
    }

    private fun showFloatingAlertAnotherStoreSelected() {
        // Skips the work when the fragment is no longer added, since the alert binds resources
        // from this fragment.
        if (!isAdded) return

        otherStoreFloatingAlert.visibility = View.VISIBLE

        otherStoreFloatingAlert.bind(
            FloatingAlertViewState(
                null,
                bodyRes = AdpResources.string.fa_text_another_store_set,
                buttonRes = AdpResources.string.fa_button_another_store_set,
                imageRes = AdpResources.drawable.icon_store,
                callback = object : FloatingAlertCallback {
                    // After the active store is cleared, present() reloads the page for the new
                    // store context.
                    override fun onButtonClick() {
                        pagePresenter.clearActiveStore()
                        // reload the screen, we are in a different store now...
                        pagePresenter.present()
                    }
                },
            ),
        )
    }

    /**
     * Loads the extra metablock fields and the reviews; called from the init completion in
     * onCreateView.
     */
    fun setupViews() {
        pagePresenter.metablockLoadMoreFields()
        pagePresenter.loadReviews()
    }

    /*
     * AdpPageView implementation:
     */

    override fun updateRecoPanel(article: Article) {
        (parentFragment as? AdpFragment)?.updateRecoPanel(article)
    }

    /**
     * Bullet points are shown as plain text, while the description is parsed as HTML in legacy
     * mode. The description label shows and hides together with the description. For example,
     * bulletPoints "" with description "<b>x</b>" hides the bullets and shows a bold "x" under its
     * label.
     */
    override fun updateDescription(bulletPoints: String?, description: String?) {
        if (bulletPoints.isNullOrEmpty()) {
            articleBulletPoints.visibility = View.GONE
        } else {
            articleBulletPoints.visibility = View.VISIBLE
            articleBulletPoints.text = (bulletPoints)
        }

        if (description.isNullOrEmpty()) {
            articleDescription.visibility = View.GONE
            descriptionLabel.visibility = View.GONE
        } else {
            articleDescription.visibility = View.VISIBLE
            articleDescription.content = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            descriptionLabel.visibility = View.VISIBLE
        }
    }

    override val viewResources: Resources
        get() = resources

    override fun setResultActionListener(resultActionListener: ResultAction.Listener) {
        (this.parentFragment as? AdpFragment)?.setResultActionListener(resultActionListener)
    }

    /**
     * Leaves the error page's visibility as it is; showContent is the call that hides it.
     */
    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
        adpContentContainer.visibility = View.GONE
    }

    /**
     * Only hides the progress bar, so the content container stays hidden if showLoading ran
     * before.
     */
    override fun showNoDataFound() {
        progressBar.visibility = View.GONE
    }

    override fun showContent() {
        progressBar.visibility = View.GONE
        adpContentContainer.visibility = View.VISIBLE
        errorPage.visibility = View.GONE
    }

    /**
     * Also hides the other-store alert so that it does not cover the error page.
     */
    override fun showError(e: Throwable) {
        progressBar.visibility = View.GONE
        adpContentContainer.visibility = View.GONE
        otherStoreFloatingAlert.visibility = View.GONE
        errorPage.showError(e.toErrorPageViewState())
    }

    override fun hideAudioSamplesHeader() {
        articleAudioSamplesHeader.visibility = View.GONE
    }

    /**
     * The audio samples header and the track list header share one TextView, so whichever of the
     * two methods is called last sets the text.
     */
    override fun showAudioSamplesHeader() {
        if (!isAdded) return

        articleAudioSamplesHeader.visibility = View.VISIBLE
        articleAudioSamplesHeader.text = getText(AdpResources.string.adp_audio_samples_header)
    }

    override fun showTrackListHeader() {
        if (!isAdded) return

        articleAudioSamplesHeader.visibility = View.VISIBLE
        articleAudioSamplesHeader.text = getText(AdpResources.string.adp_track_list_header)
    }

    override fun hideImageCountInfo() {
        tvArticleImageCounter.text = null
        tvArticleImageCounter.visibility = View.GONE
    }

    override fun showImageCountInfo(imageCountInfo: String) {
        tvArticleImageCounter.text = imageCountInfo
        tvArticleImageCounter.visibility = View.VISIBLE
    }

    /**
     * The audition event is tracked only when the presenter already holds an article, but the
     * scroll happens either way.
     */
    override fun scrollToAudioSamples() {

        pagePresenter.article?.let {
            trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.AuditionEvent(it))
        }

        topScrollView.smoothScrollTo(0, articleAudioSamples.top)
    }

    /**
     * Converts 10 dp to pixels and stops that far above the price box. At a density of 2.0 that is
     * 20 px, so a box top of 800 scrolls to 780.
     */
    override fun scrollToPriceBox() {
        val offsetY: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics,
        )
            .toInt()
        topScrollView.smoothScrollTo(0, priceBoxView.top - offsetY)
    }

    /**
     * Scrolls to the list's top as it stands at call time, with no offset.
     */
    override fun scrollToReviews() = topScrollView.smoothScrollTo(0, articleReviewsList.top)

    override fun showAnotherStoreSelected() {
        showFloatingAlertAnotherStoreSelected()
    }

    override fun hideAnotherStoreSelected() {
        otherStoreFloatingAlert.visibility = View.GONE
    }

    /**
     * A failed add shows nothing. On success the recommendation panel opens 1000 ms after the
     * toast, posted on the root view.
     */
    override fun notifyShoppingCartAdd(success: Boolean) {
        if (success) {
            ToastUtil.show(context, AdpResources.string.adp_add_to_shoppingcart_success)
            rootView.postDelayed({ pagePresenter.showRecoPanel() }, 1000)
        }
    }

    override fun notifyShoppingCartRemove(success: Boolean) {
        if (success) {
            ToastUtil.show(context, AdpResources.string.adp_remove_from_shoppingcart_success)
        }
    }

    override fun updateReviewButton(state: AddReviewButton.State) = articleReviewButton.update(state)

    /**
     * A click tracks a promotion event with the teaser title, or "" when it is null, at position
     * 0, and then opens the teaser link.
     */
    override fun updateThemeWorldTeaser(themeWorldTeaser: ThemeWorldTeaser) {
        articleWorldTeaserBanner.bind(themeWorldTeaser) {
            trackingFacade.trackECommerceEvent(ECommerceEvent.ClickPromotionEvent(TrackingConst.PromitionBanner.ADP, themeWorldTeaser.title ?: "", 0))
            pagePresenter.openWebLink(webLink = themeWorldTeaser.link)
        }
    }

    /**
     * The screen info carries the article key from the arguments, which is null when none was
     * given.
     */
    override val screenTrackInfo: ScreenTrackInfo
        get() = ScreenTrackInfo(TrackingConst.ScreenName.LEGACY_ARTICLE_DETAIL_PAGE, arguments?.getString(CURRENT_ARTICLE_MATNR))

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the page renders again after returning
        // from another screen.
        pagePresenter.present()
        if (headerView.isBannerVisible()) {
            trackingFacade.trackCustomEvent(CustomEvent.InfoBannerShown)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The bundle is kept so that onStop can remove view state from it after it was saved.
        this.outState = outState
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Drop the saved view hierarchy state from the last saved bundle
        outState?.remove("android:view_state")
        // Clearing the reference means a later onStop with no new save leaves earlier bundles
        // alone.
        outState = null

        // The presenter is stopped before the base class handles onStop.
        pagePresenter.onStop()
        super.onStop()
    }

    /**
     * True from onCreateView until the view is destroyed, which is narrower than the fragment
     * being attached to its host.
     */
    override val isAttached: Boolean
        get() = view != null

    companion object {
        /**
         * Bundle keys shared by newInstance and the reads in onCreateView and init.
         */
        const val PAGE_POSITION = "page_position"
        const val CURRENT_PAGE_POSITION = "current_page_position"
        const val CURRENT_ARTICLE_MATNR = "current_article_matnr"
        const val CURRENT_RETNR = "current_retnr"
        const val CURRENT_ORIGIN_PRODUCT_LIST = "current_origin_product_list"

        /**
         * pageId is this page's index and activePageId is the index the pager currently shows. The
         * "scroll_to_reviews" key has no constant, so it must match the literal read in init.
         */
        fun newInstance(
            pageId: Int,
            activePageId: Int,
            matNr: String,
            scrollToReviews: Boolean,
            retNr: String?,
            originProductList: TrackingConst.OriginProductList,
        ): AdpPageFragment {
            val args = Bundle().apply {
                putInt(PAGE_POSITION, pageId)
                putInt(CURRENT_PAGE_POSITION, activePageId)
                // Stored as a Serializable, but read back with getString in init; this works
                // because the value is a String.
                putSerializable(CURRENT_ARTICLE_MATNR, matNr)
                putBoolean("scroll_to_reviews", scrollToReviews)
                putString(CURRENT_RETNR, retNr)
                putSerializable(CURRENT_ORIGIN_PRODUCT_LIST, originProductList)
            }
            // The arguments are set before the fragment is attached, so they are available in
            // onCreateView and init.
            return AdpPageFragment().apply { arguments = args }
        }
    }
}
