/*
 * Static provider that passes the dispatcher to NavigationModule.provideLinkHandlerNavigator. It
 * throws a NullPointerException if that method returns null. Because the class is abstract, it
 * cannot be instantiated directly.
 */
package app.di2;

import app.navigation.NavigationDispatcher;
import app.navigation.Navigator;

public abstract class NavigationModule_ProvideNavigatorFactory implements dagger.internal.Factory<Navigator> {

    /**
     * NavigationModule hands out the NavigationDispatcher as the Navigator binding.
     */
    public static Navigator provideNavigator(
            NavigationModule navigationModule,
            NavigationDispatcher navigationDispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideLinkHandlerNavigator(navigationDispatcher));
    }
}
