/*
 * Drives the onboarding themes and product-lines view models against one faked customer-interests
 * repository that serves fixed choices and records what gets saved. Each test builds a view model
 * and observes its view state. It then picks chips by id, calls sendData and idles the main looper
 * before checking the saved ids, the navigation event and the sending flag. The saved map and the
 * saveFails flag are shared between the fake and the tests. Setting saveFails makes the next save
 * throw, which the themes test uses to check that a snackbar state appears.
 */
package eu.alvilio.app.ui.onboarding

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.onboarding.productlines.OnboardingProductLinesViewModel
import eu.alvilio.app.ui.onboarding.themes.OnboardingThemesViewModel
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsProductLinesUseCase
import eu.alvilio.domain.interactor.customerinterests.GetAllCustomerInterestsThemesUseCase
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsProductLinesUseCase
import eu.alvilio.domain.interactor.customerinterests.SaveCustomerInterestsThemesUseCase
import eu.alvilio.domain.model.customerinterests.CustomerInterestsProductLine
import eu.alvilio.domain.model.customerinterests.CustomerInterestsTheme
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.ui.chipflow.ChipFlowStateHolder
import eu.alvilio.ui.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingInterestsTest {

    /**
     * Keyed by repository method name; holds the list passed to the last successful save call,
     * e.g. [12] under saveUserThemes.
     */
    private val saved = mutableMapOf<String, List<*>>()
    /**
     * When true, both save methods throw instead of recording.
     */
    private var saveFails = false
    /**
     * Answers by method name: two themes with ids 11 and 12, two product lines with ids 21 and 22,
     * and the two save methods. Any other name gets null.
     */
    private val repository = fake<CustomerInterestsRepository> { name, args ->
        when (name) {
            "getAllThemes" -> listOf(CustomerInterestsTheme(11L, "Krimis"), CustomerInterestsTheme(12L, "Manga"))
            "getAllProductLines" -> listOf(CustomerInterestsProductLine("Bücher", 21L), CustomerInterestsProductLine("Filme", 22L))
            "saveUserThemes", "saveUserProductLines" -> {
                // Checked before recording, so a failed save leaves the map holding the previous
                // successful call.
                if (saveFails) throw IllegalStateException("backend down")
                saved[name] = args[0] as List<*>
                Unit
            }
            else -> null
        }
    }

    @Test
    fun themesViewModelSavesTheChosenThemesThenMovesOnAndShowsAnErrorWhenSavingFails() {
        val viewModel = OnboardingThemesViewModel(
            SavedStateHandle(),
            GetAllCustomerInterestsThemesUseCase(repository),
            SaveCustomerInterestsThemesUseCase(repository),
            ChipFlowStateHolder(),
        )
        // Observing before reading value keeps the state LiveData active for the rest of the test.
        viewModel.viewState.observeForever { }
        val chips = viewModel.viewState.value!!.chipFlowViewState.chips

        // Only the chip with id 12 is selected, so the save must receive exactly [12].
        viewModel.onItemClick(chips.first { it.id == 12L })
        viewModel.sendData()

        // Pending main-looper work is run before asserting, so anything the save posted there is
        // visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(12L), saved["saveUserThemes"])
        assertNotNull(viewModel.navigateToNextScreenEvent.getLiveData().value)
        assertFalse(viewModel.viewState.value!!.isSending)

        // The second send runs with saves failing, and the error is expected to surface as a
        // snackbar state.
        saveFails = true
        viewModel.sendData()
        assertNotNull(viewModel.viewState.value!!.snackBarViewState)
    }

    @Test
    fun productLinesViewModelSavesTheChosenProductLines() {
        val viewModel = OnboardingProductLinesViewModel(
            SavedStateHandle(),
            GetAllCustomerInterestsProductLinesUseCase(repository),
            SaveCustomerInterestsProductLinesUseCase(repository),
            ChipFlowStateHolder(),
        )
        viewModel.viewState.observeForever { }
        val chips = viewModel.viewState.value!!.chipFlowViewState.chips

        // Clicking 21 and then 22 selects both product lines, and the save must receive them in
        // that order.
        viewModel.onItemClick(chips.first { it.id == 21L })
        viewModel.onItemClick(chips.first { it.id == 22L })
        viewModel.sendData()

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(21L, 22L), saved["saveUserProductLines"])
        // A successful save leaves no snackbar behind.
        assertNull(viewModel.viewState.value!!.snackBarViewState)
        assertNotNull(viewModel.navigateToNextScreenEvent.getLiveData().value)
    }
}
