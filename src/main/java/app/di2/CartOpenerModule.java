/*
 * Provides the cart opener from NavigationModule, which receives a FragmentManager and the
 * NavigationTabSwitcher in that order; a null module result throws NullPointerException.
 */
package app.di2;

import eu.alvilio.app.ui.NavigationTabSwitcher;
import eu.alvilio.ui.navigation.CartOpenerInterface;

public abstract class CartOpenerModule implements dagger.internal.Factory<CartOpenerInterface> {

    public static CartOpenerInterface provideCartOpener(NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment, NavigationTabSwitcher navigationTabSwitcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(navigationModule.provideCartOpener(fragment, navigationTabSwitcher));
    }


}
