/*
 * Yields an AboInformationRepository by feeding the AboInformationAPI and AboInformationMapper
 * from their providers into the module's provideAboInformationRepository method. get performs the
 * two lookups, API first, and delegates to the static helper, which turns a null module result
 * into a NullPointerException; create wires the module and providers into a new factory.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.mapper.AboInformationMapper;
import eu.alvilio.data.remote.aboshop.AboInformationAPI;
import eu.alvilio.domain.repository.AboInformationRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAboInformationRepositoryFactory implements Factory<AboInformationRepository> {
  private final AppRepositoryModule module;

  /**
   * Provider of the API, supplied as the module method's first argument.
   */
  private final Provider<AboInformationAPI> apiServiceProvider;

  /**
   * Provider of the mapper, the module method's second argument.
   */
  private final Provider<AboInformationMapper> mapperProvider;

  public AppRepositoryModule_ProvideAboInformationRepositoryFactory(AppRepositoryModule module,
      Provider<AboInformationAPI> apiServiceProvider, Provider<AboInformationMapper> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AboInformationRepository get() {
    // No repository is held between calls, so each get returns whatever a new module call
    // produces.
    return provideAboInformationRepository(module, apiServiceProvider.get(), mapperProvider.get());
  }

  public static AppRepositoryModule_ProvideAboInformationRepositoryFactory create(
      AppRepositoryModule module, Provider<AboInformationAPI> apiServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    return new AppRepositoryModule_ProvideAboInformationRepositoryFactory(module, apiServiceProvider, mapperProvider);
  }

  /**
   * Static so the module method can be called without a factory instance.
   */
  public static AboInformationRepository provideAboInformationRepository(
      AppRepositoryModule instance, AboInformationAPI aboInformationAPI,
      AboInformationMapper aboInformationMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboInformationRepository(aboInformationAPI, aboInformationMapper));
  }
}
