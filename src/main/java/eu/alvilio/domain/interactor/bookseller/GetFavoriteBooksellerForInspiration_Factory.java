/*
 * Assembles GetFavoriteBooksellerForInspiration from three repositories
 * (FavoriteBooksellerRepository, BooksellerRepository and ArticleRepository) plus two Schedulers.
 * The factory holds five providers and resolves them only in get(), which forwards the values to
 * newInstance() in constructor order. newInstance() is the single construction point and can also
 * be called with ready-made objects.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.ArticleRepository;
import eu.alvilio.domain.repository.BooksellerRepository;
import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetFavoriteBooksellerForInspiration_Factory implements Factory<GetFavoriteBooksellerForInspiration> {
  /**
   * Named plainly repositoryProvider even though two other repository providers sit beside it. It
   * feeds the first constructor argument, the FavoriteBooksellerRepository.
   */
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  private final Provider<BooksellerRepository> booksellerRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFavoriteBooksellerForInspiration_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<BooksellerRepository> booksellerRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.booksellerRepositoryProvider = booksellerRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFavoriteBooksellerForInspiration get() {
    // The five providers are queried left to right, favorite repository first and scheduler last.
    // If any of them throws, construction stops and the later providers are not queried.
    return newInstance(repositoryProvider.get(), booksellerRepositoryProvider.get(), articleRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetFavoriteBooksellerForInspiration_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<BooksellerRepository> booksellerRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetFavoriteBooksellerForInspiration_Factory(repositoryProvider, booksellerRepositoryProvider, articleRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * The three repository parameters have distinct types, so only the two Scheduler parameters can
   * be swapped without a compile error.
   */
  public static GetFavoriteBooksellerForInspiration newInstance(
      FavoriteBooksellerRepository repository, BooksellerRepository booksellerRepository,
      ArticleRepository articleRepository, Scheduler executor, Scheduler scheduler) {
    return new GetFavoriteBooksellerForInspiration(repository, booksellerRepository, articleRepository, executor, scheduler);
  }
}
