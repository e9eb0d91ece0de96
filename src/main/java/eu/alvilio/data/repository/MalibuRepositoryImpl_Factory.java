/*
 * Supplies MalibuRepositoryImpl by resolving a MalibuAPI and a BooksellerProfileMapper on every
 * get and passing both to newInstance, which calls the repository constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.remote.malibu.MalibuAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MalibuRepositoryImpl_Factory implements Factory<MalibuRepositoryImpl> {
  private final Provider<MalibuAPI> malibuAPIProvider;

  /**
   * Held as a Provider so the mapper is resolved at get time rather than when this factory is
   * built; the same holds for the API provider above.
   */
  private final Provider<BooksellerProfileMapper> mapperProvider;

  public MalibuRepositoryImpl_Factory(Provider<MalibuAPI> malibuAPIProvider,
      Provider<BooksellerProfileMapper> mapperProvider) {
    this.malibuAPIProvider = malibuAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MalibuRepositoryImpl get() {
    return newInstance(malibuAPIProvider.get(), mapperProvider.get());
  }

  public static MalibuRepositoryImpl_Factory create(Provider<MalibuAPI> malibuAPIProvider,
      Provider<BooksellerProfileMapper> mapperProvider) {
    return new MalibuRepositoryImpl_Factory(malibuAPIProvider, mapperProvider);
  }

  public static MalibuRepositoryImpl newInstance(MalibuAPI malibuAPI, BooksellerProfileMapper mapper) {
    return new MalibuRepositoryImpl(malibuAPI, mapper);
  }
}
