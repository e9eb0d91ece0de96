/*
 * Supplies a TrackingFacade by handing six dependencies to
 * ActivityRepositoryModule.trackingFacade: an AppProperties, the data-privacy preferences
 * repository, the push-activation use case and three tracker instances. get() resolves each
 * dependency from its Provider in a fixed order. It then passes them, with the stored module, to
 * the static trackingFacade proxy, which calls the module method and rejects a null result. This
 * class keeps no instance, so every get() asks all six providers again and runs the module method
 * anew.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.tracking.AdjustTracker;
import eu.alvilio.data.tracking.FirebaseTracker;
import eu.alvilio.data.tracking.PrudsysTracker;
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase;
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.tracking.AppProperties;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_TrackingFacadeFactory implements Factory<TrackingFacade> {
  /**
   * The module whose trackingFacade method builds the result; it is passed to the static proxy
   * explicitly because that proxy has no instance state of its own.
   */
  private final ActivityRepositoryModule module;

  /**
   * This and the five provider fields below are held unresolved, so constructing the factory
   * fetches nothing; values are only requested inside get().
   */
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider;

  private final Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider;

  private final Provider<PrudsysTracker> prudsysTrackerProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * Only stores its arguments without any null check, so a null module or provider surfaces later
   * as a NullPointerException when get() dereferences it.
   */
  public ActivityRepositoryModule_TrackingFacadeFactory(ActivityRepositoryModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider,
      Provider<PrudsysTracker> prudsysTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
    this.dataPrivacyPreferencesProvider = dataPrivacyPreferencesProvider;
    this.isPushServiceActivatedUseCaseProvider = isPushServiceActivatedUseCaseProvider;
    this.prudsysTrackerProvider = prudsysTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
  }

  @Override
  public TrackingFacade get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // appPropertiesProvider first and adjustTrackerProvider last. If one of them throws, the later
    // providers are not asked and the module method is never reached.
    return trackingFacade(
        module,
        appPropertiesProvider.get(),
        dataPrivacyPreferencesProvider.get(),
        isPushServiceActivatedUseCaseProvider.get(),
        prudsysTrackerProvider.get(),
        firebaseTrackerProvider.get(),
        adjustTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters; it adds no validation or
   * caching, so two calls yield two independent factories wrapping the same providers.
   */
  public static ActivityRepositoryModule_TrackingFacadeFactory create(ActivityRepositoryModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesProvider,
      Provider<IsPushServiceActivatedUseCase> isPushServiceActivatedUseCaseProvider,
      Provider<PrudsysTracker> prudsysTrackerProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AdjustTracker> adjustTrackerProvider) {
    return new ActivityRepositoryModule_TrackingFacadeFactory(
        module,
        appPropertiesProvider,
        dataPrivacyPreferencesProvider,
        isPushServiceActivatedUseCaseProvider,
        prudsysTrackerProvider,
        firebaseTrackerProvider,
        adjustTrackerProvider);
  }

  /** Proxies {@link ActivityRepositoryModule#trackingFacade(AppProperties, DataPrivacyPreferencesRepository, IsPushServiceActivatedUseCase, PrudsysTracker, FirebaseTracker, AdjustTracker)}. */
  public static TrackingFacade trackingFacade(ActivityRepositoryModule instance,
      AppProperties appProperties, DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository,
      IsPushServiceActivatedUseCase isPushServiceActivatedUseCase, PrudsysTracker prudsysTracker,
      FirebaseTracker firebaseTracker, AdjustTracker adjustTracker) {
    // The module's result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.trackingFacade(
            appProperties,
            dataPrivacyPreferencesRepository,
            isPushServiceActivatedUseCase,
            prudsysTracker,
            firebaseTracker,
            adjustTracker));
  }
}
