/*
 * Shows a graph of related articles around one article, picked by the creation id in the
 * fragment's arguments. startLoaders first puts a placeholder root with an optional cover, then
 * NextGraphDataLoader delivers the real tree; each delivered tree gets its cover thumbnails loaded
 * through Glide, and every arrived bitmap redraws the graph. A single tap loads overlay data for
 * the review and menu overlay controllers, while a double tap or the menu's center action makes
 * that node the new root and pushes the old root onto backStack. The system back press and the
 * on-screen back button share one callback that pops this stack before leaving the screen.
 */
package eu.alvilio.next.ui.graph

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.GetArticleUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Picture
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.next.ui.R
import eu.alvilio.next.ui.NEXTNavigator
import eu.alvilio.next.ui.NextGraphListener
import eu.alvilio.next.ui.NextGraphView
import eu.alvilio.next.ui.databinding.NextGraphFragmentBinding
import eu.alvilio.next.ui.model.NextGraphTree
import eu.alvilio.next.ui.model.NextGraphTree.BasicGraphTreeData
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.formatselection.FormatSelectionDialog
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import java.util.Stack
import javax.inject.Inject
import kotlin.math.roundToInt

class NextGraphFragment :
    BaseFragment(),
    FormatSelectionDialog.ChooseArticleFormatListenerContainer,
    HasAndroidInjector {

    /**
     * Roots that were replaced by centering, most recent on top; while it is empty the back button
     * is hidden and back leaves the fragment.
     */
    private val backStack = Stack<NextGraphTree<*>>()

    /**
     * Cleared in onDestroyView, so image callbacks, loader results or the delayed centering that
     * arrive later do nothing through the safe calls.
     */
    var nextGraph: NextGraphView? = null

    private var binding: NextGraphFragmentBinding? = null

    @Inject
    lateinit var nextNavigator: NEXTNavigator

    @Inject
    lateinit var getArticleUseCase: GetArticleUseCase

    @Inject
    lateinit var addToLocalHistoryUseCase: AddToLocalHistoryUseCase

    @Inject
    lateinit var getBooksellerReviewsUseCaseImplUseCase: GetBooksellerReviewsUseCase

    @Inject
    lateinit var nextGraphUseCase: NextGraphUseCase

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    private var btnBack: View? = null
    private var btnSearch: View? = null

    private var containerReview: RelativeLayout? = null
    private var containerOverlay: RelativeLayout? = null

    private var overlayDataLoader: OverlayDataLoader? = null
    /**
     * Created on the first loadGraphData call and reused for every later load, including retries.
     */
    private var treeLoader: NextGraphDataLoader? = null

    /**
     * Both controllers are assigned in setUpNextGraph and stay null if the overlay containers are
     * missing.
     */
    internal var reviewOverlayController: ReviewOverlayController? = null
    internal var menuController: ArticleMenuOverlayController? = null

    // Walks back through previously centered graphs before leaving the screen
    private val onBackPressedCallback =
        OnBackPressedCallback(true) {
            if (!backStack.isEmpty()) {
                val tree = backStack.pop()
                // Bitmaps are reloaded because centerElement cleared them before pushing this
                // tree.
                loadImagesForTree(tree)
                nextGraph?.root = tree
                updateBackButton()
            } else {
                parentFragmentManager.popBackStack()
            }
        }

    /**
     * Depth-first search for the node whose article has the given creation id; it centers the
     * first match and stops. A node without ArticleTreeData ends the search on that branch,
     * children included, so the placeholder root from startLoaders always yields false.
     */
    private fun centerElement(
        root: NextGraphTree<*>?,
        creationId: Long,
    ): Boolean {
        root ?: return false
        val data = root.data as? ArticleTreeData ?: return false
        if (creationId == data.article.creationId) {
            centerElement(root)
            return true
        }
        for (child in root.children) {
            if (centerElement(child, creationId)) {
                return true
            }
        }
        return false
    }

    /**
     * Callers must pass a node holding ArticleTreeData, since the cast near the end is unchecked.
     * The old root's bitmaps are dropped to free memory before it is stacked, then the new root
     * gets its images and a fresh graph load for its article.
     */
    private fun centerElement(tree: NextGraphTree<*>) {
        val oldRoot = nextGraph?.root
        if (oldRoot != null) {
            oldRoot.clearBitmaps()
            backStack.add(oldRoot)
            updateBackButton()
        }

        loadImagesForTree(tree)
        nextGraph?.root = tree

        val data: ArticleTreeData =
            tree.data as ArticleTreeData
        loadGraphData(data.article.creationId)
    }

    private fun loadCoverImage(
        coverUrl: String,
        data: BasicGraphTreeData,
    ) {
        // Skipped when the fragment has no context; a null bitmap is ignored and only a real one
        // triggers a full redraw.
        context?.let { loadImageWithGlide(
            it,
            coverUrl,
            object : InteractionListener<Bitmap?> {
                override fun onSuccess(result: Bitmap?) {
                    if (result != null) {
                        data.setImage(result)
                        onGraphDataChanged()
                    }
                }

                override fun onError(error: Throwable) {
                    Log.d(TAG, "Error loading next graph image", error)
                }
            },
        ) }
    }

    private fun loadGraphData(creationId: Long) {
        if (treeLoader == null) {
            treeLoader = NextGraphDataLoader(nextGraphUseCase)
        }
        // The loader may call back more than once: the call with isRoot replaces the root, and the
        // others only refresh the given subtree. Any error swaps the graph for the error page.
        treeLoader?.loadTree(
            creationId,
            object : NextGraphDataLoader.NextGraphDataLoadedListener {
                override fun onGraphDataLoaded(
                    tree: NextGraphTree<ArticleTreeData>,
                    isRoot: Boolean,
                ) {
                    Log.d(TAG, "onGraphDataLoaded: ${tree.data.title}")
                    loadImagesForTree(tree)
                    if (isRoot) {
                        nextGraph?.setRoot(tree)
                    } else {
                        nextGraph?.notifyDataSetChanged(tree)
                    }
                }

                override fun onGraphDataError(error: Throwable) {
                    showError(error)
                }
            },
        )
    }

    /**
     * Pre-order walk; nodes without an article or thumbnail load nothing, but their children are
     * still visited.
     */
    private fun loadImagesForTree(tree: NextGraphTree<*>) {
        val picture: Picture? = (tree.data as? ArticleTreeData)?.article?.cover
        val thumbnailUrl = picture?.thumbnail
        if (thumbnailUrl != null) {
            loadCoverImage(thumbnailUrl, tree.data)
        }
        for (child in tree.children) {
            loadImagesForTree(child)
        }
    }

    override val screenTrackInfo: ScreenTrackInfo
        get() {
            // Without arguments the tracked creation id is null.
            val creationId = arguments?.getLong(EXTRA_KEY_CREATION_ID)
            return ScreenTrackInfo(TrackingConst.ScreenName.NEXT_GRAPH, creationId)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NextGraphFragmentBinding.inflate(inflater, container, false)
        // setupUI must run before startLoaders, because startLoaders sets the root on the
        // nextGraph that setupUI assigns.
        setupUI(binding!!)

        // The overlay loader is built after the graph listener is attached; taps before this point
        // find it null and load nothing.
        overlayDataLoader =
            OverlayDataLoader(
                getArticleUseCase,
                getBooksellerReviewsUseCaseImplUseCase,
                lifecycleScope,
            )

        startLoaders()

        onBackPressedCallback.isEnabled = true
        // Registered with the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return binding!!.root
    }

    override fun onDestroyView() {
        nextGraph = null
        onBackPressedCallback.isEnabled = false
        super.onDestroyView()
    }

    fun onGraphDataChanged() {
        nextGraph?.notifyDataSetChanged()
    }

    private fun navigateToArticleDetails(
        article: Article?,
        scrollToReview: Boolean,
    ) {
        // Without a matNr no navigation happens.
        val matNr = article?.matNr ?: return
        val openAdpData =
            OpenAdpData(
                ServiceParameter.ArticleParameter.MatNrParam(matNr),
                scrollToReview = scrollToReview,
                originProductList = TrackingConst.OriginProductList.NEXT_GRAPH_ARTICLE_LIST,
            )
        nextNavigator.navigateToAdp(openAdpData)
    }

    private fun openReadSample(article: Article?) {
        article ?: return
        // The event is tracked first; the local history entry is written only when a matNr exists.
        trackingFacade.trackCustomEvent(CustomEvent.ArticleInformationEvent.ReadingSampleEvent(article))
        nextNavigator.openReadingSample(article)
        article.matNr?.let { addToLocalHistoryUseCase.execute(it) }
    }

    private fun setUpNextGraph() {
        // Without the review container neither the graph listener nor any overlay controller is
        // set up.
        val container = containerReview ?: return
        nextGraph?.setNextGraphListener(GraphListener())
        reviewOverlayController =
            ReviewOverlayController(
                container,
                object : ReviewOverlayController.ReviewClickListener {
                    override fun onReviewerDetailsClick(data: OverlayData?) {
                        val bookseller = data?.review?.bookseller
                        bookseller
                            ?.booksellerId
                            ?.let { nextNavigator.navigateToBooksellerProfile(it.toLong()) }
                    }

                    override fun onReviewClick(data: OverlayData?) {
                        nextGraph?.closeOverlays()
                        navigateToArticleDetails(data?.article, true)
                    }
                },
            )
        nextGraph?.addOverlayController(reviewOverlayController!!)

        containerOverlay?.let {
            // Every menu action closes the open overlays before it runs.
            val controller =
                ArticleMenuOverlayController(it) { data, item ->
                    nextGraph?.closeOverlays()

                    when (item) {
                        ArticleMenuOverlayController.MenuItem.SAMPLES -> {
                            openReadSample(data.article)
                        }

                        ArticleMenuOverlayController.MenuItem.DETAILS -> {
                            navigateToArticleDetails(data.article, false)
                        }

                        ArticleMenuOverlayController.MenuItem.MAKE_CENTER -> {
                            // The closure returns early when the article has no creation id.
                            val creationId = data.article?.creationId ?: return@ArticleMenuOverlayController

                            // After 300 ms on the main thread the search runs against whatever
                            // root is current at that moment.
                            Handler(Looper.getMainLooper()).postDelayed({
                                centerElement(nextGraph?.root, creationId)
                            }, 300)
                        }

                        ArticleMenuOverlayController.MenuItem.WISHLIST_AND_CART -> {
                            data.article?.let { showArticleFormatSelectionDialog(it) }
                        }

                        // A null item does nothing.
                        null -> {
                            return@ArticleMenuOverlayController
                        }
                    }
                }
            menuController = controller
            nextGraph?.addOverlayController(controller)
        }
    }

    /**
     * Keeps only the latest tap as current: if node A is tapped and then node B, overlay data for
     * A that arrives after B's tap is dropped, and the spinner stays on B until B's data arrives.
     */
    inner class GraphListener : NextGraphListener {
        var lastClickedTree: NextGraphTree<*>? = null

        override fun onItemClicked(tree: NextGraphTree<*>) {
            tree.data as? ArticleTreeData ?: return
            lastClickedTree = tree

            // The spinner is hidden only when data for the last clicked node is delivered.
            nextGraph?.showSpinner(tree)

            overlayDataLoader?.loadOverlayData(
                (tree.data as ArticleTreeData).article,
                object : OverlayDataLoader.OverlayDataLoadedListener {
                    override fun onOverlayDataLoaded(data: OverlayData) {
                        // Ignore results for a node that is no longer the last clicked one
                        if (tree !== lastClickedTree) {
                            return
                        }

                        reviewOverlayController?.setData(data)
                        // The menu overlay also receives the graph's item for this node.
                        menuController?.setData(nextGraph?.getNextItemFromTree(tree), data)

                        // The average rating is rounded to whole stars, e.g. 3.6 shows 4 and 3.4
                        // shows 3.
                        val rating = data.article?.reviewStatistics?.rating
                        if (rating != null) {
                            nextGraph?.showStars(tree, rating.roundToInt())
                        }
                        nextGraph?.showSpinner(null)
                    }
                },
            )
        }

        override fun onItemDoubleClicked(tree: NextGraphTree<*>) {
            // Nodes without an article are ignored; others become the new centered root.
            tree.data as? ArticleTreeData ?: return
            centerElement(tree)
        }
    }

    private fun setupSearchButton() {
        btnSearch?.setOnClickListener {
            nextNavigator.navigateToSearch()
        }
    }

    private fun setupUI(binding: NextGraphFragmentBinding) {
        btnBack = binding.btnBack
        btnSearch = binding.btnSearch
        containerReview = binding.containerReview
        containerOverlay = binding.containerOverlay
        nextGraph = binding.nextGraph

        // Retry hides the error page and runs startLoaders again, which shows the graph container
        // and builds a new placeholder root.
        binding.nextGraphErrorPage.setOnRetryClickListener {
            binding.nextGraphErrorPage.visibility = View.GONE
            startLoaders()
        }

        setupSearchButton()
        setupBackButton()
        setUpNextGraph()
    }

    private fun setupBackButton() {
        // The button runs the same logic as the system back press.
        btnBack?.setOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        updateBackButton()
    }

    private fun updateBackButton() {
        if (backStack.isEmpty()) {
            btnBack?.visibility = View.GONE
        } else {
            btnBack?.visibility = View.VISIBLE
        }
    }

    private fun showArticleFormatSelectionDialog(article: Article) {
        // The dialog is always opened with isReSubRequest set to false from this screen.
        val isReSubRequest = false
        FormatSelectionDialog
            .newInstance(article, isReSubRequest)
            .show(childFragmentManager, null)
    }

    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.alvilio_next)
    }

    /**
     * Called back by the format dialog; after a format is chosen it opens article details without
     * scrolling to reviews, and does nothing when matNr is null.
     */
    override fun getChooseArticleFormatListener() =
        FormatSelectionDialog.ChooseArticleFormatListener { article ->
            val matNr = article.matNr ?: return@ChooseArticleFormatListener
            val openAdpData =
                OpenAdpData(
                    articleParameter = ServiceParameter.ArticleParameter.MatNrParam(matNr),
                    originProductList = TrackingConst.OriginProductList.NEXT_GRAPH_ARTICLE_LIST,
                )
            nextNavigator.navigateToAdp(openAdpData)
        }

    private fun startLoaders() {
        // The container is shown before the arguments check, so a retry always restores it.
        binding?.nextGraphContainer?.visibility = View.VISIBLE
        // Without arguments, nothing is loaded, not even the graph data.
        val args = arguments ?: return
        // Bundle.getLong gives 0 when the key is absent.
        val creationId = args.getLong(EXTRA_KEY_CREATION_ID)
        val imageUrl = args.getString(EXTRA_KEY_IMAGE_URL)

        // Placeholder root without an article, shown until the loader reports a root; clicks and
        // centering ignore it.
        val tree = NextGraphTree(BasicGraphTreeData(""))
        imageUrl?.let { loadCoverImage(it, tree.data) }
        nextGraph?.setRoot(tree)

        loadGraphData(creationId)
    }

    private fun showError(error: Throwable) {
        binding?.nextGraphContainer?.visibility = View.GONE
        binding?.nextGraphErrorPage?.visibility = View.VISIBLE

        binding?.nextGraphErrorPage?.showError(error.toErrorPageViewState())
    }

    companion object {
        private const val EXTRA_KEY_CREATION_ID = "EXTRA_KEY_CREATION_ID"
        private const val EXTRA_KEY_IMAGE_URL = "EXTRA_KEY_IMAGE_URL"

        /**
         * Log tag used for load and image messages.
         */
        val TAG: String = NextGraphFragment::class.java.simpleName

        /**
         * The creation id is always stored; the image URL is optional.
         */
        fun newInstance(
            creationId: Long,
            imageUrl: String?,
        ): NextGraphFragment {
            val args =
                Bundle().apply {
                    putLong(EXTRA_KEY_CREATION_ID, creationId)
                    // A null imageUrl leaves the key out, so the placeholder root shows no
                    // cover.
                    if (imageUrl != null) {
                        putString(EXTRA_KEY_IMAGE_URL, imageUrl)
                    }
                }
            return NextGraphFragment().apply { arguments = args }
        }
    }
}
