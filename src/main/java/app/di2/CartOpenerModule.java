package app.di2;

import eu.alvilio.app.ui.NavigationTabSwitcher;
import eu.alvilio.ui.navigation.CartOpenerInterface;

public abstract class CartOpenerModule implements f5.c_2<CartOpenerInterface> {

    /**
     * Needs both the fragment and the tab switcher, forwarded to NavigationModule in this order.
     */
    public static CartOpenerInterface provideCartOpener(NavigationModule navigationModule, androidx.fragment.app.K_2 fragment, NavigationTabSwitcher navigationTabSwitcher) {
        return f5.f_2.e(navigationModule.provideCartOpener(fragment, navigationTabSwitcher));
    }


}
