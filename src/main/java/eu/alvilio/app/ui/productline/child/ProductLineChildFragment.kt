/*
 * Shows the product-line items of one category node as a grid, switching between loading, error
 * and list layouts as the view model's state changes. newInstance puts the node in the arguments
 * bundle, and screenTrackInfo later reads it back to tag the screen with the node's katToolId.
 * onCreateView installs an empty adapter and a Renderer, wires the click callbacks, then observes
 * viewState so each emission goes through Renderer.render. initViews must run before
 * initInteractions, because the latter casts the adapter that initViews sets.
 */
package eu.alvilio.app.ui.productline.child

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.RetryListBinding
import eu.alvilio.app.ui.productline.ProductLineNavigator
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import javax.inject.Inject

@AndroidEntryPoint
class ProductLineChildFragment : Hilt_ProductLineChildFragment() {

    @Inject
    lateinit var productLineNavigator: ProductLineNavigator

    /**
     * Scoped to this fragment, so retry and banner calls reach the same instance whose viewState
     * is observed.
     */
    private val productLineChildViewModel: ProductLineChildViewModel by viewModels()

    private var binding: RetryListBinding? = null
    /**
     * Created with each new view in initViews and cleared in onDestroyView, so the safe call in
     * the observer skips rendering when it is null.
     */
    private var renderer: Renderer? = null

    companion object {
        /**
         * Shared key between newInstance, which writes the node, and screenTrackInfo, which reads
         * it.
         */
        const val NODE_ARGUMENT = "productLine_child_fragment_node_argument"
        /**
         * With one column on phones, every item fills the row; on tablets only title and banner
         * items span both columns.
         */
        const val columnCountTablet = 2
        const val columnCountPhone = 1


        fun newInstance(node: ProductLineCategoryNode): ProductLineChildFragment {
            val args = Bundle().apply {
                putSerializable(NODE_ARGUMENT, node)
            }
            return ProductLineChildFragment().apply { arguments = args }
        }
    }


    /**
     * Throws ClassCastException if the list's adapter is not yet a ProductLineChildAdapter.
     */
    private fun initInteractions(binding: RetryListBinding) {
        binding.retryButton.setOnClickListener {
            // Retry only asks for a refetch; the outcome arrives as a new viewState emission.
            productLineChildViewModel.fetchProductLineList()
        }

        (binding.list.adapter as ProductLineChildAdapter).apply {
            // Both category kinds navigate, a banner click asks the view model to close the
            // banner, and titles are ignored.
            clickHandler = { viewState ->
                when (viewState) {
                    is ProductLineItemViewState.CategoryViewState -> productLineNavigator.navigateTo(viewState)
                    is ProductLineItemViewState.PresentCategoryViewState -> productLineNavigator.navigateTo(viewState)
                    is ProductLineItemViewState.BannerInfoViewState -> productLineChildViewModel.executeBannerClosing()
                    is ProductLineItemViewState.TitleViewState -> { /* El title no hace nada */ }
                }
            }

            openLandingPage = {
                productLineNavigator.openDigitalArticleLandingPage()
            }
        }
    }


    private fun initViews(binding: RetryListBinding) {
        binding.list.adapter = ProductLineChildAdapter(emptyList())
        renderer = Renderer(binding)
    }


    /**
     * Rebuilt from the arguments on every read; if there are no arguments or no node, the id
     * passed is null.
     */
    override val screenTrackInfo: ScreenTrackInfo
        get() {
            val node = arguments?.run {
                // From API 33 the typed overload is used; older versions use the untyped call with
                // a safe cast, so a value of another type yields null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(NODE_ARGUMENT, ProductLineCategoryNode::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(NODE_ARGUMENT) as? ProductLineCategoryNode
                }
            }

            return ScreenTrackInfo(
                TrackingConst.ScreenName.PRODUCT_LINE,
                node?.katToolId
            )
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RetryListBinding.inflate(inflater, container, false)

        initViews(binding)
        initInteractions(binding)

        // Observing with viewLifecycleOwner binds delivery to this view, so a recreated view
        // subscribes again and receives the latest state.
        productLineChildViewModel.viewState.observe(viewLifecycleOwner) { renderer?.render(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        renderer = null
    }


    override fun onResume() {
        super.onResume()

        // Tracks the banner event only when banner info exists and canBeShown is true, and does so
        // on every resume, including returns to this screen.
        productLineChildViewModel.getBannerInfo()?.takeIf { it.canBeShown }?.also {
            trackingFacade.trackCustomEvent(CustomEvent.InfoBannerShown)
        }
    }


    /**
     * Each render path sets the visibility of all four views, so nothing stays visible from the
     * previous state.
     */
    inner class Renderer(private val binding: RetryListBinding) {

        private fun renderError() {
            binding.retryButton.visibility = View.VISIBLE
            binding.message.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.list.visibility = View.GONE
        }

        private fun renderLoading() {
            binding.progressBar.visibility = View.VISIBLE
            binding.retryButton.visibility = View.GONE
            binding.message.visibility = View.GONE
            binding.list.visibility = View.GONE
        }

        private fun renderSuccess(productLine: ProductLineViewState) {
            binding.retryButton.visibility = View.GONE
            binding.message.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.list.visibility = View.VISIBLE

            val context = binding.root.context
            val adapter = (binding.list.adapter as ProductLineChildAdapter)

            // For example, on a tablet columnCount is 2: titles and banners take span 2, and other
            // items take span 1, so two sit side by side.
            val columnCount = if (UIHelper.isTablet(context)) {
                columnCountTablet
            } else {
                columnCountPhone
            }

            // Title and banner items span the whole row
            binding.list.layoutManager = GridLayoutManager(context, columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {

                        return when (adapter.getItemViewType(position)) {
                            ProductLineChildAdapter.ViewHolderType.TITLE.ordinal -> columnCount
                            ProductLineChildAdapter.ViewHolderType.BANNER_INFO.ordinal -> columnCount
                            else -> 1
                        }
                    }
                }
            }

            adapter.updateItems(productLine.items)
        }

        /**
         * Dispatches on the ViewState subtype; only Success carries data for the list.
         */
        fun render(viewState: ViewState<ProductLineViewState>) {
            when (viewState) {
                is Failure -> renderError()
                is Loading -> renderLoading()
                is Success -> renderSuccess(viewState.data)
            }
        }
    }
}
