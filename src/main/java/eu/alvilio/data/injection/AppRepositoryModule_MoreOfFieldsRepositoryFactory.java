/*
 * Provides MoreOfFieldsRepository by passing the SearchAPI from its provider to the module's
 * moreOfFieldsRepository method; the static helper makes the call and throws if the module returns
 * null, and get feeds it the module and a new call to the SearchAPI provider.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.search.SearchAPI;
import eu.alvilio.domain.repository.MoreOfFieldsRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_MoreOfFieldsRepositoryFactory implements Factory<MoreOfFieldsRepository> {
  private final AppRepositoryModule module;

  private final Provider<SearchAPI> searchAPIProvider;

  public AppRepositoryModule_MoreOfFieldsRepositoryFactory(AppRepositoryModule module,
      Provider<SearchAPI> searchAPIProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
  }

  @Override
  public MoreOfFieldsRepository get() {
    // Nothing is stored, so each call asks the provider again and runs the module method again.
    return moreOfFieldsRepository(module, searchAPIProvider.get());
  }

  public static AppRepositoryModule_MoreOfFieldsRepositoryFactory create(AppRepositoryModule module,
      Provider<SearchAPI> searchAPIProvider) {
    return new AppRepositoryModule_MoreOfFieldsRepositoryFactory(module, searchAPIProvider);
  }

  /**
   * Callable directly.
   */
  public static MoreOfFieldsRepository moreOfFieldsRepository(AppRepositoryModule instance,
      SearchAPI searchAPI) {
    return Preconditions.checkNotNullFromProvides(instance.moreOfFieldsRepository(searchAPI));
  }
}
