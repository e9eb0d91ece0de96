/*
 * Wires the account deletion view model through the real customer repository and a Retrofit API
 * aimed at a MockWebServer, with logout mocked. This lets the test inspect the HTTP request the
 * deletion sends. Each test enqueues one response before calling deleteAndWait, which presses
 * delete and polls the main looper until the sending flag drops. The server starts when the test
 * instance is built and is shut down after each test.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import android.os.Looper
import eu.alvilio.app.ui.settings.accountdeletion.AccountDeletionViewModel.AccountDeletionViewState
import eu.alvilio.data.remote.customer.CustomerAPI
import eu.alvilio.data.repository.CustomerRepositoryImpl
import eu.alvilio.domain.interactor.accountdeletion.DeleteAccountUseCase
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.mandant
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Account deletion against a local HTTP server: the request goes out as the deletion call; a
 * success switches to the success content, a server error leaves the form with a snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionViewModelTest {

    /**
     * Started during construction, so its URL exists when the viewModel field below builds the
     * Retrofit instance; the fields initialise in declaration order.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Logout is a Mockito mock, so whatever the use case calls on it does nothing.
     */
    private val viewModel = AccountDeletionViewModel(
        DeleteAccountUseCase(
            CustomerRepositoryImpl(
                Retrofit.Builder().baseUrl(server.url("/")).build().create(CustomerAPI::class.java)
            ),
            mock(LogoutUseCase::class.java),
        ),
        mandant(1),
    )

    /** The call answers on OkHttp's thread and the view model picks it up on the main looper. */
    private fun deleteAndWait(): AccountDeletionViewState {
        viewModel.onDeleteClick()
        // The flag must already be set right after the click, before any answer has come back.
        assertTrue(viewModel.viewState.value!!.isSending)
        // Polls up to 200 times with 25 ms pauses, about five seconds, and returns the first state
        // whose isSending is cleared.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.viewState.value!!.isSending) return viewModel.viewState.value!!
            Thread.sleep(25)
        }
        // Reached only if the sending flag never dropped within the polling limit.
        throw AssertionError("no answer from the deletion call")
    }

    @Test
    fun deletionRequestSucceedsAndTheSuccessContentIsShown() {
        // A 204 with no body serves as the successful answer.
        server.enqueue(MockResponse().setResponseCode(204))

        val state = deleteAndWait()

        // takeRequest returns the request the server received, so the deletion call's method and
        // path can be checked.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/Antrag/Loeschung", request.path)
        assertTrue(state.deletionSuccessful)
        assertNull(state.snackBarViewState)
    }

    @Test
    fun serverErrorKeepsTheFormAndShowsASnackbar() {
        // A 500 answer is expected to end with the form still shown and a snackbar state set.
        server.enqueue(MockResponse().setResponseCode(500))

        val state = deleteAndWait()

        assertFalse(state.deletionSuccessful)
        assertNotNull(state.snackBarViewState)
    }
}
