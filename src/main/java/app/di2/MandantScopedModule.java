/*
 * Supplies a Navigator built by NavigationModule.provideLinkHandlerNavigator from a
 * NavigationDispatcher; the static method keeps no state, and checkNotNullFromProvides throws
 * NullPointerException if the module hands back null.
 */
package app.di2;

import app.navigation.Navigator;
import app.navigation.NavigationDispatcher;

public abstract class MandantScopedModule implements dagger.internal.Factory<Navigator> {

    /**
     * Returns whatever NavigationModule.provideLinkHandlerNavigator builds from the dispatcher,
     * typed as Navigator.
     */
    public static Navigator provideMandantScoped(
            NavigationModule navigationModule, NavigationDispatcher navigationDispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideLinkHandlerNavigator(navigationDispatcher));
    }
}
