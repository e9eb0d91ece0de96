/*
 * Binds AppManagerImpl to the AppManager interface for injection; the module's result is
 * null-checked, so a null return fails with NullPointerException instead of being passed on.
 */
package app.di2;

import eu.alvilio.app.AppManagerImpl;

import eu.alvilio.domain.provider.AppManager;

public abstract class AppManagerModule implements dagger.internal.Factory<AppManager> {

    /**
     * Hands the given AppManagerImpl to AppModule.provideAppManager.
     */
    public static AppManager provideAppManager(AppModule appModule, AppManagerImpl appManagerImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideAppManager(appManagerImpl));
    }
}
