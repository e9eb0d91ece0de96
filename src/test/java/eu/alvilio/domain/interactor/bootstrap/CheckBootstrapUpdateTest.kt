/*
 * Checks that CheckBootstrapUpdate passes the repository's update check through to the caller's
 * success or error callback.
 */
package eu.alvilio.domain.interactor.bootstrap

import eu.alvilio.domain.interactor.bootstrap
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.repository.BootstrapRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CheckBootstrapUpdateTest {

    private class FakeBootstrapRepo(val update: Single<Bootstrap>) : BootstrapRepository by unused() {
        override fun checkBootstrapUpdate() = update
    }

    /**
     * With trampoline schedulers, execute finishes before returning, so exactly one of the two
     * values is set.
     */
    private fun check(update: Single<Bootstrap>): Pair<Bootstrap?, Throwable?> {
        var result: Bootstrap? = null
        var error: Throwable? = null
        CheckBootstrapUpdate(FakeBootstrapRepo(update), Schedulers.trampoline(), Schedulers.trampoline())
            .execute(onSuccess = { result = it }, onError = { error = it })
        return result to error
    }

    @Test
    fun `the update check delivers the bootstrap the repository checked`() {
        val expected = bootstrap()
        // The same instance arrives, not a copy.
        assertSame(expected, check(Single.just(expected)).first)
    }

    @Test
    fun `a failed update check reaches the caller as the error`() {
        val failure = IllegalStateException("offline")
        // The failure instance itself arrives, and the result stays null.
        assertEquals(null to failure, check(Single.error(failure)))
    }
}
