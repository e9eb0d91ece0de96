/*
 * Supplies GetBooksellerProfileUseCase instances wired to a BooksellerRepository and two
 * Schedulers. Dependencies stay behind providers until get(), which resolves them once per call
 * and routes them through newInstance() to the use-case constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.BooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBooksellerProfileUseCase_Factory implements Factory<GetBooksellerProfileUseCase> {
  private final Provider<BooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBooksellerProfileUseCase_Factory(Provider<BooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBooksellerProfileUseCase get() {
    // Every call yields a new use case. If a provider returns null, that null is forwarded
    // unchanged, since nothing here checks the values.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBooksellerProfileUseCase_Factory create(
      Provider<BooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetBooksellerProfileUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Usable without providers, for example when the repository and schedulers are already at hand.
   */
  public static GetBooksellerProfileUseCase newInstance(BooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetBooksellerProfileUseCase(repository, executor, scheduler);
  }
}
