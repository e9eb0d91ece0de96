/*
 * Runs IsOnboardingRequiredUseCase.execute under runBlocking against two fakes. The fakes fix the
 * login state and closed count, and FakeInterests counts backend calls to show when the use case
 * skips the backend. Answers arrive as Result.Success with a boolean, or as Result.Failure.
 */
package eu.alvilio.domain.interactor.customerinterests

import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.repository.CustomerInterestsRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IsOnboardingRequiredUseCaseTest {

    private class FakeUserPrefs(val loggedIn: Boolean, val closedCount: Int) : UserPreferences by unused() {
        override fun isUserLoggedIn() = loggedIn
        /**
         * The setter throws, so a write to the count would fail the test; the use case only reads
         * it.
         */
        override var customerInterestsOnboardingClosedCount: Int
            get() = closedCount
            set(_) = throw UnsupportedOperationException()
    }

    /** Answers whether interests were given, or throws [error]; counts the calls. */
    private class FakeInterests(val hasGivenInterests: Boolean = false, val error: Exception? = null) :
        CustomerInterestsRepository by unused() {
        var calls = 0
        override suspend fun getUserHasGivenInterests(): Boolean {
            calls++
            error?.let { throw it }
            return hasGivenInterests
        }
    }

    private fun run(prefs: UserPreferences, interests: CustomerInterestsRepository) =
        runBlocking { IsOnboardingRequiredUseCase(prefs, interests).execute() }

    @Test
    fun `not required once closed three times, without asking the backend`() {
        val interests = FakeInterests()
        // Once the onboarding has been closed 3 times, the result is false without a backend call.
        assertEquals(Result.Success(false), run(FakeUserPrefs(loggedIn = true, closedCount = 3), interests))
        assertEquals(0, interests.calls)
    }

    @Test
    fun `not required for a logged-out user, without asking the backend`() {
        val interests = FakeInterests()
        assertEquals(Result.Success(false), run(FakeUserPrefs(loggedIn = false, closedCount = 0), interests))
        assertEquals(0, interests.calls)
    }

    @Test
    fun `required only while a logged-in user has given no interests`() {
        val prefs = FakeUserPrefs(loggedIn = true, closedCount = 2)
        // A closed count of 2 still reaches the backend, whose answer is inverted.
        assertEquals(Result.Success(true), run(prefs, FakeInterests(hasGivenInterests = false)))
        assertEquals(Result.Success(false), run(prefs, FakeInterests(hasGivenInterests = true)))
    }

    @Test
    fun `a missing connection fails as NoInternet, other errors are wrapped`() {
        val prefs = FakeUserPrefs(loggedIn = true, closedCount = 0)
        // UnknownHostException maps to NoInternet. Any other exception is wrapped in
        // DefaultError.Error as the same instance.
        assertEquals(Result.Failure(DefaultError.NoInternet), run(prefs, FakeInterests(error = UnknownHostException())))
        val error = IllegalStateException("backend")
        assertEquals(Result.Failure(DefaultError.Error(error)), run(prefs, FakeInterests(error = error)))
    }

    @Test(expected = CancellationException::class)
    fun `cancellation is rethrown, not reported as a failure`() {
        // CancellationException is not turned into a Result; it propagates out of runBlocking.
        run(FakeUserPrefs(loggedIn = true, closedCount = 0), FakeInterests(error = CancellationException()))
    }
}
