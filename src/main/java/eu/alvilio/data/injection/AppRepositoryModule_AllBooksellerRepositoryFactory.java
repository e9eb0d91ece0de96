/*
 * Supplies AllBooksellerRepository on demand by pulling the API and the search result mapper from
 * their providers and passing them to the module's allBooksellerRepository method. The instance
 * method get and the static helper share that one path, and create only wires the module and the
 * two providers together. Nothing is cached here, so every get repeats the provider lookups and
 * the module call.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.remote.bookseller.AllBooksellerApi;
import eu.alvilio.domain.repository.AllBooksellerRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_AllBooksellerRepositoryFactory implements Factory<AllBooksellerRepository> {
  private final AppRepositoryModule module;

  private final Provider<AllBooksellerApi> allBooksellerApiProvider;

  private final Provider<BooksellerSearchResultMapper> mapperProvider;

  public AppRepositoryModule_AllBooksellerRepositoryFactory(AppRepositoryModule module,
      Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    this.module = module;
    this.allBooksellerApiProvider = allBooksellerApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AllBooksellerRepository get() {
    // Java evaluates the arguments left to right, so the API provider is asked before the mapper
    // provider.
    return allBooksellerRepository(module, allBooksellerApiProvider.get(), mapperProvider.get());
  }

  /**
   * Static so the module method can be called without a factory instance.
   */
  public static AllBooksellerRepository allBooksellerRepository(AppRepositoryModule instance,
      AllBooksellerApi allBooksellerApi, BooksellerSearchResultMapper mapper) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.allBooksellerRepository(allBooksellerApi, mapper));
  }

  public static AppRepositoryModule_AllBooksellerRepositoryFactory create(
      AppRepositoryModule module, Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    return new AppRepositoryModule_AllBooksellerRepositoryFactory(module, allBooksellerApiProvider, mapperProvider);
  }
}
