/*
 * Supplies GetBestsellerUseCase instances backed by a BestsellerConfigurationRepository and two
 * Schedulers. The providers stay unresolved until get(), which asks each one for a value and
 * passes the three results to newInstance(). That static method also lets callers who already hold
 * the objects skip the providers entirely.
 */
package eu.alvilio.domain.interactor.bestseller;

import eu.alvilio.domain.repository.BestsellerConfigurationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBestsellerUseCase_Factory implements Factory<GetBestsellerUseCase> {
  private final Provider<BestsellerConfigurationRepository> bestsellerConfigurationRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBestsellerUseCase_Factory(
      Provider<BestsellerConfigurationRepository> bestsellerConfigurationRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.bestsellerConfigurationRepositoryProvider = bestsellerConfigurationRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBestsellerUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider is queried first.
    // If any provider throws, no use case is built and the exception reaches the caller of get().
    return newInstance(bestsellerConfigurationRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBestsellerUseCase_Factory create(
      Provider<BestsellerConfigurationRepository> bestsellerConfigurationRepositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetBestsellerUseCase_Factory(bestsellerConfigurationRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetBestsellerUseCase newInstance(
      BestsellerConfigurationRepository bestsellerConfigurationRepository, Scheduler executor,
      Scheduler scheduler) {
    return new GetBestsellerUseCase(bestsellerConfigurationRepository, executor, scheduler);
  }
}
