/*
 * Builds SyncPushPreferencesUseCase objects for Dagger from five providers. One supplies another
 * use case, GetPushPreferencesUseCase, and the others supply the push preference repository, user
 * preferences and two schedulers. get() resolves the providers in field order and hands the values
 * to newInstance, which calls the constructor, so every call yields a new sync use case. create
 * and the constructor only store providers, so building this factory does not construct
 * GetPushPreferencesUseCase.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.PushPreferenceRepository;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncPushPreferencesUseCase_Factory implements Factory<SyncPushPreferencesUseCase> {
  /**
   * Holding a provider rather than the use case itself defers obtaining GetPushPreferencesUseCase
   * until get() runs. Whether repeated get() calls receive the same instance is decided by the
   * provider, not by this factory.
   */
  private final Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider;

  private final Provider<PushPreferenceRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This has the same Scheduler type as executorProvider, so argument position alone keeps the two
   * apart.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SyncPushPreferencesUseCase_Factory(
      Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider,
      Provider<PushPreferenceRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.getPushPreferencesUseCaseProvider = getPushPreferencesUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncPushPreferencesUseCase get() {
    return newInstance(getPushPreferencesUseCaseProvider.get(), repositoryProvider.get(), userPreferencesProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SyncPushPreferencesUseCase_Factory create(
      Provider<GetPushPreferencesUseCase> getPushPreferencesUseCaseProvider,
      Provider<PushPreferenceRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SyncPushPreferencesUseCase_Factory(getPushPreferencesUseCaseProvider, repositoryProvider, userPreferencesProvider, executorProvider, schedulerProvider);
  }

  public static SyncPushPreferencesUseCase newInstance(
      GetPushPreferencesUseCase getPushPreferencesUseCase, PushPreferenceRepository repository,
      UserPreferences userPreferences, Scheduler executor, Scheduler scheduler) {
    return new SyncPushPreferencesUseCase(getPushPreferencesUseCase, repository, userPreferences, executor, scheduler);
  }
}
