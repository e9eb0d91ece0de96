package eu.alvilio.data.injection;

import S4.d_2;
import S4.g_2;

import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.remote.malibu.MalibuAPI;
import eu.alvilio.domain.repository.MalibuRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_MalibuRepositoryFactory implements d_2 {
  private final AppRepositoryModule module;

  private final Provider<MalibuAPI> malibuAPIProvider;

  private final Provider<BooksellerProfileMapper> mapperProvider;

  public AppRepositoryModule_MalibuRepositoryFactory(AppRepositoryModule module,
      Provider<MalibuAPI> malibuAPIProvider, Provider<BooksellerProfileMapper> mapperProvider) {
    this.module = module;
    this.malibuAPIProvider = malibuAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves the API and then the mapper on every call, and invokes the module method anew each
   * time.
   */
  @Override
  public MalibuRepository get() {
    return malibuRepository(module, malibuAPIProvider.get(), mapperProvider.get());
  }

  public static AppRepositoryModule_MalibuRepositoryFactory create(AppRepositoryModule module,
      Provider<MalibuAPI> malibuAPIProvider, Provider<BooksellerProfileMapper> mapperProvider) {
    return new AppRepositoryModule_MalibuRepositoryFactory(module, malibuAPIProvider, mapperProvider);
  }

  /**
   * Static so the module method can be called without a factory. The cast throws
   * ClassCastException on a result that is not a MalibuRepository.
   */
  public static MalibuRepository malibuRepository(AppRepositoryModule instance,
      MalibuAPI malibuAPI, BooksellerProfileMapper mapper) {
    return (MalibuRepository) g_2.e(instance.malibuRepository(malibuAPI, mapper));
  }
}
