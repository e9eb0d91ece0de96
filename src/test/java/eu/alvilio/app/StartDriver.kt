package eu.alvilio.app

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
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
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import coil.compose.AsyncImagePainter
import com.bumptech.glide.request.Request as GlideRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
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

    /** The number the bottom bar's [item] shows, or null when it shows none. */
    fun badge(main: MainActivity, item: Int): Int? =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(item)?.takeIf { it.isVisible }?.number

    fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** [link] handed to the running main screen, as the system hands a link to the open app. */
    fun link(main: ActivityController<MainActivity>, link: String) {
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(main.get(), MainActivity::class.java.name))
        settle()
    }

    /** A phone with a back camera that the app may use (CameraX looks for it once a JVM, so every camera screen's test needs it). */
    fun backCameraAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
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

    /** The windows the app shows, the topmost (a dialog, a popup) first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().run { viewRootNames.reversed().mapNotNull { getRootView(it) } }

    /** The shown views under [roots], each before its children; each Compose root measured and placed on the way, as a device's frame does before it draws (lazy lists compose their items then). */
    private fun shownViews(roots: List<View>): List<View> = roots.filter { it.isShown }.flatMap { v ->
        (v as? ViewRootForTest)?.measureAndLayoutForTest()
        listOf(v) + if (v is ViewGroup) shownViews((0 until v.childCount).map(v::getChildAt)) else emptyList()
    }

    /** The Compose layouts under [layout], each before its children. */
    private fun layouts(layout: LayoutInfo): List<LayoutInfo> = listOf(layout) + (layout as SemanticsInfo).childrenInfo.flatMap { layouts(it) }

    /**
     * Whether the images that the shown views under [root] show have come (or failed): no image view's Glide request still running, no
     * Compose image's Coil painter still loading.
     */
    fun imagesArrived(root: View): Boolean {
        val views = shownViews(listOf(root))
        val glide = views.any { (it.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? GlideRequest)?.isRunning == true }
        val coil = views.filterIsInstance<ViewRootForTest>().flatMap { layouts(it.semanticsOwner.unmergedRootSemanticsNode.layoutInfo) }
            .flatMap { it.getModifierInfo() }.map { it.modifier } // Modifier.paint's element holds the painter
            .any { m -> m.javaClass.methods.firstOrNull { it.name == "getPainter" }?.apply { isAccessible = true }?.invoke(m).let { it is AsyncImagePainter && it.state is AsyncImagePainter.State.Loading } }
        return !glide && !coil
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The Compose roots under [root], or in every window (the topmost first) without it. */
    private fun composeRoots(root: View?) = shownViews(root?.let(::listOf) ?: windows()).filterIsInstance<ViewRootForTest>()

    /** What the screen shows: the texts of the shown views and Compose nodes, top to bottom. */
    fun screenText(root: View): List<String> = shownViews(listOf(root)).flatMap { v ->
        val texts = if (v is ViewRootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() } else listOfNotNull((v as? TextView)?.text)
        texts.filter { it.isNotBlank() }.map { it.toString().trim() }
    }

    /** What a finger or a screen reader finds [node] by: its texts, its content descriptions and its test tag. */
    fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))

    /** The Compose nodes under [root] (without it, in every window, the topmost first) that [match]. */
    fun composeNodes(root: View? = null, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter(match)

    /** The Compose nodes reading [label] (text, content description or test tag) in every window, the topmost (a dialog) first. */
    fun composeNodes(label: String): List<SemanticsNode> = composeNodes { label in labels(it) }

    /** The click of the nearest clickable node at or above [node], while it is enabled (a finger's tap on a disabled control does nothing). */
    private fun clickAction(node: SemanticsNode): (() -> Boolean)? = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
        ?.takeIf { SemanticsProperties.Disabled !in it.config }?.config?.get(SemanticsActions.OnClick)?.action

    /** A finger's tap on the Compose node reading [label] under [root] (the last such node with [last]): the nearest clickable node at or above it takes the click. */
    fun tapCompose(label: String, root: View? = null, last: Boolean = false) {
        waitFor("'$label' to tap") { composeNodes(root) { label in labels(it) }.let { if (last) it.reversed() else it }.firstNotNullOfOrNull { clickAction(it) } }.invoke()
        settle()
    }

    fun waitForCompose(label: String) = waitFor("'$label' shown") { composeNodes(label).firstOrNull() }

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

    fun tapNode(root: View, label: String) = tapCompose(label, root)

    /** Types [text] into the Compose field labelled [label], as the keyboard does; the field. */
    fun type(label: String, text: String): SemanticsNode {
        val field = waitFor("the field '$label'") { composeNodes(label).firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config } } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
        return field
    }

    /**
     * A finger's tap (down, then up) at [fraction] of the width of the Compose node reading [label] under [root] (null: in every window), halfway down, for
     * what takes taps through pointer input alone (a link in a text, a rating's stars).
     */
    fun pointerTap(root: View?, label: String, fraction: Float = 0.5f) {
        val (owner, node) = waitFor("'$label' laid out") {
            composeRoots(root).firstNotNullOfOrNull { r ->
                val n = all(r.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.size.width > 0 && label in labels(it) }
                if (n?.boundsInRoot?.isEmpty == true) generateSequence(n.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { // scrolled into view first
                    it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, n.positionInRoot.y + n.size.height / 2 - it.boundsInRoot.center.y)
                }
                n?.takeIf { !it.boundsInRoot.isEmpty }?.let { r to it }
            }
        }
        val (x, y) = node.boundsInRoot.run { left + width * fraction to center.y }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50).forEach { (action, time) ->
            owner.view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
        }
        settle()
    }
}
