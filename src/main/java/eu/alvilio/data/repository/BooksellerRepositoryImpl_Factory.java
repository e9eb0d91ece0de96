/*
 * Builds BooksellerRepositoryImpl objects from five dependencies: a BooksellerProfileMapper, a
 * BooksellerAPI, a BooksellerReviewMapper and two RxJava Scheduler values. The constructor, or
 * create, stores the five providers. Each get() reads all five in a fixed order and passes them to
 * newInstance, which calls the repository constructor in that same order. Nothing is cached, so
 * each get() returns a new repository.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.mapper.BooksellerReviewMapper;
import eu.alvilio.data.remote.bookseller.BooksellerAPI;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BooksellerRepositoryImpl_Factory implements Factory<BooksellerRepositoryImpl> {
  private final Provider<BooksellerProfileMapper> booksellerProfileMapperProvider;

  private final Provider<BooksellerAPI> booksellerAPIProvider;

  private final Provider<BooksellerReviewMapper> booksellerReviewMapperProvider;

  /**
   * Shares the type Provider<Scheduler> with schedulerProvider, so the compiler cannot tell the
   * two apart; which Scheduler goes where depends only on argument position.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BooksellerRepositoryImpl_Factory(
      Provider<BooksellerProfileMapper> booksellerProfileMapperProvider,
      Provider<BooksellerAPI> booksellerAPIProvider,
      Provider<BooksellerReviewMapper> booksellerReviewMapperProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.booksellerProfileMapperProvider = booksellerProfileMapperProvider;
    this.booksellerAPIProvider = booksellerAPIProvider;
    this.booksellerReviewMapperProvider = booksellerReviewMapperProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BooksellerRepositoryImpl get() {
    // Reads profile mapper, API, review mapper, executor, then scheduler; swapping the two
    // Scheduler arguments would still compile but would pass each Scheduler to the other
    // constructor parameter.
    return newInstance(booksellerProfileMapperProvider.get(), booksellerAPIProvider.get(), booksellerReviewMapperProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static BooksellerRepositoryImpl_Factory create(
      Provider<BooksellerProfileMapper> booksellerProfileMapperProvider,
      Provider<BooksellerAPI> booksellerAPIProvider,
      Provider<BooksellerReviewMapper> booksellerReviewMapperProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new BooksellerRepositoryImpl_Factory(booksellerProfileMapperProvider, booksellerAPIProvider, booksellerReviewMapperProvider, executorProvider, schedulerProvider);
  }

  /**
   * Also positional: the executor is the fourth argument and the scheduler the fifth, and both
   * have the same type.
   */
  public static BooksellerRepositoryImpl newInstance(
      BooksellerProfileMapper booksellerProfileMapper, BooksellerAPI booksellerAPI,
      BooksellerReviewMapper booksellerReviewMapper, Scheduler executor, Scheduler scheduler) {
    return new BooksellerRepositoryImpl(booksellerProfileMapper, booksellerAPI, booksellerReviewMapper, executor, scheduler);
  }
}
