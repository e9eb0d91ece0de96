/*
 * Creates GetBooksellerReviews over the same BooksellerRepository type that the profile use case
 * uses, plus two Schedulers. get() resolves the three stored providers and hands them to
 * newInstance(), the only method here that calls the GetBooksellerReviews constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.BooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBooksellerReviews_Factory implements Factory<GetBooksellerReviews> {
  /**
   * Resolved anew on each get() call; this factory never holds the repository itself.
   */
  private final Provider<BooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetBooksellerReviews_Factory(Provider<BooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetBooksellerReviews get() {
    // Evaluation runs repository, executor, scheduler, in that order. An exception from any
    // provider stops construction and propagates out of get().
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetBooksellerReviews_Factory create(
      Provider<BooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetBooksellerReviews_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetBooksellerReviews newInstance(BooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetBooksellerReviews(repository, executor, scheduler);
  }
}
