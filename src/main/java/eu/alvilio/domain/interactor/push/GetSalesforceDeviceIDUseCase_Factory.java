/*
 * Supplies GetSalesforceDeviceIDUseCase instances to Dagger. It stores a SalesforceRepository
 * provider and two Scheduler providers, and get() resolves them and passes them to newInstance,
 * which calls the use case constructor.
 */
package eu.alvilio.domain.interactor.push;

import eu.alvilio.domain.repository.SalesforceRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Wired the same way as GetSalesforceDebugInformation_Factory: same repository type, same two
 * Scheduler inputs.
 */
public final class GetSalesforceDeviceIDUseCase_Factory implements Factory<GetSalesforceDeviceIDUseCase> {
  private final Provider<SalesforceRepository> repositoryProvider;

  /**
   * Same type as schedulerProvider; the use case tells them apart only by constructor position.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetSalesforceDeviceIDUseCase_Factory(Provider<SalesforceRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSalesforceDeviceIDUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetSalesforceDeviceIDUseCase_Factory create(
      Provider<SalesforceRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetSalesforceDeviceIDUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case from resolved values without consulting any provider, for callers that
   * already have the dependencies.
   */
  public static GetSalesforceDeviceIDUseCase newInstance(SalesforceRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetSalesforceDeviceIDUseCase(repository, executor, scheduler);
  }
}
