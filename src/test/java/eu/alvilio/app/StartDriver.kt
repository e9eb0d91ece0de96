package eu.alvilio.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
     * Compose's main-thread dispatcher as a fresh process has it. When a test ends while the dispatcher waits for a frame or its
     * message (my account's endless heartbeat always waits for the next frame), Robolectric's reset drops them, and the dispatcher
     * would wait for them for good: no screen of the JVM's later tests would recompose (a sign-in would not show, for instance).
     * The frames that the earlier tests' screens still wait for go with their process too: an endless animation of theirs would
     * otherwise ask for frame after frame, and the new start's main looper would never idle.
     */
    private fun composeDispatcherFreed() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        (AndroidUiDispatcher::class.java.getDeclaredField("toRunOnFrame").apply { isAccessible = true }.get(dispatcher) as MutableList<*>).clear()
    }

    /**
     * The app's windows closed at the end of a test whose frames were paced, as when the app's process ends: their compositions end
     * (my account's endless heartbeat would go on in the JVM's later tests and keep their main looper from ever idling) and the frame
     * Compose waited for comes.
     */
    fun closeWindows() {
        val wm = WindowManagerGlobal.getInstance()
        wm.viewRootNames.forEach { name -> wm.getRootView(name)?.let { wm.removeView(it, true) } }
        settle()
    }

    /** BootActivity as the launcher starts it; with [link], as a link opens it (ACTION_VIEW with the link as data). */
    fun launchBoot(link: String? = null): ActivityController<BootActivity> {
        composeDispatcherFreed()
        online()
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

    /** The Compose nodes reading [text] in every window, the topmost (a dialog) first. */
    fun composeNodes(text: String): List<SemanticsNode> {
        val wm = WindowManagerGlobal.getInstance()
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) out += node
            node.children.forEach { walk(it) }
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        wm.viewRootNames.reversed().forEach { walk(wm.getRootView(it)) }
        return out
    }

    private fun clickAction(node: SemanticsNode): (() -> Boolean)? {
        var n: SemanticsNode? = node
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it }
            n = n.parent
        }
        return null
    }

    /** A finger's tap on the Compose text [text]: the nearest clickable node at or above it takes the click. */
    fun tapCompose(text: String) {
        waitFor("'$text' to tap") { composeNodes(text).firstNotNullOfOrNull { clickAction(it) } }.invoke()
        settle()
    }

    fun waitForCompose(text: String) = waitFor("'$text' shown") { composeNodes(text).firstOrNull() }

    /** The fragments under [fm], nested ones included. */
    fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    inline fun <reified F : Fragment> waitForFragment(main: MainActivity): F =
        waitFor(F::class.java.simpleName) { allFragments(main.supportFragmentManager).filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null } }

    /** What the shop's login page does: signs the customer in at the stand-in and hands the code to the app's page bridge. */
    fun signInOnTheLoginPage(page: DefaultWebViewFragment, user: String = "leser@example.org", password: String = "lesen") {
        val form = FormBody.Builder().add("username", user).add("password", password).build()
        val answer = OkHttpClient().newCall(Request.Builder().url("https://www.bookshop-de.example/oauth/authorize").post(form).build()).execute()
        val code = JSONObject(answer.body!!.string()).getString("code")
        val bridge = shadowOf(find<WebView>(page.requireView())!!).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE)
        (bridge as JavascriptCallbackHandler).loginSuccessful("""{"authCode":"$code","username":"$user"}""")
    }

    /** A finger's tap on the Compose node reading [label] under [root]: the nearest clickable node at or above it takes it. */
    fun tapNode(root: View, label: String) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        var node: SemanticsNode? = waitFor("'$label' to tap") {
            roots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        checkNotNull(node) { "nothing to tap at '$label'" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** A finger's tap (down, then up) at the middle of the Compose text [text] under [root], for text that takes taps through pointer input alone. */
    fun pointerTap(root: View, text: String) {
        fun roots(v: View): List<ViewRootForTest> = if (v is ViewRootForTest) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val (owner, node) = waitFor("'$text' laid out") {
            roots(root).firstNotNullOfOrNull { r ->
                r.measureAndLayoutForTest()
                val n = all(r.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n -> n.size.width > 0 && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                if (n?.boundsInRoot?.isEmpty == true) generateSequence(n.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { // scrolled into view first
                    it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, n.positionInRoot.y + n.size.height / 2 - it.boundsInRoot.center.y)
                }
                n?.takeIf { !it.boundsInRoot.isEmpty }?.let { r to it }
            }
        }
        val at = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50).forEach { (action, time) ->
            owner.view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, at.x, at.y, 0))
        }
        settle()
    }
}
