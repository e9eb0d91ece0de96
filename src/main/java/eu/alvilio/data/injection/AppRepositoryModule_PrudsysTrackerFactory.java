/*
 * Builds a PrudsysTracker for Dagger through AppRepositoryModule.prudsysTracker, feeding it a
 * PrudsysTrackingAPI, a UserPreferencesImpl and a CrashlyticsWrapper. The three providers are
 * stored at construction and queried only inside get(), so each request resolves its dependencies
 * anew from whatever bindings back those providers. The static prudsysTracker method makes the
 * module call and the null check. It is public, so a tracker can also be built from already
 * resolved values without a factory.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI;
import eu.alvilio.data.tracking.PrudsysTracker;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import javax.inject.Provider;

public final class AppRepositoryModule_PrudsysTrackerFactory implements Factory<PrudsysTracker> {
    private final AppRepositoryModule module;
    
    private final Provider<PrudsysTrackingAPI> prudsysTrackingAPIProvider;
    
    private final Provider<UserPreferencesImpl> userPreferencesImplProvider;
    
    /**
     * Despite its name, this provider yields a CrashlyticsWrapper, the type the module method
     * expects as its third argument.
     */
    private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;
    
    public AppRepositoryModule_PrudsysTrackerFactory(AppRepositoryModule module,
            Provider<PrudsysTrackingAPI> prudsysTrackingAPIProvider,
            Provider<UserPreferencesImpl> userPreferencesImplProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
        this.module = module;
        this.prudsysTrackingAPIProvider = prudsysTrackingAPIProvider;
        this.userPreferencesImplProvider = userPreferencesImplProvider;
        this.crashlyticsRepositoryProvider = crashlyticsRepositoryProvider;
    }
    
    @Override
    public PrudsysTracker get() {
        // Java evaluates arguments left to right, so the API, preferences and Crashlytics
        // providers are called in that order on each get().
        return prudsysTracker(module, prudsysTrackingAPIProvider.get(), userPreferencesImplProvider.get(), crashlyticsRepositoryProvider.get());
    }
    
    public static AppRepositoryModule_PrudsysTrackerFactory create(AppRepositoryModule module,
            Provider<PrudsysTrackingAPI> prudsysTrackingAPIProvider,
            Provider<UserPreferencesImpl> userPreferencesImplProvider,
            Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
        return new AppRepositoryModule_PrudsysTrackerFactory(module, prudsysTrackingAPIProvider, userPreferencesImplProvider, crashlyticsRepositoryProvider);
    }
    
    public static PrudsysTracker prudsysTracker(AppRepositoryModule instance,
            PrudsysTrackingAPI prudsysTrackingAPI, UserPreferencesImpl userPreferencesImpl,
            CrashlyticsWrapper crashlyticsRepository) {
        // A null tracker from the module ends here with a NullPointerException instead of reaching
        // the injection site.
        return Preconditions.checkNotNull(instance.prudsysTracker(prudsysTrackingAPI, userPreferencesImpl, crashlyticsRepository));
    }
}
