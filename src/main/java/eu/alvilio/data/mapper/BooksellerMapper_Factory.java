/*
 * Builds BooksellerMapper objects, each given a BooksellerStoreMapper taken from the injected
 * provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerMapper_Factory implements Factory<BooksellerMapper> {
  private final Provider<BooksellerStoreMapper> booksellerStoreMapperProvider;

  @Override
  public BooksellerMapper get() {
    // The provider is queried on every get, so each new BooksellerMapper receives whatever store
    // mapper the provider yields at that moment.
    return newInstance(booksellerStoreMapperProvider.get());
  }

  public BooksellerMapper_Factory(Provider<BooksellerStoreMapper> booksellerStoreMapperProvider) {
    this.booksellerStoreMapperProvider = booksellerStoreMapperProvider;
  }

  /**
   * Returns a new factory on every call, unlike the shared instance used by factories without
   * dependencies.
   */
  public static BooksellerMapper_Factory create(
      Provider<BooksellerStoreMapper> booksellerStoreMapperProvider) {
    return new BooksellerMapper_Factory(booksellerStoreMapperProvider);
  }

  public static BooksellerMapper newInstance(BooksellerStoreMapper booksellerStoreMapper) {
    return new BooksellerMapper(booksellerStoreMapper);
  }
}
