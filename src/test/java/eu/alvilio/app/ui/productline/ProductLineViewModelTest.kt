package eu.alvilio.app.ui.productline

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.domain.interactor.navigation.GetProductLineTopLevelUseCase
import eu.alvilio.domain.model.ProductLineCategoryNode
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.domain.repository.ProductLineRepository
import eu.alvilio.ui.fake
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProductLineViewModelTest {

    private val nodes = listOf(
        ProductLineCategoryNode("Bücher", 1L),
        ProductLineCategoryNode("Spielwaren", 2L),
        ProductLineCategoryNode("Musik", 3L)
    )

    private fun viewModel(response: Single<ProductLineTopLevelResponse>, selectedId: Long? = null): ProductLineViewModel {
        val repository = fake<ProductLineRepository> { name, _ ->
            if (name == "getProductLineTopLevel") response else null
        }
        val useCase = GetProductLineTopLevelUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline())
        val handle = SavedStateHandle(selectedId?.let { mapOf("selectedCategoryId" to it) } ?: emptyMap())
        return ProductLineViewModel(useCase, handle).also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun `top level nodes become the tabs and the saved category selects its tab`() {
        val viewModel = viewModel(Single.just(ProductLineTopLevelResponse(nodes)), selectedId = 3L)

        val state = viewModel.productLineViewState.value!!
        assertEquals(listOf("Bücher", "Spielwaren", "Musik"), state.topLevelHeader)
        assertFalse(state.isLoading)
        assertNull(state.error)
        assertEquals(2, viewModel.tabPosition.value)
    }

    @Test
    fun `a failing request leaves no tabs and keeps the error`() {
        val error = RuntimeException("offline")
        val viewModel = viewModel(Single.error(error))

        val state = viewModel.productLineViewState.value!!
        assertEquals(emptyList<String>(), state.topLevelHeader)
        assertFalse(state.isLoading)
        assertSame(error, state.error)
        assertNull(viewModel.tabPosition.value)
    }
}
