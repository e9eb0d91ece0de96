/*
 * Creates AboInformationRepositoryImpl objects by pairing an AboInformationAPI with an
 * AboInformationMapper. Both providers are kept from construction and both are read anew on each
 * get(). The repository therefore receives whatever instances those providers return at that
 * moment.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.mapper.AboInformationMapper;
import eu.alvilio.data.remote.aboshop.AboInformationAPI;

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

  @Override
  public AboInformationRepositoryImpl get() {
    // Passes the service first and the mapper second; newInstance and the repository constructor
    // expect the same order.
    return newInstance(aboServiceProvider.get(), mapperProvider.get());
  }

  public static AboInformationRepositoryImpl_Factory create(
      Provider<AboInformationAPI> aboServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    return new AboInformationRepositoryImpl_Factory(aboServiceProvider, mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static AboInformationRepositoryImpl newInstance(AboInformationAPI aboService,
      AboInformationMapper mapper) {
    return new AboInformationRepositoryImpl(aboService, mapper);
  }
}
