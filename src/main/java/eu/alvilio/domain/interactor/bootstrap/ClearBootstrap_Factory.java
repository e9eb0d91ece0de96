/*
 * Builds ClearBootstrap for Dagger from three providers: the bootstrap repository and two
 * Schedulers. get() resolves each provider and passes the values through newInstance to the
 * constructor.
 */
package eu.alvilio.domain.interactor.bootstrap;

import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ClearBootstrap_Factory implements Factory<ClearBootstrap> {
  private final Provider<BootstrapRepository> repositoryProvider;

  /**
   * Shares the Scheduler type with schedulerProvider; a swap would compile unnoticed.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ClearBootstrap_Factory(Provider<BootstrapRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ClearBootstrap get() {
    // Every call queries all three providers afresh before constructing.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ClearBootstrap_Factory create(Provider<BootstrapRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new ClearBootstrap_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Parameter order mirrors the ClearBootstrap constructor: repository, executor, scheduler.
   */
  public static ClearBootstrap newInstance(BootstrapRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new ClearBootstrap(repository, executor, scheduler);
  }
}
