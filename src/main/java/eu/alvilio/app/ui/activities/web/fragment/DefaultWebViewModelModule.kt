/*
 * Dagger module for the web screen that builds the JavaScript callback handler from its injected
 * collaborators and exposes the injected WebViewViewModelDelegate as the WebViewViewModel binding,
 * while also pulling in the bindings of DefaultWebViewAbstractModule.
 */
package eu.alvilio.app.ui.activities.web.fragment

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import eu.alvilio.app.ui.activities.web.callback.DefaultCallbackHandler
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandlerImpl
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.web.WebViewViewModel
import eu.alvilio.ui.web.WebViewViewModelDelegate

@Module(
    includes = [
        DefaultWebViewAbstractModule::class
    ]
)
class DefaultWebViewModelModule {

    @Provides
    fun getJavascriptCallbackHandler(
        defaultCallbackHandler: DefaultCallbackHandler,
        crashlyticsRepository: CrashlyticsWrapper,
        moshi: Moshi,
        webCallbackTracking: WebCallbackTracking
    ): JavascriptCallbackHandler {
        // The constructor takes webCallbackTracking before moshi, the reverse of this method's
        // parameter order, so keep the arguments in this order when editing.
        return JavascriptCallbackHandlerImpl(
            defaultCallbackHandler,
            crashlyticsRepository,
            webCallbackTracking,
            moshi
        )
    }

    @Provides
    fun webViewViewModelDelegate(
        webViewViewModelDelegate: WebViewViewModelDelegate
    ): WebViewViewModel {
        // Returns the injected delegate itself, so anything asking for WebViewViewModel gets
        // whichever instance Dagger supplies for WebViewViewModelDelegate.
        return webViewViewModelDelegate
    }
}
