/*
 * Builds the row list for one product line category screen and publishes it through LiveData as
 * Loading, Success or Failure. The category node comes from the SavedStateHandle, and fetching
 * starts as soon as the view model is created. On success the rows are built in a fixed order: an
 * optional info banner, then a titled block of present categories, then a titled block of
 * categories. Closing the banner tracks an event, records the closure for the node's katToolId,
 * and drops banner rows from the current Success state.
 */
package eu.alvilio.app.ui.productline.child

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.app.R
import eu.alvilio.app.ui.productline.child.ProductLineItemViewState.BannerInfoViewState
import eu.alvilio.app.ui.productline.child.ProductLineItemViewState.CategoryViewState
import eu.alvilio.app.ui.productline.child.ProductLineItemViewState.PresentCategoryViewState
import eu.alvilio.app.ui.productline.child.ProductLineItemViewState.TitleViewState
import eu.alvilio.domain.interactor.navigation.GetProductLineSortimentListUseCase
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.infobanner.ClosedLargeDigitalArticleBanner
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase
import eu.alvilio.ui.infobanner.LargeBannerInfo
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import javax.inject.Inject

@HiltViewModel
class ProductLineChildViewModel @Inject constructor(
    private val getProductLineListUseCase: GetProductLineSortimentListUseCase,
    private val getLargeDigitalArticleBannerInfoUseCase: GetLargeDigitalArticleBannerInfoUseCase,
    private val largeBannerClosed: ClosedLargeDigitalArticleBanner,
    private val trackingFacade: TrackingFacade,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    interface Factory : AssistedSavedStateViewModelFactory<ProductLineChildViewModel> {
        /**
         * The handle passed here is the one categoryNode is read from, so it must carry the node
         * argument.
         */
        override fun create(savedStateHandle: SavedStateHandle): ProductLineChildViewModel
    }
    companion object {
        private val TAG = ProductLineChildViewModel::class.qualifiedName
    }

    /**
     * When this is null, fetching only logs an error and leaves viewState without a value, banner
     * closing does nothing, and getBannerInfo returns null.
     */
    private val categoryNode: ProductLineCategoryNode? =
        savedStateHandle.get<ProductLineCategoryNode>("productLine_child_fragment_node_argument")

    private val _viewState: MutableLiveData<ViewState<ProductLineViewState>> =
        MutableLiveData<ViewState<ProductLineViewState>>()
    val viewState: LiveData<ViewState<ProductLineViewState>>
        get() = _viewState


    init {
        fetchProductLineList()
    }

    /**
     * Only a Success state is rewritten; during Loading or after Failure the closure is still
     * tracked and recorded, but the published value stays as it is.
     */
    fun executeBannerClosing() {
        if (categoryNode == null) return
        trackingFacade.trackCustomEvent(CustomEvent.InfoBannerClosed)
        largeBannerClosed.execute(categoryNode.katToolId)
        (_viewState.value as? Success<ProductLineViewState>)?.let {
            _viewState.value =
                Success<ProductLineViewState>(ProductLineViewState(it.data.items.filter { item -> item !is ProductLineItemViewState.BannerInfoViewState }))
        }
    }

    fun fetchProductLineList() {
        if (categoryNode == null) {
            Log.e(TAG, "category node expected")
        } else {
            // Set before the use case runs so observers see Loading until onSuccess or onError
            // replaces it.
            _viewState.value = Loading()
            getProductLineListUseCase.execute(
                params = categoryNode,
                onSuccess = { productLine ->
                    val items = mutableListOf<ProductLineItemViewState>()
                    getBannerInfo()?.let {
                        // A banner is added only when canBeShown is true, and it is always the
                        // first row when present.
                        if (it.canBeShown) {
                            items.add(BannerInfoViewState(it.headline, it.text))
                        }
                    }
                    if (productLine.presentCategoryList.isNotEmpty()) {
                        // A header is added only for a non-empty block, so two present categories
                        // and no categories give [title, present, present], preceded by the banner
                        // if shown.
                        items.add(TitleViewState(R.string.title_present_category))
                        items.addAll(
                            productLine.presentCategoryList.map {
                                PresentCategoryViewState(
                                    categoryNode.katToolId,
                                    it
                                )
                            })
                    }

                    if (productLine.productLineCategoryList.isNotEmpty()) {
                        items.add(TitleViewState(R.string.title_category))
                        items.addAll(
                            productLine.productLineCategoryList.map {
                                // Each row keeps the parent node's katToolId next to its own child
                                // node.
                                CategoryViewState(categoryNode.katToolId, it)
                            })
                    }

                    _viewState.value = Success(ProductLineViewState(items))
                },
                onError = {
                    _viewState.value = Failure(it)
                }
            )
        }
    }

    /**
     * Looked up by the current node's katToolId; the fetch calls it once per successful load.
     */
    fun getBannerInfo(): LargeBannerInfo? =
        categoryNode?.let {
            getLargeDigitalArticleBannerInfoUseCase.execute(it.katToolId)
        }
}
