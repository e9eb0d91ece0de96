/*
 * Builds BooksellerSearchResultMapper objects around a BooksellerProfileMapper obtained from the
 * injected provider.
 */
package eu.alvilio.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerSearchResultMapper_Factory implements Factory<BooksellerSearchResultMapper> {
  private final Provider<BooksellerProfileMapper> profileMapperProvider;

  @Override
  public BooksellerSearchResultMapper get() {
    // Resolving the profile mapper may in turn need a bookseller mapper and a review mapper,
    // depending on how the provider is bound; get itself calls the provider once per result.
    return newInstance(profileMapperProvider.get());
  }

  public BooksellerSearchResultMapper_Factory(
      Provider<BooksellerProfileMapper> profileMapperProvider) {
    this.profileMapperProvider = profileMapperProvider;
  }

  public static BooksellerSearchResultMapper_Factory create(
      Provider<BooksellerProfileMapper> profileMapperProvider) {
    return new BooksellerSearchResultMapper_Factory(profileMapperProvider);
  }

  public static BooksellerSearchResultMapper newInstance(BooksellerProfileMapper profileMapper) {
    return new BooksellerSearchResultMapper(profileMapper);
  }
}
