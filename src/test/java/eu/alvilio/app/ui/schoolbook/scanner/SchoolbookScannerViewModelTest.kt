/*
 * Runs the school list scanner view model over one fixed image, with an analyzer fake returning a
 * given recognition result, and records which navigation event follows. The scan helper builds a
 * fresh view model per call and subscribes to both the list and the error event. It then hands
 * over the image and polls the main looper until either event arrives or five seconds pass. It
 * returns both collected lists so a test can check that exactly one kind of event was sent.
 */
package eu.alvilio.app.ui.schoolbook.scanner

import android.net.Uri
import android.os.Looper
import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase
import eu.alvilio.domain.model.SchoolbookResultObject
import eu.alvilio.domain.repository.SchoolbookImageAnalyzer
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A photographed school list: the recognised books go on to the result list; a photo with no
 * books, or a failed recognition, goes to the error page.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolbookScannerViewModelTest {

    /**
     * The same URI must come back paired with the recognised entries.
     */
    private val image = Uri.parse("file:///list.jpg")

    /**
     * Returns the list events, as pairs of recognised entries and image, together with the error
     * events. Both lists being empty means nothing arrived within the time limit.
     */
    private fun scan(result: Result<SchoolbookResultObject, Exception>): Pair<List<Pair<List<String>, Uri>>, List<Throwable>> {
        // Only analyzeImage is answered, with the given result; any other method gets null.
        val analyzer: SchoolbookImageAnalyzer = fake { name, _ -> if (name == "analyzeImage") result else null }
        val viewModel = SchoolbookScannerViewModel(DecodeTextUseCase(analyzer))
        val lists = mutableListOf<Pair<List<String>, Uri>>()
        val errors = mutableListOf<Throwable>()
        viewModel.navigateToListEvent.getLiveData().observeForever { it.getContentIfNotHandled()?.let(lists::add) }
        viewModel.navigateToErrorEvent.getLiveData().observeForever { it.getContentIfNotHandled()?.let(errors::add) }

        viewModel.onImageReceived(image)
        // Recognition runs on a background dispatcher; wait for its answer on the main looper.
        val until = System.currentTimeMillis() + 5_000
        // Stops at the first event of either kind or after five seconds, so a missing answer fails
        // the assertions instead of hanging the test.
        while (lists.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short pause gives the background work time to post its result before the next
            // idle.
            Thread.sleep(10)
        }
        return lists to errors
    }

    @Test
    fun recognisedBooksGoToTheResultListWithTheirImage() {
        val (lists, errors) = scan(Result.Success(SchoolbookResultObject(listOf("9783125689781", "9783060836134"))))
        // Exactly one list event, with both entries in their order and the original image.
        assertEquals(listOf(listOf("9783125689781", "9783060836134") to image), lists)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun noBooksOrAFailedRecognitionGoToTheErrorPage() {
        // An empty success and a failure are both expected to end as a NoSchoolbooksException
        // error, never as a list event.
        val (emptyLists, emptyErrors) = scan(Result.Success(SchoolbookResultObject(emptyList())))
        val (failedLists, failedErrors) = scan(Result.Failure(IllegalStateException("no text")))
        assertTrue(emptyLists.isEmpty() && failedLists.isEmpty())
        assertTrue(emptyErrors.single() is NoSchoolbooksException)
        assertTrue(failedErrors.single() is NoSchoolbooksException)
    }
}
