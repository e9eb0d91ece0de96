/*
 * Supplies GetPushPreferencesUseCase instances to Dagger from four providers: UserPreferences,
 * PushPreferenceRepository and two Schedulers. get() resolves them in that order and forwards them
 * to newInstance, which calls the use case constructor; create is a static wrapper over this
 * class's constructor.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Differs from GetPushPreferenceUseCase_Factory by also supplying UserPreferences as the first
 * constructor argument of the use case.
 */
public final class GetPushPreferencesUseCase_Factory implements Factory<GetPushPreferencesUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PushPreferenceRepository> repositoryProvider;

  /**
   * Shares its type with schedulerProvider, so only position distinguishes executor from scheduler
   * anywhere in this class.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetPushPreferencesUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<PushPreferenceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves user preferences before the repository and the schedulers, and builds a new use case
   * per call; a failing provider stops construction.
   */
  @Override
  public GetPushPreferencesUseCase get() {
    return newInstance(userPreferencesProvider.get(), repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetPushPreferencesUseCase_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PushPreferenceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetPushPreferencesUseCase_Factory(userPreferencesProvider, repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * The order of these four parameters has to match the GetPushPreferencesUseCase constructor
   * exactly, especially the two Schedulers.
   */
  public static GetPushPreferencesUseCase newInstance(UserPreferences userPreferences,
      PushPreferenceRepository repository, Scheduler executor, Scheduler scheduler) {
    return new GetPushPreferencesUseCase(userPreferences, repository, executor, scheduler);
  }
}
