/*
 * Builds AboInformationRepository instances by resolving an AboInformationAPI and an
 * AboInformationMapper from their providers and passing both to the module's
 * provideAboInformationRepository. get() delegates to the static method, which rejects a null
 * module result through Dagger's Preconditions.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.mapper.AboInformationMapper;
import eu.alvilio.data.remote.aboshop.AboInformationAPI;
import eu.alvilio.domain.repository.AboInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_ProvideAboInformationRepositoryFactory implements Factory<AboInformationRepository> {
  private final ActivityRepositoryModule module;

  private final Provider<AboInformationAPI> apiServiceProvider;

  private final Provider<AboInformationMapper> mapperProvider;

  public ActivityRepositoryModule_ProvideAboInformationRepositoryFactory(
      ActivityRepositoryModule module, Provider<AboInformationAPI> apiServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AboInformationRepository get() {
    // Java evaluates arguments left to right, so the API is fetched before the mapper; if the API
    // provider throws, the mapper is never resolved and the module is not called.
    return provideAboInformationRepository(module, apiServiceProvider.get(), mapperProvider.get());
  }

  public static ActivityRepositoryModule_ProvideAboInformationRepositoryFactory create(
      ActivityRepositoryModule module, Provider<AboInformationAPI> apiServiceProvider,
      Provider<AboInformationMapper> mapperProvider) {
    return new ActivityRepositoryModule_ProvideAboInformationRepositoryFactory(module, apiServiceProvider, mapperProvider);
  }

  /**
   * Shares its null check with get(): a null from the module raises NullPointerException instead
   * of being returned.
   */
  public static AboInformationRepository provideAboInformationRepository(ActivityRepositoryModule instance,
      AboInformationAPI apiService, AboInformationMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboInformationRepository(apiService, mapper));
  }
}
