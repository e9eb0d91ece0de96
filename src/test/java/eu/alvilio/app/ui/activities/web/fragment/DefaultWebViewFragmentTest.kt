/*
 * Opens a real DefaultWebViewFragment through DefaultWebViewFragmentOpener inside a Robolectric
 * activity, with every injected field and the view model supplied by hand, then inspects the
 * WebView's shadow. HostActivity's injector passes each injection target to a lambda that
 * openedPage assigns before opening, so the fragment and any ErrorPage receive their dependencies.
 * The view model comes from an InjectingSavedStateViewModelFactory that maps DefaultWebViewModel
 * to viewModel(), which shares the recording callbackHandler. After the transaction and the main
 * looper have run, the tests read the loaded URL, call the registered JavaScript interface and
 * read the last evaluated script.
 */
package eu.alvilio.app.ui.activities.web.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.navigation.fake
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.ui.activities.web.callback.DefaultCallbackHandler
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.data.local.preferences.UserPreferencesImpl
import eu.alvilio.domain.interactor.auth.CheckValidAccessTokenUseCase
import eu.alvilio.domain.interactor.auth.LogoutUseCase
import eu.alvilio.domain.interactor.auth.TokenInfoUseCase
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase
import eu.alvilio.domain.interactor.tracking.GetWebViewInformationUseCase
import eu.alvilio.domain.interactor.tracking.WebViewInformation
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.Result
import eu.alvilio.domain.util.RxBus
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.fragments.ComposeViewProvider
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.web.WebViewViewModelDelegate
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A web page opened through [DefaultWebViewFragmentOpener] loads its URL, and the page's
 * JavaScript callbacks reach the callback handler.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultWebViewFragmentTest {

    /** Host activity that injects the web view fragment (and its error page) as the dagger graph does. */
    class HostActivity : FragmentActivity(), HasAndroidInjector {
        /**
         * openedPage assigns this before the fragment is opened; an injection that happened before
         * the assignment would throw for an uninitialized lateinit property.
         */
        lateinit var injectFragment: (Any) -> Unit

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate, so views built later resolve against a
            // MaterialComponents theme.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * The injector does no work of its own: each inject call hands the target to
         * injectFragment.
         */
        override fun androidInjector() = AndroidInjector<Any> { injectFragment(it) }
    }

    /**
     * Handler method names in call order; the first test reads only the last entry.
     */
    private val callbacks = mutableListOf<String>()
    /**
     * Records every call by method name. Only getCallbackEvent returns a value, a LiveEvent over
     * an empty MutableLiveEvent; all other calls return null.
     */
    private val callbackHandler = fake<JavascriptCallbackHandler> { name, _ ->
        callbacks += name
        if (name == "getCallbackEvent") LiveEvent(MutableLiveEvent<DefaultCallbackHandler.CallbackEvent>()) else null
    }

    /**
     * The default answer applies to every method of the mock, so any call returns a Success with
     * an all-null, empty-map WebViewInformation.
     */
    private val webViewInformation: GetWebViewInformationUseCase = mock(GetWebViewInformationUseCase::class.java) {
        // execute() is a suspend function: answering with the value completes it at once.
        Result.Success(WebViewInformation(null, null, emptyMap(), null, null))
    }

    /**
     * Builds the view model from fakes and mocks, except for the shared callbackHandler and
     * webViewInformation, so the tests can observe which handler methods the page reaches; the
     * factory supplies the SavedStateHandle.
     */
    private fun viewModel(handle: androidx.lifecycle.SavedStateHandle) = DefaultWebViewModel(
        fake(),
        WebViewViewModelDelegate(mock(AppInfoProvider::class.java, RETURNS_DEEP_STUBS)),
        callbackHandler,
        fake(),
        fake(),
        fake<UserPreferences> { name, _ -> if (name == "getPrudsysUserId") "" else null },
        mock(LogoutUseCase::class.java),
        mock(TokenInfoUseCase::class.java),
        webViewInformation,
        mock(GetTrackingListNamesUseCase::class.java),
        fake { name, _ -> if (name == "getWishlistLocalState") emptyList<Any>() else null },
        fake(),
        TrackingListNameToJavascriptMapper(Moshi.Builder().build()),
        handle,
    )

    /**
     * The factory that the fragment receives as viewModelFactory. Its map knows only
     * DefaultWebViewModel, whose assisted factory builds it through viewModel().
     */
    private val factory = InjectingSavedStateViewModelFactory(
        mapOf<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>(
            DefaultWebViewModel::class.java to object : DefaultWebViewModel.Factory {
                override fun create(savedStateHandle: androidx.lifecycle.SavedStateHandle) = viewModel(savedStateHandle)
            }
        ),
        emptyMap(),
    )

    /**
     * Depth-first search: returns the view itself when it is a WebView, otherwise the first
     * WebView found among its children in child order, or null when the subtree has none.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** The web view fragment that [DefaultWebViewFragmentOpener] opens for [url], in a host that injects it. */
    private fun openedPage(url: String): DefaultWebViewFragment {
        // setup() moves the activity through create, start and resume, so its fragment manager can
        // run transactions.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Assigned before the opener runs, so any injection triggered while the fragment is added
        // finds the lambda.
        activity.injectFragment = { target ->
            if (target is ErrorPage) {
                target.loginOpener = fake()
                target.networkSettingsOpener = fake()
            }
            (target as? DefaultWebViewFragment)?.apply {
                trackingFacade = fake()
                applicationPreferences = fake()
                composeViewProvider = mock(ComposeViewProvider::class.java)
                eventBus = RxBus()
                mainThread = Schedulers.trampoline()
                prefsUser = mock(UserPreferencesImpl::class.java)
                checkValidAccessTokenUseCase = mock(CheckValidAccessTokenUseCase::class.java)
                defaultWebViewNavigator = mock(DefaultWebViewNavigator::class.java)
                viewModelFactory = factory
            }
        }
        // The landing page is opened for the given url; the page-specific code paths that follow
        // depend on that URL.
        DefaultWebViewFragmentOpener(activity.supportFragmentManager, mock(Mandant::class.java), mock(Bootstrap::class.java), activity)
            .openSimpleLandingPage(url, true)
        // Runs the committed transaction now instead of leaving it queued on the main looper.
        activity.supportFragmentManager.executePendingTransactions()
        // Idling the main looper runs the work posted while the fragment was created, before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the opener added no DefaultWebViewFragment or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<DefaultWebViewFragment>().single()
    }

    @Test
    fun openedPageLoadsItsUrlAndHandsJavascriptCallbacksToTheHandler() {
        val url = "https://www.bookshop-de.example/hilfe"
        val fragment = openedPage(url)
        val webView = requireNotNull(fragment.requireView().webView())
        val loaded = shadowOf(webView).lastLoadedUrl
        // The loaded URL must be the given one followed by a timestamp query parameter; the
        // assertion message is the URL that was actually loaded.
        assertTrue(loaded, loaded.startsWith("$url?timestamp="))

        // The cast succeeds only if the fragment registered a JavascriptCallbackHandler under its
        // interface name. The call below then lands in the recording fake.
        val bridge = shadowOf(webView).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE) as JavascriptCallbackHandler
        bridge.closeWebview("{}")
        assertEquals("closeWebview", callbacks.last())
    }

    @Test
    fun aScannedGiftCardCodeWithAQuoteReachesThePageAsOneStringLiteral() {
        val fragment = openedPage("https://www.bookshop-de.example/web/webGiftCardURL")
        fragment.onGiftCardDetected("12'34")
        // The quote inside the code is escaped with a backslash, so the whole code stays one
        // single-quoted JavaScript string argument. In Kotlin source, "\\'" stands for a backslash
        // followed by a quote.
        assertEquals("onGiftCardScanned('12\\'34')", shadowOf(requireNotNull(fragment.requireView().webView())).lastEvaluatedJavascript)
    }
}
