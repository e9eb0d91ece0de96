package app.di2;

import eu.alvilio.app.AppManagerImpl;

import eu.alvilio.domain.provider.AppManager;

public abstract class AppManagerModule implements dagger.internal.Factory<AppManager> {

    /**
     * Built from the fragment component, so a FragmentComponentImpl must already exist.
     */
    public static AppManager provideAppManager(AppModule appModule, AppManagerImpl fragmentComponent) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAppManager(fragmentComponent));
    }
}
