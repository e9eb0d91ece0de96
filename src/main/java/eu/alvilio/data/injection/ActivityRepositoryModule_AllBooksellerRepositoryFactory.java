/*
 * Builds an AllBooksellerRepository by fetching an AllBooksellerApi and a
 * BooksellerSearchResultMapper from their providers and passing them to
 * ActivityRepositoryModule.allBooksellerRepository. Nothing is built when the factory is made with
 * create or the constructor. Each get fetches both inputs and calls the module again, so whether
 * callers share one repository depends on the providers and the module. The static
 * allBooksellerRepository does the same work for a caller that already holds the inputs.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.BooksellerSearchResultMapper;
import eu.alvilio.data.remote.bookseller.AllBooksellerApi;
import eu.alvilio.domain.repository.AllBooksellerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_AllBooksellerRepositoryFactory implements Factory<AllBooksellerRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<AllBooksellerApi> allBooksellerApiProvider;

  private final Provider<BooksellerSearchResultMapper> mapperProvider;

  public ActivityRepositoryModule_AllBooksellerRepositoryFactory(ActivityRepositoryModule module,
      Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    this.module = module;
    this.allBooksellerApiProvider = allBooksellerApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AllBooksellerRepository get() {
    // The API provider is asked before the mapper provider, following the argument order.
    return allBooksellerRepository(module, allBooksellerApiProvider.get(), mapperProvider.get());
  }

  public static AllBooksellerRepository allBooksellerRepository(ActivityRepositoryModule module,
      AllBooksellerApi allBooksellerApi, BooksellerSearchResultMapper mapper) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.allBooksellerRepository(allBooksellerApi, mapper));
  }

  public static ActivityRepositoryModule_AllBooksellerRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<AllBooksellerApi> allBooksellerApiProvider,
      Provider<BooksellerSearchResultMapper> mapperProvider) {
    return new ActivityRepositoryModule_AllBooksellerRepositoryFactory(module, allBooksellerApiProvider, mapperProvider);
  }
}
