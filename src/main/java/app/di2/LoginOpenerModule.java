package app.di2;

import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

public abstract class LoginOpenerModule implements f5.c_2<LoginOpenerInterface> {

    /**
     * The login opener requires a WebViewOpenerInterface, so that binding must be available first.
     */
    public static LoginOpenerInterface provideLoginOpener(NavigationModule navigationModule, WebViewOpenerInterface webViewOpener) {
        return f5.f_2.e(
                navigationModule.provideLoginOpener(webViewOpener));
    }
}
