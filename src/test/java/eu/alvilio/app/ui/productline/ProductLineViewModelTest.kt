/*
 * Tests the product line view model, which turns the top-level category response into tab titles
 * and a tab position. It also tests the child view model's banner closing while its list is still
 * loading. The viewModel helper serves a given Single from a faked repository and runs the use
 * case on trampoline schedulers. It idles the main looper after construction, so the request has
 * settled when a test reads the state. A category id saved in the SavedStateHandle selects the tab
 * whose node carries that id, and a failed request leaves the tab position null.
 */
package eu.alvilio.app.ui.productline

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.productline.child.ProductLineChildViewModel
import eu.alvilio.domain.interactor.navigation.GetProductLineSortimentListUseCase
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.model.ProductLineCategoryListResponse
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import eu.alvilio.ui.infobanner.ClosedLargeDigitalArticleBanner
import eu.alvilio.ui.infobanner.GetLargeDigitalArticleBannerInfoUseCase
import eu.alvilio.ui.viewstate.Loading
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProductLineViewModelTest {

    /**
     * Ids 1, 2 and 3 sit at positions 0, 1 and 2, so a saved id of 3 maps to tab index 2.
     */
    private val nodes = listOf(
        ProductLineCategoryNode("Bücher", 1L),
        ProductLineCategoryNode("Spielwaren", 2L),
        ProductLineCategoryNode("Musik", 3L)
    )

    private fun viewModel(response: Single<ProductLineTopLevelResponse>, selectedId: Long? = null): ProductLineViewModel {
        // Only getProductLineTopLevel is answered; any other method gets null.
        val repository = fake<ProductLineRepository> { name, _ ->
            if (name == "getProductLineTopLevel") response else null
        }
        val useCase = GetProductLineTopLevelUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline())
        // The key is only put when an id is given, so a null id gives an empty saved state rather
        // than an entry with a null value.
        val handle = SavedStateHandle(selectedId?.let { mapOf("selectedCategoryId" to it) } ?: emptyMap())
        // Idling here lets results posted to the main looper during construction arrive before the
        // test reads them.
        return ProductLineViewModel(useCase, handle).also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun `top level nodes become the tabs and the saved category selects its tab`() {
        val viewModel = viewModel(Single.just(ProductLineTopLevelResponse(nodes)), selectedId = 3L)

        val state = viewModel.productLineViewState.value!!
        assertEquals(listOf("Bücher", "Spielwaren", "Musik"), state.topLevelHeader)
        assertFalse(state.isLoading)
        assertNull(state.error)
        // Saved id 3 belongs to the third node, Musik, so the selected tab is at index 2.
        assertEquals(2, viewModel.tabPosition.value)
    }

    @Test
    fun `a failing request leaves no tabs and keeps the error`() {
        val error = RuntimeException("offline")
        val viewModel = viewModel(Single.error(error))

        val state = viewModel.productLineViewState.value!!
        assertEquals(emptyList<String>(), state.topLevelHeader)
        assertFalse(state.isLoading)
        // assertSame checks that the very exception from the Single is kept, not a wrapped or
        // copied one.
        assertSame(error, state.error)
        // With no tabs there is nothing to select, so the position stays unset.
        assertNull(viewModel.tabPosition.value)
    }

    @Test
    fun `closing the banner of a category whose list still loads keeps it loading`() {
        // Single.never keeps the sortiment request pending for good, so the child view model
        // cannot leave its loading state by a response.
        val repository = fake<ProductLineRepository> { name, _ ->
            if (name == "getCategoryListSortiment") Single.never<ProductLineCategoryListResponse>() else null
        }
        // The node argument under this key is the first node, Bücher with id 1. The banner use
        // case gets fakes, the Robolectric application and a factory mandant.
        val viewModel = ProductLineChildViewModel(
            GetProductLineSortimentListUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline()),
            GetLargeDigitalArticleBannerInfoUseCase(fake(), fake(), RuntimeEnvironment.getApplication(), DomainEntityFactory.createMandant()),
            ClosedLargeDigitalArticleBanner(fake()),
            RecordingTrackingFacade(),
            SavedStateHandle(mapOf("productLine_child_fragment_node_argument" to nodes[0]))
        )

        // Closing the banner while the list request is still pending must not replace the Loading
        // state.
        viewModel.executeBannerClosing()

        assertTrue(viewModel.viewState.value is Loading)
    }
}
