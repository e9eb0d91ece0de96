package eu.alvilio.app

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.onboarding.OnboardingFragment
import eu.alvilio.app.ui.onboarding.complete.OnboardingCompleteFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The interests onboarding: on the next start of a signed-in customer without interests, from the running app against the stand-in. */
class OnboardingStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    companion object {
        const val SHOP = "https://www.bookshop-de.example"
    }

    private val app get() = driver.app

    /** The interests the stand-in keeps for the customer, asked as the customer (names of the themes and of the product lines). */
    private fun interestsAtTheShop(): Pair<List<String>, List<String>> {
        val http = OkHttpClient()
        val form = FormBody.Builder().add("grant_type", "password").add("username", "gast@example.org").add("password", "gast").build()
        val token = JSONObject(http.newCall(Request.Builder().url("$SHOP/oauth/token").post(form).build()).execute().body!!.string()).getString("access_token")
        val answer = JSONObject(http.newCall(Request.Builder().url("$SHOP/api/kundeninteressen/kunde").header("Authorization", "Bearer $token").build())
            .execute().body!!.string())
        fun names(key: String) = answer.getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }
        return names("themen") to names("sortimente")
    }

    @Test
    fun afterSigningInTheNextStartAsksForThemesAndProductLinesAndSendsThem() {
        val first = driver.start("bookshopapp://settings").get()
        val account = driver.waitForScreen<MyAccountFragment>(first)
        driver.tap(driver.waitFor("the login entry") { driver.findText(account.requireView(), app.getString(R.string.fa_button_login)) })
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(first), "gast@example.org", "gast") // a customer who gave no interests yet
        driver.waitFor("the logged-in state") { driver.composeNodes(app.getString(R.string.my_account_logout)).firstOrNull() }

        val main = driver.start().get() // the app opened again
        driver.waitForFragment<OnboardingFragment>(main)
        driver.waitForCompose(app.getString(R.string.onboarding_title)) // the start's header: title and description
        driver.tapCompose(app.getString(R.string.screen_registration_next))
        driver.tapCompose("Spannung")
        driver.tapCompose(app.getString(R.string.onboarding_button_next))
        driver.tapCompose("eBooks")
        driver.tapCompose(app.getString(R.string.onboarding_product_lines_button_next))
        driver.waitForFragment<OnboardingCompleteFragment>(main)
        driver.waitFor("the onboarding closed") { driver.allFragments(main.supportFragmentManager).none { it is OnboardingFragment }.takeIf { it } }
        assertEquals(listOf("Spannung") to listOf("eBooks"), interestsAtTheShop())
    }
}
