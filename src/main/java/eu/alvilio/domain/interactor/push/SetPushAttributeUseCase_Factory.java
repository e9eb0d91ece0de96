/*
 * Provides SetPushAttributeUseCase objects to Dagger. Three providers are stored, for the push
 * preference repository and two schedulers, and get() resolves them in that order before
 * newInstance calls the constructor, so each call returns a new use case. create builds the
 * factory from the same providers, and newInstance takes ready values.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.PushPreferenceRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetPushAttributeUseCase_Factory implements Factory<SetPushAttributeUseCase> {
  private final Provider<PushPreferenceRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * This shares the Scheduler type with executorProvider, so nothing but argument order
   * distinguishes them, and swapping the two compiles silently.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SetPushAttributeUseCase_Factory(Provider<PushPreferenceRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SetPushAttributeUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SetPushAttributeUseCase_Factory create(
      Provider<PushPreferenceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SetPushAttributeUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static SetPushAttributeUseCase newInstance(PushPreferenceRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new SetPushAttributeUseCase(repository, executor, scheduler);
  }
}
