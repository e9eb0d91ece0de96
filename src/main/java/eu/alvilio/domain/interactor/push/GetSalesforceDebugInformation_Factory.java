/*
 * Supplies GetSalesforceDebugInformation instances to Dagger. A SalesforceRepository provider and
 * two Scheduler providers are kept from construction, and get() resolves them and builds the use
 * case through newInstance.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.SalesforceRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Its only state is three final provider references, so repeated get() calls cannot affect one
 * another through this class.
 */
public final class GetSalesforceDebugInformation_Factory implements Factory<GetSalesforceDebugInformation> {
  private final Provider<SalesforceRepository> repositoryProvider;

  /**
   * Because this and schedulerProvider are both Provider<Scheduler>, reordering them in a call
   * would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSalesforceDebugInformation_Factory(Provider<SalesforceRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call returns a newly constructed use case; whether the repository is shared across
   * instances is up to its provider.
   */
  @Override
  public GetSalesforceDebugInformation get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSalesforceDebugInformation_Factory create(
      Provider<SalesforceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetSalesforceDebugInformation_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetSalesforceDebugInformation newInstance(SalesforceRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetSalesforceDebugInformation(repository, executor, scheduler);
  }
}
