/*
 * Creates BooksellerProfileMapper objects from two providers, one for the bookseller mapper and
 * one for the review mapper; get resolves both and hands them to newInstance.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerProfileMapper_Factory implements Factory<BooksellerProfileMapper> {
  private final Provider<BooksellerMapper> booksellerMapperProvider;

  private final Provider<BooksellerReviewMapper> reviewMapperProvider;

  @Override
  public BooksellerProfileMapper get() {
    // The bookseller mapper is fetched before the review mapper, matching the constructor's
    // parameter order, and resolving it may in turn require a BooksellerStoreMapper.
    return newInstance(booksellerMapperProvider.get(), reviewMapperProvider.get());
  }

  public BooksellerProfileMapper_Factory(
      Provider<BooksellerMapper> booksellerMapperProvider,
      Provider<BooksellerReviewMapper> reviewMapperProvider) {
    this.booksellerMapperProvider = booksellerMapperProvider;
    this.reviewMapperProvider = reviewMapperProvider;
  }

  public static BooksellerProfileMapper_Factory create(
      Provider<BooksellerMapper> booksellerMapperProvider,
      Provider<BooksellerReviewMapper> reviewMapperProvider) {
    return new BooksellerProfileMapper_Factory(booksellerMapperProvider, reviewMapperProvider);
  }

  /**
   * Entry point for callers that already hold both mappers, bypassing the providers.
   */
  public static BooksellerProfileMapper newInstance(BooksellerMapper booksellerMapper,
      BooksellerReviewMapper reviewMapper) {
    return new BooksellerProfileMapper(booksellerMapper, reviewMapper);
  }
}
