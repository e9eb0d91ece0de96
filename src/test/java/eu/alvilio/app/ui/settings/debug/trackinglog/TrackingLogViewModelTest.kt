/*
 * Checks how the tracking log view model turns the use case's lines into view states, with the use
 * case mocked to return a fixed result. The helper calls updateLogcat with a text filter, idles
 * the main looper and returns the resulting list of view states.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogViewModel.LogViewState.DefaultLogViewState
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogViewModel.LogViewState.FilteredLogViewState
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TrackingLogViewModelTest {

    private fun viewState(result: Result<GetTrackingLogUseCase.LogResult, DefaultError>, filter: String): List<TrackingLogViewModel.LogViewState> {
        val useCase = mock(GetTrackingLogUseCase::class.java)
        // Stubbed so every read returns the given result.
        `when`(useCase.execute()).thenReturn(result)
        val viewModel = TrackingLogViewModel(useCase, SavedStateHandle())
        viewModel.updateLogcat(textFilter = filter)
        ShadowLooper.idleMainLooper()
        return viewModel.viewState.value!!
    }

    @Test
    fun `keeps the lines holding the filter in any case, newest first, numbered, with the match cut out`() {
        // Two lines contain "view" in some letter case, while the middle one does not and is
        // dropped.
        val logs = listOf("Passing Event: Page View", "Passing Event: add to cart", "Logging screen view: home")

        // With the filter VIEW, matching ignores case. The last input line comes first as (1),
        // split into the text before, at and after "view". The first line becomes (2), with an
        // empty tail because "View" ends it.
        assertEquals(
            listOf(
                FilteredLogViewState("(1) Logging screen ", "view", ": home"),
                FilteredLogViewState("(2) Passing Event: Page ", "View", ""),
            ),
            viewState(Result.Success(GetTrackingLogUseCase.LogResult(logs)), filter = "VIEW"),
        )
    }

    @Test
    fun `a failed read shows one error line`() {
        // NoInternet serves only as a failure value, and the filter is empty.
        val state = viewState(Result.Failure(DefaultError.NoInternet), filter = "")

        assertEquals(1, state.size)
        // The single entry is a plain line starting with the error prefix.
        assertEquals(true, (state.single() as DefaultLogViewState).log.startsWith("Error reading logs"))
    }
}
