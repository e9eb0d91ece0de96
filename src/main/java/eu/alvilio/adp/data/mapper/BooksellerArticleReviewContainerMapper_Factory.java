/*
 * Creates BooksellerArticleReviewContainerMapper objects, each wrapping a
 * BooksellerArticleReviewMapper obtained from a provider at get time; this links the container
 * mapper to the single-review mapper whose factory appears next.
 */
package eu.alvilio.adp.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerArticleReviewContainerMapper_Factory implements Factory<BooksellerArticleReviewContainerMapper> {
  private final Provider<BooksellerArticleReviewMapper> booksellerReviewMapperProvider;

  public BooksellerArticleReviewContainerMapper_Factory(
      Provider<BooksellerArticleReviewMapper> booksellerReviewMapperProvider) {
    this.booksellerReviewMapperProvider = booksellerReviewMapperProvider;
  }

  /**
   * The provider is asked again on every call, so two containers share one review mapper only if
   * the provider itself returns the same instance.
   */
  @Override
  public BooksellerArticleReviewContainerMapper get() {
    return newInstance(booksellerReviewMapperProvider.get());
  }

  public static BooksellerArticleReviewContainerMapper_Factory create(
      Provider<BooksellerArticleReviewMapper> booksellerReviewMapperProvider) {
    return new BooksellerArticleReviewContainerMapper_Factory(booksellerReviewMapperProvider);
  }

  public static BooksellerArticleReviewContainerMapper newInstance(
      BooksellerArticleReviewMapper booksellerReviewMapper) {
    return new BooksellerArticleReviewContainerMapper(booksellerReviewMapper);
  }
}
