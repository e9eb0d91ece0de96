package app.di2;

import linkhandler.MandantScoped;
import app.navigation.NavigationDispatcher;

public abstract class MandantScopedModule implements dagger.internal.Factory<MandantScoped> {

    /**
     * Returns whatever NavigationModule.provideLinkHandlerNavigator builds from the dispatcher,
     * typed as MandantScoped.
     */
    public static MandantScoped provideMandantScoped(
            NavigationModule navigationModule, NavigationDispatcher navigationDispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideLinkHandlerNavigator(navigationDispatcher));
    }
}
