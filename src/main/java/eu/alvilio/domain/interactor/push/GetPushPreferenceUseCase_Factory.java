/*
 * Supplies GetPushPreferenceUseCase instances to Dagger. A PushPreferenceRepository provider and
 * two Scheduler providers are stored, and get() resolves each and builds the use case through
 * newInstance.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.PushPreferenceRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Takes a single repository, unlike GetPushPreferencesUseCase_Factory, which also takes user
 * preferences.
 */
public final class GetPushPreferenceUseCase_Factory implements Factory<GetPushPreferenceUseCase> {
  private final Provider<PushPreferenceRepository> repositoryProvider;

  /**
   * Has the same type as schedulerProvider, so a swap between the two compiles silently and can
   * only be caught by keeping the argument order consistent.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetPushPreferenceUseCase_Factory(Provider<PushPreferenceRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call resolves the providers again and constructs a new use case, so no instance is
   * cached here.
   */
  @Override
  public GetPushPreferenceUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetPushPreferenceUseCase_Factory create(
      Provider<PushPreferenceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetPushPreferenceUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetPushPreferenceUseCase newInstance(PushPreferenceRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetPushPreferenceUseCase(repository, executor, scheduler);
  }
}
