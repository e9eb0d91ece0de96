/*
 * Builds SalesforceInboxViewModel over real use cases whose repository is a `fake` serving four
 * fixed messages and recording every mark call. The schedulers are trampolines, yet the tests
 * still idle the Robolectric main looper after each step before reading LiveData. One test checks
 * which messages are listed and in what order; the other selects two messages, marks them as read
 * and checks what reached the repository and how the selection and action mode end.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import android.os.Looper
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import eu.alvilio.domain.interactor.push.DeleteSalesforceInboxMessagesUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceDeviceIDUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessageUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessagesUseCase
import eu.alvilio.domain.interactor.push.MarkSalesforceInboxMessageUseCase
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.InboxMessageRepository
import eu.alvilio.ui.fake
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SalesforceInboxViewModelTest {

    /**
     * Only id, title, date and the inactive flag vary; every message starts unmarked.
     */
    private fun message(id: String, date: Long?, inactive: Boolean = false) =
        SalesforceInboxMessage(id, "title $id", null, null, date, null, null, null, isMarked = false, isInactive = inactive)

    /**
     * Each list passed to `markSalesforceInboxMessage` is appended here, one entry per call.
     */
    private val marked = mutableListOf<List<*>>()
    /**
     * Dates 100, none, 300 and 200, with the one dated 200 inactive; every other method name
     * returns null from the lambda.
     */
    private val repository = fake<InboxMessageRepository> { name, args ->
        when (name) {
            "getSalesforceInboxMessages" -> Observable.just(
                listOf(message("old", 100L), message("undated", null), message("new", 300L), message("expired", 200L, inactive = true))
            )
            "markSalesforceInboxMessage" -> { marked.add(args[0] as List<*>); Completable.complete() }
            else -> null
        }
    }
    private val io = Schedulers.trampoline()
    private val viewModel = SalesforceInboxViewModel(
        GetSalesforceInboxMessagesUseCase(repository, io, io),
        GetSalesforceInboxMessageUseCase(repository, io, io),
        MarkSalesforceInboxMessageUseCase(repository, io, io),
        DeleteSalesforceInboxMessagesUseCase(repository, io, io),
        GetSalesforceDeviceIDUseCase(fake(), io, io),
        fake(),
        SavedStateHandle(),
    )
    /**
     * The row view is passed to click handlers only; no test inspects it.
     */
    private val row = View(ApplicationProvider.getApplicationContext())

    /**
     * Runs every task currently queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun shown() = viewModel.getSalesforceInboxMessagesLiveData().value!!

    @Test
    fun inboxListsDatedMessagesNewestFirst() {
        idle()
        // "undated" is missing, so a message without a date is not listed; the inactive "expired"
        // still is, in date order 300, 200, 100.
        assertEquals(listOf("new", "expired", "old"), shown().map { it.id })
    }

    @Test
    fun markingTheSelectionAsReadSkipsInactiveMessagesAndEndsActionMode() {
        idle()
        // The long click on position 0 ("new") starts the selection; the click on position 1 adds
        // "expired", which is inactive.
        viewModel.itemLongClick(0, row)
        idle()
        viewModel.itemClick(1, row)
        idle()
        assertTrue(viewModel.showMarkAsReadAction())

        viewModel.handleActionOnMessages(true)
        idle()

        // Exactly one mark call, and its list holds only "new": the inactive message was left out
        // of it.
        assertEquals(listOf(listOf(shown()[0])), marked)
        assertTrue(shown()[0].isMarked)
        // Marking ends action mode and clears the selection.
        assertFalse(viewModel.isActionModeActive().value!!)
        assertTrue(viewModel.getSelectedItems().value!!.isEmpty())
    }
}
