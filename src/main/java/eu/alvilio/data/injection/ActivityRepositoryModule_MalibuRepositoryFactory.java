/*
 * Supplies a MalibuRepository by fetching a MalibuAPI and a BooksellerProfileMapper from their
 * providers on each get and passing them to ActivityRepositoryModule.malibuRepository. Nothing is
 * cached, so repeated get calls mean repeated provider and module calls. create and the
 * constructor only store the references.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.remote.malibu.MalibuAPI;
import eu.alvilio.domain.repository.MalibuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_MalibuRepositoryFactory implements Factory<MalibuRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<MalibuAPI> malibuAPIProvider;

  /**
   * The same BooksellerProfileMapper type the favorite-bookseller factory takes; whether both
   * receive one instance depends on this provider.
   */
  private final Provider<BooksellerProfileMapper> mapperProvider;

  public ActivityRepositoryModule_MalibuRepositoryFactory(ActivityRepositoryModule module,
      Provider<MalibuAPI> malibuAPIProvider, Provider<BooksellerProfileMapper> mapperProvider) {
    this.module = module;
    this.malibuAPIProvider = malibuAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MalibuRepository get() {
    // The API provider is asked first; if it throws, neither the mapper provider nor the module is
    // reached.
    return malibuRepository(module, malibuAPIProvider.get(), mapperProvider.get());
  }

  public static ActivityRepositoryModule_MalibuRepositoryFactory create(
      ActivityRepositoryModule module, Provider<MalibuAPI> malibuAPIProvider,
      Provider<BooksellerProfileMapper> mapperProvider) {
    return new ActivityRepositoryModule_MalibuRepositoryFactory(module, malibuAPIProvider, mapperProvider);
  }

  public static MalibuRepository malibuRepository(ActivityRepositoryModule module,
      MalibuAPI malibuAPI, BooksellerProfileMapper mapper) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(module.malibuRepository(malibuAPI, mapper));
  }
}
