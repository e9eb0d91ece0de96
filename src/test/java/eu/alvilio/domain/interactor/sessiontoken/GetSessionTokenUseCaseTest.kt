/*
 * Tests how the session token use case turns the stored access token and the repository's session
 * token into login cookie information. The first cookie is the token name joined to the access
 * token, the other attributes follow as name=value, and the Domain attribute becomes the host,
 * with https when Secure is present. A missing access token fails before the repository is asked.
 * Errors come back as Result.Failure, with UnknownHostException mapped to NoInternet.
 */
package eu.alvilio.domain.interactor.sessiontoken

import eu.alvilio.domain.model.sessiontoken.SessionToken
import eu.alvilio.domain.model.sessiontoken.SessionTokenAttribute
import eu.alvilio.domain.repository.SessionTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Any member a fake does not override throws, so a test notices an unexpected call. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T

class GetSessionTokenUseCaseTest {

    private var accessToken: String? = "token-1"
    /**
     * A lambda, so a test can swap in another token or one that throws; it is called each time the
     * repository is asked.
     */
    private var sessionToken: () -> SessionToken = {
        SessionToken("SID", listOf(SessionTokenAttribute("domain", "shop.example.org"), SessionTokenAttribute("Path", "/")))
    }
    /**
     * Set only inside the repository fake, so it shows whether the use case got that far.
     */
    private var repositoryAsked = false

    private val useCase = GetSessionTokenUseCase(
        object : SessionTokenRepository {
            override suspend fun getSessionTokenInfo(): SessionToken {
                repositoryAsked = true
                return sessionToken()
            }
        },
        object : UserPreferences by unused<UserPreferences>() {
            // The getter reads the test's field, and the setter throws, so any write by the use
            // case fails the test.
            override var accessToken: String?
                get() = this@GetSessionTokenUseCaseTest.accessToken
                set(_) = throw UnsupportedOperationException()
        }
    )

    private fun execute() = runBlocking { useCase.execute() }

    /**
     * Unwraps Failure and then DefaultError.Error, and expects an IllegalArgumentException with
     * exactly this message.
     */
    private fun assertFailsWith(message: String, result: Result<*, DefaultError>) {
        val error = ((result as Result.Failure).error as DefaultError.Error).errorException
        assertTrue(error is IllegalArgumentException)
        assertEquals(message, error.message)
    }

    @Test
    fun cookiesStartWithAccessTokenAndDomainBecomesHost() {
        val result = execute() as Result.Success
        // The lower-case "domain" attribute still gives the host. The cookies are "SID=token-1"
        // and then "Path=/", and Domain is left out of the list.
        assertEquals(
            GetSessionTokenUseCase.LoginCookieInformation("shop.example.org", listOf("SID=token-1", "Path=/")),
            result.value
        )
    }

    @Test
    fun secureAttributeMakesHostHttps() {
        sessionToken = {
            SessionToken("SID", listOf(SessionTokenAttribute("Domain", "shop.example.org"), SessionTokenAttribute("Secure", "")))
        }
        assertEquals("https://shop.example.org", (execute() as Result.Success).value.host)
    }

    @Test
    fun missingAccessTokenFailsWithoutAskingRepository() {
        // The test expects an empty access token to be treated as missing.
        accessToken = ""
        assertFailsWith("Missing access token.", execute())
        assertFalse(repositoryAsked)
    }

    @Test
    fun missingDomainFails() {
        sessionToken = { SessionToken("SID", listOf(SessionTokenAttribute("Path", "/"))) }
        // Without a Domain attribute the use case fails with this message.
        assertFailsWith("Missing field 'Domain' in session token service.", execute())
    }

    @Test
    fun offlineRepositoryGivesNoInternet() {
        // The lambda throws when the repository is asked, which makes the network failure happen
        // inside the use case.
        sessionToken = { throw UnknownHostException("offline") }
        assertEquals(Result.Failure(DefaultError.NoInternet), execute())
    }
}
