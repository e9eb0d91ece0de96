/*
 * Creates a MalibuRepository by giving the MalibuAPI and a BooksellerProfileMapper to the module's
 * malibuRepository method. get obtains both from their providers on each call and delegates to the
 * static helper, which throws a NullPointerException when the module hands back null; create is a
 * static constructor for the same three references.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.BooksellerProfileMapper;
import eu.alvilio.data.remote.malibu.MalibuAPI;
import eu.alvilio.domain.repository.MalibuRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_MalibuRepositoryFactory implements Factory<MalibuRepository> {
  private final AppRepositoryModule module;

  private final Provider<MalibuAPI> malibuAPIProvider;

  /**
   * Supplies the BooksellerProfileMapper, the module method's second argument.
   */
  private final Provider<BooksellerProfileMapper> mapperProvider;

  public AppRepositoryModule_MalibuRepositoryFactory(AppRepositoryModule module,
      Provider<MalibuAPI> malibuAPIProvider, Provider<BooksellerProfileMapper> mapperProvider) {
    this.module = module;
    this.malibuAPIProvider = malibuAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MalibuRepository get() {
    // Repeated calls repeat the lookups and the module call, since this factory keeps no result.
    return malibuRepository(module, malibuAPIProvider.get(), mapperProvider.get());
  }

  public static AppRepositoryModule_MalibuRepositoryFactory create(AppRepositoryModule module,
      Provider<MalibuAPI> malibuAPIProvider, Provider<BooksellerProfileMapper> mapperProvider) {
    return new AppRepositoryModule_MalibuRepositoryFactory(module, malibuAPIProvider, mapperProvider);
  }

  /**
   * Static so the module method can be called without a factory.
   */
  public static MalibuRepository malibuRepository(AppRepositoryModule instance,
      MalibuAPI malibuAPI, BooksellerProfileMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.malibuRepository(malibuAPI, mapper));
  }
}
