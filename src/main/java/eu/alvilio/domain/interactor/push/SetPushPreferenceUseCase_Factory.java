/*
 * Supplies SetPushPreferenceUseCase objects to Dagger from the largest dependency set in this
 * package: the push preference repository, user preferences, a TrackingFacade, a
 * StoreInfoPreferencesController from the storeinfo package, and two schedulers. The constructor
 * and create store the six providers without resolving them. get() queries them in field order and
 * forwards the six values to newInstance, which alone calls the use case constructor, so each
 * get() returns a new instance.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController;
import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetPushPreferenceUseCase_Factory implements Factory<SetPushPreferenceUseCase> {
  private final Provider<PushPreferenceRepository> repositoryProvider;

  private final Provider<UserPreferences> prefsUserProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This shares its Scheduler type with executorProvider, so the fifth and sixth arguments of
   * create, the constructor and newInstance must stay in that order, because swapping them still
   * compiles.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SetPushPreferenceUseCase_Factory(Provider<PushPreferenceRepository> repositoryProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsUserProvider = prefsUserProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.storeInfoPreferencesControllerProvider = storeInfoPreferencesControllerProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetPushPreferenceUseCase get() {
    // The order of the provider calls here matches the parameters of newInstance, and among the
    // six arguments only the two schedulers could be exchanged without a compile error.
    return newInstance(repositoryProvider.get(), prefsUserProvider.get(), trackingFacadeProvider.get(), storeInfoPreferencesControllerProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SetPushPreferenceUseCase_Factory create(
      Provider<PushPreferenceRepository> repositoryProvider,
      Provider<UserPreferences> prefsUserProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<StoreInfoPreferencesController> storeInfoPreferencesControllerProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SetPushPreferenceUseCase_Factory(repositoryProvider, prefsUserProvider, trackingFacadeProvider, storeInfoPreferencesControllerProvider, executorProvider, schedulerProvider);
  }

  public static SetPushPreferenceUseCase newInstance(PushPreferenceRepository repository,
      UserPreferences prefsUser, TrackingFacade trackingFacade,
      StoreInfoPreferencesController storeInfoPreferencesController, Scheduler executor,
      Scheduler scheduler) {
    return new SetPushPreferenceUseCase(repository, prefsUser, trackingFacade, storeInfoPreferencesController, executor, scheduler);
  }
}
