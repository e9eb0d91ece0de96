/*
 * Creates PrudsysTracker objects by resolving a tracking API, a UserPreferencesImpl and a
 * CrashlyticsWrapper from three providers and passing them to the module's prudsysTracker method.
 * The static prudsysTracker carries the actual call and its null check, and get() only feeds it
 * freshly resolved values, so code that already holds the three objects can use the static form
 * directly.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.local.preferences.UserPreferencesImpl;
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI;
import eu.alvilio.data.tracking.PrudsysTracker;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_PrudsysTrackerFactory implements Factory<PrudsysTracker> {
  private final ActivityRepositoryModule module;

  private final Provider<PrudsysTrackingAPI> prudsysTrackingAPIProvider;

  /**
   * Typed to the UserPreferencesImpl class rather than a wider type, so whatever binding backs it
   * must yield that class.
   */
  private final Provider<UserPreferencesImpl> userPreferencesImplProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider;

  public ActivityRepositoryModule_PrudsysTrackerFactory(ActivityRepositoryModule module,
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
    // The three providers are queried left to right in argument order; a failure in any of them
    // stops before the module is called.
    return prudsysTracker(module, prudsysTrackingAPIProvider.get(), userPreferencesImplProvider.get(), crashlyticsRepositoryProvider.get());
  }

  public static ActivityRepositoryModule_PrudsysTrackerFactory create(
      ActivityRepositoryModule module, Provider<PrudsysTrackingAPI> prudsysTrackingAPIProvider,
      Provider<UserPreferencesImpl> userPreferencesImplProvider,
      Provider<CrashlyticsWrapper> crashlyticsRepositoryProvider) {
    return new ActivityRepositoryModule_PrudsysTrackerFactory(module, prudsysTrackingAPIProvider, userPreferencesImplProvider, crashlyticsRepositoryProvider);
  }

  public static PrudsysTracker prudsysTracker(ActivityRepositoryModule instance,
      PrudsysTrackingAPI prudsysTrackingAPI, UserPreferencesImpl userPreferencesImpl,
      CrashlyticsWrapper crashlyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.prudsysTracker(prudsysTrackingAPI, userPreferencesImpl, crashlyticsRepository));
  }
}
