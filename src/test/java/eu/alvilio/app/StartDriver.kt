package eu.alvilio.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Drives the app's start under Robolectric as the launcher and the system do: BootActivity launched
 * (optionally with a link as its data), the main looper run while the app's background work (the
 * stand-in's answers) comes in, and the activity BootActivity starts started in turn. Used by the
 * start command (StartApp) and the start tests.
 */
object StartDriver {

    val app: App get() = ApplicationProvider.getApplicationContext()

    init {
        // spinners report their selection on layout, with the selected view, as on a device (Robolectric's default: at once, without it)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /** Runs what is due on the main thread (time moves on, so animations run) and lets background threads work. */
    fun settle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis / 2)
    }

    fun <T : Any> waitFor(what: String, timeoutMillis: Long = 60_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle()
        }
    }

    /** The device online, as a phone with a connection is: Robolectric's active network lacks the internet capability. */
    fun online() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Compose's main-thread dispatcher lives once a process and posts its run to the main looper once, until that run comes.
     * Robolectric empties the main looper when a test ends (on a device only process death does, and takes the dispatcher
     * with it); a run it had posted then is lost while it still counts as posted, and no Compose content of a later app
     * instance in this JVM would compose or recompose again. The lost run is posted anew.
     */
    private fun resumeComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        if (field("scheduledTrampolineDispatch") == true || field("scheduledFrameDispatch") == true) {
            val run = field("dispatchCallback")
            (field("handler") as android.os.Handler).post(run as Runnable)
            dispatcher.choreographer.postFrameCallback(run as android.view.Choreographer.FrameCallback)
        }
    }

    /** BootActivity as the launcher starts it; with [link], as a link opens it (ACTION_VIEW with the link as data). */
    fun launchBoot(link: String? = null): ActivityController<BootActivity> {
        online()
        resumeComposeDispatch()
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }.setClassName(app, BootActivity::class.java.name)
        return Robolectric.buildActivity(BootActivity::class.java, intent).setup()
    }

    /** The privacy overlay once the boot flow shows it, or null when BootActivity starts the main screen instead. */
    fun privacyOverlayOrNull(boot: ActivityController<BootActivity>): DataPrivacyAppStartOverlayFragment? =
        waitFor("the privacy overlay or the main screen") {
            boot.get().supportFragmentManager.fragments.filterIsInstance<DataPrivacyAppStartOverlayFragment>()
                .firstOrNull { it.isResumed } ?: if (shadowOf(boot.get()).peekNextStartedActivity() != null) Unit else null
        } as? DataPrivacyAppStartOverlayFragment

    /** Answers the overlay with its "accept all" button. */
    fun acceptPrivacy(overlay: DataPrivacyAppStartOverlayFragment) {
        overlay.requireView().findViewById<View>(R.id.nav_button).performClick()
    }

    /** Waits until BootActivity starts MainActivity, then starts that intent as the system would. */
    fun followToMain(boot: ActivityController<BootActivity>): ActivityController<MainActivity> {
        val next = waitFor("BootActivity to start MainActivity") { shadowOf(boot.get()).nextStartedActivity }
        check(next.component?.className == MainActivity::class.java.name) { "BootActivity started $next" }
        boot.pause()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        if (boot.get().isFinishing) boot.stop().destroy() // the system ends the finished BootActivity once MainActivity shows
        return main
    }

    /** The whole start: boot flow (accepting the privacy overlay if it comes) to the main screen. */
    fun start(link: String? = null): ActivityController<MainActivity> {
        val boot = launchBoot(link)
        privacyOverlayOrNull(boot)?.let(::acceptPrivacy)
        return followToMain(boot)
    }

    fun shownFragment(main: MainActivity): Fragment? {
        main.supportFragmentManager.executePendingTransactions()
        return main.supportFragmentManager.findFragmentById(R.id.content_frame)
    }

    inline fun <reified F : Fragment> waitForScreen(main: MainActivity): F =
        waitFor("${F::class.java.simpleName} on the main screen") { shownFragment(main) as? F }

    /** The home tab once its feed has come in: the number of feed entries it lists. */
    fun waitForHomeFeed(main: MainActivity): Int {
        val home = waitForScreen<InspirationFragment>(main)
        return waitFor("the home feed from the stand-in") {
            val list = home.view?.let { find<RecyclerView>(it) }
            list?.adapter?.itemCount?.takeIf { list.visibility == View.VISIBLE && it > 0 }
        }
    }

    fun selectTab(main: MainActivity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = itemId
        settle()
    }

    inline fun <reified V : View> find(root: View): V? = find(root, V::class.java)

    fun <V : View> find(root: View, type: Class<V>): V? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The shown text view reading [text], or null. */
    fun findText(root: View, text: String): TextView? {
        if (!root.isShown) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** [text] once [list] shows it, scrolling through the list item by item. */
    fun scrollToText(list: RecyclerView, text: String): TextView = waitFor("'$text' in the list") {
        findText(list, text) ?: (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            settle()
            findText(list, text)
        }
    }

    /** A finger's tap on [view]: the nearest clickable view at or above it takes the click. */
    fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "nothing to tap at $view" }.performClick()
        settle()
    }

    /** What the screen shows: the texts of the shown views and Compose nodes, top to bottom. */
    fun screenText(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text.trim() }
            node.children.forEach { walk(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString().trim()
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The fragments under [fm], nested ones included. */
    fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    inline fun <reified F : Fragment> waitForFragment(main: MainActivity): F =
        waitFor(F::class.java.simpleName) { allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null } }

    /** What the shop's login page does: signs the customer in at the stand-in and hands the code to the app's page bridge. */
    fun signInOnTheLoginPage(page: DefaultWebViewFragment) {
        val form = FormBody.Builder().add("username", "leser@example.org").add("password", "lesen").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("https://www.bookshop-de.example/oauth/authorize").post(form).build()).execute()
        val code = JSONObject(answer.body!!.string()).getString("code")
        val bridge = shadowOf(find<WebView>(page.requireView())!!).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE)
        (bridge as JavascriptCallbackHandler).loginSuccessful("""{"authCode":"$code","username":"leser@example.org"}""")
    }
}
