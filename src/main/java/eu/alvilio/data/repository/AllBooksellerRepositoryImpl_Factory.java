/*
 * Creates AllBooksellerRepositoryImpl objects from an AllBooksellerApi and a
 * BooksellerSearchResultMapper. The factory holds only the two providers, and get() draws one
 * value from each to build a fresh repository through newInstance. create is a static shortcut for
 * building the factory, and newInstance for building the repository.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.remote.bookseller.AllBooksellerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBooksellerRepositoryImpl_Factory implements Factory<AllBooksellerRepositoryImpl> {
  private final Provider<AllBooksellerApi> allBooksellerApiProvider;

  private final Provider<BooksellerSearchResultMapper> mapperProvider;

  public AllBooksellerRepositoryImpl_Factory(
      Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    this.allBooksellerApiProvider = allBooksellerApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AllBooksellerRepositoryImpl get() {
    // Has no null checks: a null from either provider is passed to the constructor as is.
    return newInstance(allBooksellerApiProvider.get(), mapperProvider.get());
  }

  public static AllBooksellerRepositoryImpl_Factory create(
      Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    return new AllBooksellerRepositoryImpl_Factory(allBooksellerApiProvider, mapperProvider);
  }

  /**
   * Builds the repository from ready values and skips the providers entirely.
   */
  public static AllBooksellerRepositoryImpl newInstance(AllBooksellerApi allBooksellerApi,
      BooksellerSearchResultMapper mapper) {
    return new AllBooksellerRepositoryImpl(allBooksellerApi, mapper);
  }
}
