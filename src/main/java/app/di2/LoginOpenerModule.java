/*
 * Builds the login opener on top of a WebViewOpenerInterface, the type WebViewOpenerModule
 * provides, via NavigationModule.provideLoginOpener; a null result throws NullPointerException.
 */
package app.di2;

import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

public abstract class LoginOpenerModule implements dagger.internal.Factory<LoginOpenerInterface> {

    public static LoginOpenerInterface provideLoginOpener(NavigationModule navigationModule, WebViewOpenerInterface webViewOpener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideLoginOpener(webViewOpener));
    }
}
