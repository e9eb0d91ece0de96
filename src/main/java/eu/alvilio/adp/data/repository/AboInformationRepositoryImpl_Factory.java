/*
 * Assembles AboInformationRepositoryImpl by pairing an AboInformationAPI service with an
 * AboInformationMapper; both are fetched from providers when get runs, not when the factory is
 * constructed.
 */
package eu.alvilio.adp.data.repository;

import eu.alvilio.adp.data.mapper.AboInformationMapper;
import eu.alvilio.adp.data.remote.AboInformationAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboInformationRepositoryImpl_Factory implements Factory<AboInformationRepositoryImpl> {
  private final Provider<AboInformationAPI> aboServiceProvider;

  private final Provider<AboInformationMapper> mapperProvider;

  public AboInformationRepositoryImpl_Factory(Provider<AboInformationAPI> aboServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    this.aboServiceProvider = aboServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call resolves the service before the mapper and returns a distinct repository, so any
   * single-instance behaviour has to come from scoping outside this class.
   */
  @Override
  public AboInformationRepositoryImpl get() {
    return newInstance(aboServiceProvider.get(), mapperProvider.get());
  }

  public static AboInformationRepositoryImpl_Factory create(
      Provider<AboInformationAPI> aboServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    return new AboInformationRepositoryImpl_Factory(aboServiceProvider, mapperProvider);
  }

  /**
   * Lets callers build the repository directly from objects they already hold, bypassing the
   * providers.
   */
  public static AboInformationRepositoryImpl newInstance(AboInformationAPI aboService,
      AboInformationMapper mapper) {
    return new AboInformationRepositoryImpl(aboService, mapper);
  }
}
