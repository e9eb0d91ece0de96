package eu.alvilio.app.ui.schoolbook.list

import androidx.lifecycle.SavedStateHandle
import eu.alvilio.app.ui.schoolbook.scanner.NoSchoolbooksException
import eu.alvilio.domain.exception.ModelMissingException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

/** The error page (no identifiers, the scanner's error): a recognition that failed for a reason raises its alert. */
@RunWith(RobolectricTestRunner::class)
class SchoolbookResultViewModelTest {

    @Test
    fun theErrorPageOfAFailedRecognitionShowsTheErrorAndAlertsItsReason() {
        val reason = ModelMissingException()
        val error = NoSchoolbooksException("file:///list.jpg", reason)
        // as SchoolbookResultListFragment.newInstance(throwable) hands it over
        val state = SavedStateHandle(mapOf("ISBN_LIST" to emptyArray<String>(), "ERROR" to error))
        val viewModel = SchoolbookResultViewModel(mock(), mock(), mock(), mock(), mock(), state)

        assertEquals(error, viewModel.viewState.value!!.error)
        assertEquals(SchoolbookResultEvent.ShowErrorAlert(reason), viewModel.event.value?.peekContent())
    }
}
