/*
 * Builds CheckBootstrapUpdate for Dagger from a bootstrap repository provider and two Scheduler
 * providers. get() resolves the three and passes them to newInstance, which calls the constructor.
 */
package eu.alvilio.domain.interactor.bootstrap;

import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CheckBootstrapUpdate_Factory implements Factory<CheckBootstrapUpdate> {
  private final Provider<BootstrapRepository> repositoryProvider;

  /**
   * Executor and scheduler share one type, so only their position distinguishes them.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CheckBootstrapUpdate_Factory(Provider<BootstrapRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckBootstrapUpdate get() {
    // Resolution order is repository, executor, scheduler, which must match newInstance's
    // parameters.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static CheckBootstrapUpdate_Factory create(
      Provider<BootstrapRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CheckBootstrapUpdate_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case from ready values without going through providers.
   */
  public static CheckBootstrapUpdate newInstance(BootstrapRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new CheckBootstrapUpdate(repository, executor, scheduler);
  }
}
