package app.di2;

import linkhandler.MandantScoped;
import app.navigation.NavigationDispatcher;

public abstract class MandantScopedModule implements f5.c_2<MandantScoped> {

    /**
     * Returns whatever NavigationModule.provideLinkHandlerNavigator builds from the dispatcher,
     * typed as MandantScoped.
     */
    public static MandantScoped provideMandantScoped(
            NavigationModule navigationModule, NavigationDispatcher navigationDispatcher) {
        return f5.f_2.e(
                navigationModule.provideLinkHandlerNavigator(navigationDispatcher));
    }
}
