package app.di2;

import eu.alvilio.app.AppManagerImpl;

import eu.alvilio.domain.provider.AppManager;

public abstract class AppManagerModule implements f5.c_2<AppManager> {

    /**
     * Built from the fragment component, so a FragmentComponentImpl must already exist.
     */
    public static AppManager provideAppManager(AppModule appModule, AppManagerImpl fragmentComponent) {
        return f5.f_2.e(appModule.provideAppManager(fragmentComponent));
    }
}
