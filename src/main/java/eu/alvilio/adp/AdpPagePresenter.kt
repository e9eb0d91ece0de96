/*
 * Drives one page of an article detail pager: it loads an article by its matNr, wraps it in an
 * AdpViewModel and passes it to the sub-presenters for header, image, actions, metablock, reviews,
 * audio samples and price box. The data path runs init, then loadData, then
 * setArticleAndCreateViewModel (which also starts the review load), then presentDetailed, then the
 * theme-world teaser load, whose completion fires the caller's callback. Full rendering and
 * history recording happen only while isCurrentPage is true, and only onPageActive sets that flag.
 * onAttach and onDetach supply or clear the navigator, pager handler, wishlist interactor and page
 * listener; while they are null, the calls that use them are skipped through safe calls. Result
 * actions coming back from other screens are routed through a listener that onPageActive installs
 * on the view.
 */
package eu.alvilio.adp

import android.util.Log
import android.view.View
import eu.alvilio.adp.domain.interactor.CheckLoginInformationForDigitalArticleUseCase
import eu.alvilio.adp.domain.interactor.GetThemeWorldTeaserUseCase
import eu.alvilio.adp.domain.interactor.ThemeWorldTeaserParameter
import eu.alvilio.adp.handler.AdpNavigator
import eu.alvilio.adp.handler.AdpPagerHandler
import eu.alvilio.adp.handler.HandlerProvider
import eu.alvilio.adp.handler.ResultAction
import eu.alvilio.adp.view.AddReviewButton
import eu.alvilio.adp.view.action.ArticleActionItemType
import eu.alvilio.adp.view.action.ArticleActionItemView
import eu.alvilio.adp.view.action.ArticleActionPresenter
import eu.alvilio.adp.view.action.ArticleActionView
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesList
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesPresenter
import eu.alvilio.adp.view.header.ArticleHeaderPresenter
import eu.alvilio.adp.view.header.ArticleHeaderView
import eu.alvilio.adp.view.image.ArticleImagePresenter
import eu.alvilio.adp.view.image.ArticleImageView
import eu.alvilio.adp.view.metablock.Metablock
import eu.alvilio.adp.view.metablock.MetablockPresenter
import eu.alvilio.adp.view.pricebox.PriceBoxPresenter
import eu.alvilio.adp.view.pricebox.PriceBoxView
import eu.alvilio.adp.view.reviews.ArticleReviewsList
import eu.alvilio.adp.view.reviews.ArticleReviewsListener
import eu.alvilio.adp.view.reviews.ArticleReviewsPresenter
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.trailers
import eu.alvilio.domain.extensions.hasAudioSample
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.review.ArticleReviewBookseller
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.mapper.UIArticleMapper
import javax.inject.Inject

/**
 * Also acts as the reviews listener, where loaded counts drive the review button, and as the
 * wishlist-load listener, where it refreshes the action bar. Sub-presenters are injected, but
 * their views arrive later through the set*View methods, so those methods must run before anything
 * is rendered.
 */
class AdpPagePresenter @Inject constructor(
    private val view: AdpPageView,
    private val getArticleUseCase: GetArticleUseCase,
    private val getThemeWorldTeaserUseCase: GetThemeWorldTeaserUseCase,
    private val addToLocalHistoryUseCase: AddToLocalHistoryUseCase,
    private val headerPresenter: ArticleHeaderPresenter,
    private val imagePresenter: ArticleImagePresenter,
    private val actionPresenter: ArticleActionPresenter,
    private val metablockPresenter: MetablockPresenter,
    private val reviewsPresenter: ArticleReviewsPresenter,
    private val audioSamplesPresenter: ArticleAudioSamplesPresenter,
    private val priceBoxPresenter: PriceBoxPresenter,
    private val userPrefs: UserPreferences,
    private val configPreferences: ConfigPreferences,
    private val storeInfoPreferencesController: StoreInfoPreferencesController,
    private val trackingFacade: TrackingFacade,
    private val checkLoginInformationForDigitalArticleUseCase: CheckLoginInformationForDigitalArticleUseCase,
    private val uiArticleMapper: UIArticleMapper
) : ArticleReviewsPresenter.Listener, DefaultWishlistInteractor.LoadWishlistListener {
    /**
     * Null before onAttach and after onDetach; every navigation through it uses a safe call, so
     * taps in that state do nothing.
     */
    private var adpNavigator: AdpNavigator? = null
    private var defaultWishlistInteractor: WishlistInteractor? = null
    private var viewModel: AdpViewModel? = null
    /**
     * Gates full rendering, the loading indicator, scrolling and local-history writes; only
     * onPageActive changes it.
     */
    private var isCurrentPage = false
    private var addToWishlistListener: AddItemToWishlistListener? = null
    private var removeFromWishlistListener: RemoveItemFromWishlistListener? = null
    private var addToCartListener: InteractionListener<in Unit>? = null
    private var removeFromCartListener: InteractionListener<in Unit>? = null
    /**
     * onPageActive compares its argument against this value; with the default of -1 the page
     * becomes current only for a call with -1.
     */
    private var pagePosition = -1
    /**
     * Time in milliseconds of the last handled action selection; starting at 0 lets the first
     * selection pass the debounce.
     */
    private var latestActionInteraction = 0L
    private var adpPagerHandler: AdpPagerHandler? = null
    private var pageEventListener: AdpPageEvents? = null
    private var retNr: String? = null
    /**
     * Set by init and read when reviews finish loading; onStop clears it so that a later reviews
     * load does not scroll again.
     */
    private var scrollToReviews = false
    private var originProductList = TrackingConst.OriginProductList.NOT_SET

    /**
     * The listeners must exist before setWishlistInteractor hands addToCartListener to the price
     * box, and this block runs before any public method can be called.
     */
    init {
        setShoppingListeners()
    }

    /**
     * Derived from the view model, so it stays null until the first article load succeeds or a
     * format selection supplies one.
     */
    val article: Article?
        get() = viewModel?.article

    /**
     * The add request is fired without waiting for its result; the digital-article login check
     * runs right after and may open a separate information screen.
     */
    private fun addArticleToWishlist(article: Article) {
        defaultWishlistInteractor?.addArticleToWishlist(article, addToWishlistListener)
        if (checkLoginInformationForDigitalArticleUseCase.execute(article)) {
            adpNavigator?.openLoginInformationForDigitalArticle(article)
        }
    }

    /**
     * A new listener object is built each time onPageActive makes this page current, so the view
     * always reports results to the current page's presenter.
     */
    private fun getResultActionListener(): ResultAction.Listener {
        return object : ResultAction.Listener {
            /**
             * Audio is stopped before the format-selection screen opens, and the review button
             * shows a loading state while composition starts.
             */
            override fun onActionStart(action: ResultAction.Action, data: Any?) {
                when (action) {
                    ResultAction.Action.OPEN_FORMAT_SELECTION -> {
                        stopAudioSamplePlayback()
                    }
                    ResultAction.Action.COMPOSE_REVIEW -> {
                        view.updateReviewButton(AddReviewButton.State.LOADING)
                    }
                    else -> {
                    }
                }
            }

            /**
             * Action types without their own branch fall through to the price box presenter, and
             * so does the store-selection case after the alert is updated.
             */
            override fun onActionSuccess(action: ResultAction.Action, data: Any?) {
                when (action) {
                    ResultAction.Action.LOGIN_FOR_REVIEW_COMPOSITION -> {
                        startReviewComposition()
                    }
                    ResultAction.Action.COMPOSE_REVIEW -> {
                        view.updateReviewButton(AddReviewButton.State.WITH_REVIEWS)
                    }
                    ResultAction.Action.OPEN_FORMAT_SELECTION -> {
                        // A format selection returns a different Article. It replaces the view
                        // model (which reloads reviews), is tracked, is shown at once in reduced
                        // form, and then is reloaded in full by its matNr. A non-Article result is
                        // ignored.
                        val newArticle = data as? Article
                        newArticle?.let {
                            setArticleAndCreateViewModel(it)
                            trackViewArticle()
                            showReducedData()
                            newArticle.matNr?.let { matNr -> loadData(matNr) }
                        }
                    }
                    ResultAction.Action.FORMAT_SELECTION_SHOPPING_CART_CHANGED,
                    ResultAction.Action.FORMAT_SELECTION_WISHLIST_CHANGED -> {
                        // Data is expected to be a Boolean; actions and price box refresh only
                        // when the change succeeded.
                        val successfulUpdate = data as Boolean
                        if (successfulUpdate) {
                            actionPresenter.update()
                            priceBoxPresenter.update(null)
                        }
                    }
                    // Routing through onArticleActionItemSelected applies the same debounce as
                    // direct taps.
                    ResultAction.Action.ARTICLE_ACTION -> {
                        val actionItemType = data as ArticleActionItemType
                        onArticleActionItemSelected(actionItemType)
                    }
                    ResultAction.Action.OPEN_STORE_SELECTION_FOR_AVAILABILITY -> {
                        handleAnotherStoreSelectedFloatingAlert()
                        priceBoxPresenter.onActionSuccess(action, data)
                    }
                    else -> priceBoxPresenter.onActionSuccess(action, data)
                }
            }

            override fun onActionFail(action: ResultAction.Action, data: Any?) {
                // On a failed login or composition, the review button returns to the state that
                // matches the reviews already loaded.
                if (action == ResultAction.Action.LOGIN_FOR_REVIEW_COMPOSITION || action == ResultAction.Action.COMPOSE_REVIEW) {
                    val state = if (reviewsPresenter.getReviewsCount() > 0) AddReviewButton.State.WITH_REVIEWS else AddReviewButton.State.WITHOUT_REVIEWS
                    view.updateReviewButton(state)
                }
            }
        }
    }

    /**
     * The alert shows only when the active store differs and the article allows store pickup; in
     * every other case it is hidden.
     */
    private fun handleAnotherStoreSelectedFloatingAlert() {
        if (storeInfoPreferencesController.isActiveStoreIsDifferent()) {
            if (isArticleOrderableInStore()) {
                view.showAnotherStoreSelected()
            } else {
                view.hideAnotherStoreSelected()
            }
        } else {
            view.hideAnotherStoreSelected()
        }
    }

    /**
     * Trailers count as images. For example, 3 pictures and 1 trailer give "1/4". With one item or
     * none nothing is shown here, and showPlaceholder hides the counter.
     */
    private fun initImageCounterTextView() {
        val pictureSize = article?.pictures?.size ?: 0
        val trailerSize = article?.trailers?.size ?: 0
        val imageCount = pictureSize + trailerSize
        if (imageCount > 1) {
            val imageCountInfo = String.format("1/%d", imageCount)
            view.showImageCountInfo(imageCountInfo)
        }
    }

    /**
     * A null article or a null storePickup both count as not orderable.
     */
    private fun isArticleOrderableInStore() = article?.storePickup ?: false

    /**
     * The loading indicator appears only for an attached, current page. On success the view model
     * is replaced and presented, and the theme world is loaded next; onSuccess waits for that
     * teaser step. On failure the view shows the error and onSuccess never runs.
     */
    private fun loadData(matNr: String, onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        if (view.isAttached && isCurrentPage) {
            view.showLoading()
        }
        getArticleUseCase.execute(ServiceParameter.ArticleParameter.MatNrParam(matNr), { newArticle ->
            setArticleAndCreateViewModel(newArticle)
            presentDetailed()
            val themeWorldIds = newArticle.themeWorldIds
            // Missing theme-world ids become an empty list rather than skipping the teaser
            // request.
            loadThemeWorld(matNr, themeWorldIds.orEmpty(), onSuccess)
        }, {
            view.showError(it)
            onError?.invoke(it)
        })
    }

    /**
     * onSuccess is invoked on both teaser success and teaser error, so a failed teaser still
     * completes initialisation.
     */
    private fun loadThemeWorld(matNr: String, themeWorlds: List<String>, onSuccess: (() -> Unit)? = null) {
        getThemeWorldTeaserUseCase.execute(
            ThemeWorldTeaserParameter(matNr, themeWorlds),
            onSuccess = { teaser ->
                view.updateThemeWorldTeaser(teaser)
                onSuccess?.invoke()
            }, onError = {
                // Nothing to do. Don't show the teaser.
                onSuccess?.invoke()
            }
        )
    }

    /**
     * Returns quietly when no view model exists. The reco panel is updated even for a non-current
     * page, and showData applies the current-page check itself.
     */
    private fun presentDetailed() {
        val model = viewModel ?: return
        view.updateRecoPanel(model.article)
        showData(model)
    }

    /**
     * Only the current page records history, so pages loaded while not shown add no entries.
     */
    private fun saveViewedArticleToLocalHistory(article: Article) {
        if (isCurrentPage) {
            article.matNr?.let { addToLocalHistoryUseCase.execute(it) }
        }
    }

    /**
     * Every new article also triggers a fresh review load for it.
     */
    private fun setArticleAndCreateViewModel(article: Article) {
        viewModel = AdpViewModel(article, uiArticleMapper)
        loadReviews()
    }

    /**
     * Wishlist membership is checked at click time, so one listener toggles correctly after later
     * changes; without an interactor the click is ignored.
     */
    private fun setPriceBoxViewWishlistListener(): View.OnClickListener {
        return View.OnClickListener {
            val wishlistInteractor = defaultWishlistInteractor ?: return@OnClickListener
            if (wishlistInteractor.isArticleOnWishlist(article?.matNr)) {
                removeArticleFromWishlist()
            } else {
                article?.let { addArticleToWishlist(it) }
            }
        }
    }

    /**
     * All four listeners refresh the action bar and price box on success; the cart listeners also
     * report true or false to the view so it can notify the user.
     */
    private fun setShoppingListeners() {
        addToCartListener = object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                actionPresenter.update()
                view.notifyShoppingCartAdd(true)
                priceBoxPresenter.updateUiData()
            }

            override fun onError(error: Throwable) {
                view.notifyShoppingCartAdd(false)
            }
        }

        addToWishlistListener = object : AddItemToWishlistListener {
            override fun onItemAdded() {
                actionPresenter.update()
                priceBoxPresenter.updateUiData()
            }

            override fun onItemAddError(error: Throwable) {
            }
        }

        removeFromCartListener = object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                actionPresenter.update()
                view.notifyShoppingCartRemove(true)
                priceBoxPresenter.updateUiData()
            }

            override fun onError(error: Throwable) {
                view.notifyShoppingCartRemove(false)
            }
        }

        removeFromWishlistListener = object : RemoveItemFromWishlistListener {
            override fun onItemRemoved() {
                actionPresenter.update()
                priceBoxPresenter.updateUiData()
            }

            override fun onItemRemoveError(error: Throwable) {
            }
        }
    }

    /**
     * Full rendering happens only on the current page, while the store alert is updated in every
     * case. Audio header choice: no entries hides the header, read samples show the audio-samples
     * header, and anything else shows the track-list header.
     */
    private fun showData(viewModel: AdpViewModel) {
        if (isCurrentPage) {
            headerPresenter.setArticleViewModel(viewModel)
            imagePresenter.loadImage(viewModel.article)
            actionPresenter.setAnArticle(viewModel.article)
            metablockPresenter.setupMetablock(viewModel.article)
            reviewsPresenter.showReviews()
            audioSamplesPresenter.setArticle(viewModel.article)
            when {
                !audioSamplesPresenter.hasEntries() -> view.hideAudioSamplesHeader()
                audioSamplesPresenter.hasReadSamples() -> view.showAudioSamplesHeader()
                else -> view.showTrackListHeader()
            }
            // The origin list is set before the article, ahead of setArticle.
            priceBoxPresenter.setOriginProductList(originProductList)
            priceBoxPresenter.setArticle(viewModel)
            priceBoxPresenter.setActiveTab(configPreferences.activePriceboxTab)
            showDescription()
            view.showContent()
            // The count comes from reviews already loaded; onReviewsLoaded updates the button
            // again when a later load finishes.
            if (reviewsPresenter.getReviewsCount() > 0) {
                view.updateReviewButton(AddReviewButton.State.WITH_REVIEWS)
            } else {
                view.updateReviewButton(AddReviewButton.State.WITHOUT_REVIEWS)
            }
            article?.let { saveViewedArticleToLocalHistory(it) }
        }
        handleAnotherStoreSelectedFloatingAlert()
    }

    /**
     * Bullet-point labels need the view's resources, so nothing is updated while detached.
     */
    private fun showDescription() {
        if (!view.isAttached) {
            return
        }
        val bulletPoints = viewModel?.getBulletPointsLabel(view.viewResources)
        val descriptionText = viewModel?.article?.informationSection?.description
        view.updateDescription(bulletPoints, descriptionText)
    }

    /**
     * Shows the parts that the already known article can fill before the full reload finishes;
     * action labels stay hidden and the current-page check is not applied here.
     */
    private fun showReducedData() {
        view.showContent()
        viewModel?.let {
            headerPresenter.setArticleViewModel(it)
            priceBoxPresenter.setArticle(it)
            actionPresenter.setAnArticle(it.article)
            imagePresenter.loadImage(it.article)
            metablockPresenter.setupMetablock(it.article)
            saveViewedArticleToLocalHistory(it.article)
        }
        priceBoxPresenter.setActiveTab(configPreferences.activePriceboxTab)
        actionPresenter.updateLabelVisibility(ArticleActionItemView.LabelVisibility.HIDDEN)
        handleAnotherStoreSelectedFloatingAlert()
    }

    /**
     * Only articles with audio samples stop playback, and nothing happens without an article.
     */
    private fun stopAudioSamplePlayback() {
        val article = article ?: return
        if (article.hasAudioSample()) {
            audioSamplesPresenter.stop()
        }
    }

    /**
     * A logged-out user is sent through LOGIN_FOR_REVIEW_COMPOSITION; its success calls
     * startReviewComposition, which comes back here and now takes the logged-in path to
     * COMPOSE_REVIEW.
     */
    private fun writeReview() {
        if (userPrefs.isUserLoggedIn()) {
            view.updateReviewButton(AddReviewButton.State.LOADING)
            viewModel?.let {
                adpPagerHandler?.performActionForResult(ResultAction.Action.COMPOSE_REVIEW, it.article)
            }
        } else {
            adpPagerHandler?.performActionForResult(ResultAction.Action.LOGIN_FOR_REVIEW_COMPOSITION)
        }
    }

    /**
     * Clears the current active store.
     */
    fun clearActiveStore() {
        storeInfoPreferencesController.setActiveStore(null)
    }

    /**
     * Parameters are stored before loadData because showData and trackViewArticle read them, and
     * the reviews listener is set first so the first load reports back. onInitFinished and the
     * view tracking run only after the article and teaser steps, never on an article load error.
     */
    fun init(
        matNr: String,
        tablet: Boolean = false,
        pagePosition: Int = -1,
        scrollToReviews: Boolean = false,
        retNr: String? = null,
        originProductList: TrackingConst.OriginProductList,
        onInitFinished: () -> Unit
    ) {
        this.pagePosition = pagePosition
        this.retNr = retNr
        this.originProductList = originProductList
        this.scrollToReviews = scrollToReviews
        actionPresenter.setTablet(tablet)
        reviewsPresenter.setListener(this)
        loadData(matNr, onSuccess = {
            onInitFinished()
            trackViewArticle()
        })
    }

    /**
     * Does nothing until a view model exists.
     */
    fun loadReviews() {
        val article = viewModel?.article ?: return
        reviewsPresenter.loadReviews(article)
    }

    fun metablockLoadMoreFields() = metablockPresenter.loadMoreOfFields()

    /**
     * Selections within DEBOUNCE_INTERVAL of the last handled one are dropped. For example, last
     * at 10000 and a tap at 10800 gives a diff of 800, which is not above 1000, so it is ignored;
     * a tap at 11001 is handled. Every branch, including the scroll ones, needs both an article
     * and a navigator.
     */
    fun onArticleActionItemSelected(itemType: ArticleActionItemType) {
        val now = System.currentTimeMillis()
        val diff = now - latestActionInteraction
        if (diff <= DEBOUNCE_INTERVAL) {
            return
        }

        val article = this.article
        if (article != null) {
            adpNavigator?.let { navigator ->
                when (itemType) {
                    ArticleActionItemType.SHARE -> navigator.shareArticle(article)
                    ArticleActionItemType.TRAILER -> navigator.openTrailer(article)
                    ArticleActionItemType.AUDIO_SAMPLE -> {
                        if (view.isAttached && isCurrentPage) {
                            view.scrollToAudioSamples()
                        }
                    }
                    ArticleActionItemType.READING_SAMPLE -> navigator.openReadingSample(article)
                    ArticleActionItemType.GOTO_CART -> {
                        if (view.isAttached && isCurrentPage) {
                            view.scrollToPriceBox()
                        }
                    }
                    ArticleActionItemType.WISHLIST_ADD -> addArticleToWishlist(article)
                    ArticleActionItemType.WISHLIST_REMOVE -> removeArticleFromWishlist()
                    ArticleActionItemType.AUTHOR_SEARCH -> startSearchByAuthor()
                }
            }
        }
        // The timestamp is updated even when the article or navigator was missing, so those taps
        // also start a new debounce window.
        latestActionInteraction = System.currentTimeMillis()
    }

    /**
     * Sets all four collaborators from the provider; onDetach clears the same four back to null.
     */
    fun onAttach(handlerProvider: HandlerProvider) {
        setAdpNavigator(handlerProvider.adpNavigator)
        setAdpPagerHandler(handlerProvider.adpPagerHandler)
        setWishlistInteractor(handlerProvider.defaultWishlistInteractor)
        setPageEventListener(handlerProvider.pageEventListener)
    }

    fun onDetach() {
        setAdpNavigator(null)
        setWishlistInteractor(null)
        setAdpPagerHandler(null)
        setPageEventListener(null)
    }

    override fun onLoadWishlistError(error: Throwable) {
    }

    /**
     * A mismatching position marks the page inactive and stops audio; a match marks it current,
     * installs the result listener and renders the stored article.
     */
    fun onPageActive(position: Int) {
        if (pagePosition != position) {
            isCurrentPage = false
            stopAudioSamplePlayback()
            return
        }
        isCurrentPage = true
        view.setResultActionListener(getResultActionListener())
        present()
    }

    /**
     * The scroll request set by init is honoured once reviews exist to scroll to, and only while
     * the view is attached.
     */
    override fun onReviewsLoaded(count: Int) {
        reviewsPresenter.showReviews()
        if (view.isAttached) {
            view.updateReviewButton(if (count == 0) AddReviewButton.State.WITHOUT_REVIEWS else AddReviewButton.State.WITH_REVIEWS)
            if (scrollToReviews) {
                view.scrollToReviews()
            }
        }
    }

    override fun onReviewsLoadingError(errorMsg: String?) {
        errorMsg?.let { Log.e(TAG, it) }
    }

    /**
     * Clearing the flag prevents a repeat scroll to reviews when reviews load again later.
     */
    fun onStop() {
        stopAudioSamplePlayback()
        scrollToReviews = false
    }

    /**
     * A current page only refreshes the action bar; otherwise the article is set on the actions
     * presenter again.
     */
    override fun onWishlistLoaded() {
        if (isCurrentPage) {
            actionPresenter.update()
        } else {
            viewModel?.article?.let { actionPresenter.setAnArticle(it) }
        }
    }

    fun openWebLink(webLink: String?) {
        if (webLink != null) {
            adpNavigator?.openSimpleLandingpage(webLink, false)
        }
    }

    /**
     * Renders only when the loaded article has a matNr, so it is a no-op before the first load.
     */
    fun present() {
        if (article?.matNr != null) {
            presentDetailed()
        }
    }

    /**
     * Needs a loaded article with a matNr; the result goes to removeFromWishlistListener.
     */
    fun removeArticleFromWishlist() {
        val matNr = viewModel?.article?.matNr ?: return
        defaultWishlistInteractor?.removeArticleFromWishlist(matNr, true, removeFromWishlistListener)
    }

    /**
     * View clicks go through onArticleActionItemSelected, so they share the debounce.
     */
    fun setActionView(actionView: ArticleActionView) {
        actionPresenter.setView(actionView)
        actionView.actionListener = { _, data -> onArticleActionItemSelected(data) }
    }

    /**
     * Persisted in configPreferences, which is where showData and showReducedData read the tab
     * from.
     */
    fun setActivePriceboxTab(position: Int) {
        priceBoxPresenter.setActiveTab(position)
        configPreferences.activePriceboxTab = position
    }

    /**
     * The metablock and price box presenters receive the same navigator, including null on detach.
     */
    fun setAdpNavigator(navigator: AdpNavigator?) {
        adpNavigator = navigator
        metablockPresenter.setAdpNavigator(navigator)
        priceBoxPresenter.setAdpNavigator(navigator)
    }

    /**
     * The price box presenter gets the same handler, including null on detach.
     */
    fun setAdpPagerHandler(handler: AdpPagerHandler?) {
        adpPagerHandler = handler
        priceBoxPresenter.setAdpPagerHandler(handler)
    }

    fun setAudioSamplesListView(audioSamplesListView: ArticleAudioSamplesList) {
        audioSamplesPresenter.setView(audioSamplesListView)
    }

    fun setHeaderView(headerView: ArticleHeaderView) {
        headerPresenter.setView(headerView)
    }

    /**
     * Image shape decides action label visibility: UNDETERMINED and RECT show labels, SQUARE and
     * LYING_RECT hide them. A click opens the image only when a large cover URL exists and a
     * navigator is attached.
     */
    fun setImageView(imageView: ArticleImageView) {
        imagePresenter.setView(imageView)
        imagePresenter.setOnImageLoadedListener(object : ArticleImagePresenter.OnImageLoadedListener {
            override fun onImageShapeDetermined(shape: ArticleImagePresenter.OnImageLoadedListener.Shape) {
                when (shape) {
                    ArticleImagePresenter.OnImageLoadedListener.Shape.UNDETERMINED -> {
                        actionPresenter.updateLabelVisibility(ArticleActionItemView.LabelVisibility.VISIBLE)
                    }
                    ArticleImagePresenter.OnImageLoadedListener.Shape.RECT -> {
                        actionPresenter.updateLabelVisibility(ArticleActionItemView.LabelVisibility.VISIBLE)
                    }
                    ArticleImagePresenter.OnImageLoadedListener.Shape.SQUARE,
                    ArticleImagePresenter.OnImageLoadedListener.Shape.LYING_RECT -> {
                        actionPresenter.updateLabelVisibility(ArticleActionItemView.LabelVisibility.HIDDEN)
                    }
                }
            }

            override fun showPlaceholder() = view.hideImageCountInfo()

            override fun onImageLoaded() = initImageCounterTextView()
        })

        imageView.setOnClickListener {
            val article = this.article ?: return@setOnClickListener
            adpNavigator?.let { navigator ->
                if (article.getCoverUrl(CoverSize.SIZE_INDEX_LARGE) != null) {
                    navigator.openImage(article)
                }
            }
        }
    }

    fun setMetablockView(metablock: Metablock, metablockHeader: View) {
        metablockPresenter.setView(metablock)
        metablockPresenter.setHeader(metablockHeader)
    }

    fun setPageEventListener(pageEventListener: AdpPageEvents?) {
        this.pageEventListener = pageEventListener
    }

    /**
     * One wishlist listener is shared by the view and the price box presenter, so both toggle
     * through the same logic. A checkout label tap scrolls to the price box and reports the tapped
     * tab index to the page listener.
     */
    fun setPriceBoxView(priceBoxView: PriceBoxView) {
        priceBoxPresenter.setView(priceBoxView)
        priceBoxView.setFormatBtnOnClickListener {
            viewModel?.article?.let { article: Article ->
                adpPagerHandler?.performActionForResult(ResultAction.Action.OPEN_FORMAT_SELECTION, article)
            }
        }
        val listener = setPriceBoxViewWishlistListener()
        priceBoxView.setWishlistBtnOnClickListener(listener)
        priceBoxPresenter.setWishlistBtnOnClickListener(listener)
        priceBoxView.setCheckoutLabelOnClickListener { index ->
            view.scrollToPriceBox()
            pageEventListener?.onActivePriceboxTabChanged(index)
        }
    }

    fun setReviewsListView(reviewsList: ArticleReviewsList) {
        reviewsPresenter.setView(reviewsList)
        reviewsList.setOnClickListener(object : ArticleReviewsListener {
            override fun onReviewerProfileClicked(reviewer: ArticleReviewBookseller) {
                adpNavigator?.openReviewerProfilePage(reviewer)
            }
        })
    }

    /**
     * The price box also receives addToCartListener here, so it is set again on each attach and
     * detach.
     */
    fun setWishlistInteractor(handler: WishlistInteractor?) {
        defaultWishlistInteractor = handler
        actionPresenter.setWishlistInteractor(handler)
        priceBoxPresenter.setWishlistInteractor(handler)
        priceBoxPresenter.setShoppingListeners(addToCartListener)
    }

    fun showRecoPanel() {
        pageEventListener?.onShoppingInteraction()
    }

    /**
     * Without a navigator (that is, while detached) review composition is not started.
     */
    fun startReviewComposition() {
        if (adpNavigator != null) {
            writeReview()
        }
    }

    /**
     * Authors are mapped to their text. The click event is labelled with the first author only,
     * but the search receives the full list; with no authors nothing is tracked or searched.
     */
    fun startSearchByAuthor() {
        val navigator = adpNavigator ?: return
        val authors = article?.authors?.map { it.text }.orEmpty()
        if (authors.isEmpty()) {
            return
        }
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                component = TrackingConst.Component.ARTICLE_HEADER,
                interaction = "mehr-von-autor",
                label = authors.first()
            )
        )
        navigator.searchMoreOfField(ArticleResultListParameter.MoreOfField.Author, authors)
    }

    /**
     * retNr from init goes into the event, and nothing is sent without an article.
     */
    fun trackViewArticle() {
        article?.let { article ->
            trackingFacade.trackECommerceEvent(
                ECommerceEvent.ViewArticleEvent(
                    TrackingArticle.mapFromArticle(article), retNr
                )
            )
        }
    }

    companion object {
        private val TAG = AdpPagePresenter::class.java.simpleName
        /**
         * Measured in milliseconds, matching System.currentTimeMillis in the debounce check.
         */
        private const val DEBOUNCE_INTERVAL = 1000 // 1 second
    }
}
