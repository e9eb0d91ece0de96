/*
 * Creates GetUserTrackingIdUseCase instances from five dependencies: a TrackingRepository,
 * UserPreferences, a DataPrivacyPreferencesRepository and two Scheduler values. Each dependency
 * has its own stored provider; get resolves all five and passes them to newInstance, which
 * forwards them to the constructor in the same order. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package eu.alvilio.domain.interactor.tracking;

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository;
import eu.alvilio.domain.repository.TrackingRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserTrackingIdUseCase_Factory implements Factory<GetUserTrackingIdUseCase> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider;

  /**
   * executorProvider and schedulerProvider share the type Provider<Scheduler>, so the compiler
   * accepts them in either order; only their positions in the constructor, create, get and
   * newInstance keep the executor and scheduler roles apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetUserTrackingIdUseCase_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataPrivacyPreferencesRepositoryProvider = dataPrivacyPreferencesRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetUserTrackingIdUseCase get() {
    // Each call resolves every provider once and returns a new use case, with arguments in the
    // order tracking repository, user preferences, privacy repository, executor, scheduler.
    return newInstance(trackingRepositoryProvider.get(), userPreferencesProvider.get(), dataPrivacyPreferencesRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetUserTrackingIdUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataPrivacyPreferencesRepository> dataPrivacyPreferencesRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetUserTrackingIdUseCase_Factory(trackingRepositoryProvider, userPreferencesProvider, dataPrivacyPreferencesRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * GetTrackingIdentifierForWebView and UpdateFirebaseTrackingIdUseCase both take this use case as
   * a dependency, as their factories here show.
   */
  public static GetUserTrackingIdUseCase newInstance(
      TrackingRepository trackingRepository, UserPreferences userPreferences,
      DataPrivacyPreferencesRepository dataPrivacyPreferencesRepository, Scheduler executor,
      Scheduler scheduler) {
    return new GetUserTrackingIdUseCase(trackingRepository, userPreferences, dataPrivacyPreferencesRepository, executor, scheduler);
  }
}
