/*
 * Exposes DefaultWebViewFragmentOpener as WebViewOpenerInterface through
 * NavigationModule.provideWebViewOpener; LoginOpenerModule takes this interface type as input, and
 * the result is null-checked here.
 */
package app.di2;

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

public abstract class WebViewOpenerModule implements dagger.internal.Factory<WebViewOpenerInterface> {

    public static WebViewOpenerInterface provideWebViewOpener(NavigationModule navigationModule, DefaultWebViewFragmentOpener defaultWebViewOpener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideWebViewOpener(defaultWebViewOpener));
    }
}
