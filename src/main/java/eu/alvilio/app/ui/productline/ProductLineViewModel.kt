/*
 * Loads the top-level product-line categories when it is created and exposes them, with loading
 * and error flags, as LiveData view state. The selected category id is kept in SavedStateHandle
 * under "selectedCategoryId". After a load, that id is turned into a tab index. When the user
 * changes tabs, the index is turned back into an id and stored again, so the selection survives
 * state restoration.
 */
package eu.alvilio.app.ui.productline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import javax.inject.Inject
import kotlin.math.max

@HiltViewModel
class ProductLineViewModel @Inject constructor(
    private val getProductLineTopLevelUseCase: GetProductLineTopLevelUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    interface Factory : AssistedSavedStateViewModelFactory<ProductLineViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ProductLineViewModel
    }
    private val _productLineViewState =
        MutableLiveData<ProductLineViewState?>(ProductLineViewState(emptyList()))
    val productLineViewState: LiveData<ProductLineViewState?>
        get() = _productLineViewState

    private val _tabPosition = MutableLiveData<Int>()
    val tabPosition: LiveData<Int>
        get() = _tabPosition

    /**
     * This is read from the handle on every access, so an id written by updateSelectedTabPosition
     * is used by the next fetch.
     */
    private val selectedCategoryNodeId: Long
        get() = savedStateHandle["selectedCategoryId"] ?: -1L

    init {
        fetchTopLevelCategories()
    }

    /**
     * extract index / tab position for selected category saved in navigation args
     * */
    private fun getSelectedTabPosition(topLevelNodes: List<ProductLineCategoryNode>): Int {
        // indexOfFirst gives -1 when no node matches, and max turns that into 0. For node ids [5,
        // 9], a saved 9 gives tab 1 and a saved 7 gives tab 0.
        val targetIndex = topLevelNodes.indexOfFirst {
            it.katToolId == selectedCategoryNodeId
        }

        return max(0, targetIndex)
    }

    fun fetchTopLevelCategories() {
        // Clears old nodes and any old error before the request so that only the loading state
        // shows. If the current value is null, ?. skips the update.
        _productLineViewState.value = _productLineViewState.value?.copy(
            topLevelProductLineNodes = emptyList(),
            isLoading = true,
            error = null
        )
        getProductLineTopLevelUseCase.execute(
            onSuccess = { result ->
                _productLineViewState.value = _productLineViewState.value?.copy(
                    topLevelProductLineNodes = result.children,
                    isLoading = false,
                    error = null
                )

                val tabPosition = getSelectedTabPosition(result.children)
                if (tabPosition > 0) {
                    // Only indexes above 0 are posted, so both a match on the first tab and no
                    // match at all leave tabPosition unchanged.
                    _tabPosition.value = tabPosition
                }
            },
            onError = {
                _productLineViewState.value = _productLineViewState.value?.copy(
                    topLevelProductLineNodes = emptyList(),
                    isLoading = false,
                    error = it
                )
            }
        )
    }

    fun updateSelectedTabPosition(position: Int) {
        // An index outside the list, or a missing state, gives -1L, and that value is still
        // written to saved state.
        val nodeId = _productLineViewState.value
            ?.topLevelProductLineNodes
            ?.getOrNull(position)
            ?.katToolId
            ?: -1L
        savedStateHandle["selectedCategoryId"] = nodeId

        // Only positive ids send the position back to observers. For example, position 2 with node
        // id 14 posts 2, while -1L posts nothing.
        if (nodeId > 0) {
            _tabPosition.value = position
        }
    }
}
