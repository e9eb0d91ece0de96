/*
 * Resolves four dependencies, two repositories and two Schedulers, and builds a GetFenleTo from
 * them. The constructor and create() just store the providers. get() queries each provider and
 * passes the results through newInstance(). The factory keeps no built object, so each get()
 * yields a new GetFenleTo.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.BooksellerRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds GetFenleTo, which needs both the favorite-bookseller repository and the
 * bookseller repository.
 */
public final class GetFenleTo_Factory implements Factory<GetFenleTo> {
  /**
   * Its value becomes the parameter that newInstance() calls repository, which is the first
   * constructor argument.
   */
  private final Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider;

  private final Provider<BooksellerRepository> booksellerRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFenleTo_Factory(
      Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider,
      Provider<BooksellerRepository> booksellerRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.favoriteBooksellerRepositoryProvider = favoriteBooksellerRepositoryProvider;
    this.booksellerRepositoryProvider = booksellerRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFenleTo get() {
    // Providers run in this order: favorite repository, bookseller repository, executor,
    // scheduler. A provider that throws stops the rest, and no GetFenleTo is created.
    return newInstance(favoriteBooksellerRepositoryProvider.get(), booksellerRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetFenleTo_Factory create(
      Provider<FavoriteBooksellerRepository> favoriteBooksellerRepositoryProvider,
      Provider<BooksellerRepository> booksellerRepositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetFenleTo_Factory(favoriteBooksellerRepositoryProvider, booksellerRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * The two repositories differ in type, so mixing them up fails to compile. Swapping executor and
   * scheduler would still compile.
   */
  public static GetFenleTo newInstance(FavoriteBooksellerRepository repository,
      BooksellerRepository booksellerRepository, Scheduler executor, Scheduler scheduler) {
    return new GetFenleTo(repository, booksellerRepository, executor, scheduler);
  }
}
