/*
 * Exposes the concrete BestsellerConfigurationRepositoryImpl as the
 * BestsellerConfigurationRepository interface by handing it to the module's
 * bestsellerConfigurationRepository method. get takes the implementation from its provider and
 * passes it through the static helper, which fails on a null from the module; create just pairs
 * the module with that provider.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.repository.BestsellerConfigurationRepositoryImpl;
import eu.alvilio.domain.repository.BestsellerConfigurationRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_BestsellerConfigurationRepositoryFactory implements Factory<BestsellerConfigurationRepository> {
  private final AppRepositoryModule module;

  /**
   * Source of the implementation object handed to the module on every get.
   */
  private final Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider;

  public AppRepositoryModule_BestsellerConfigurationRepositoryFactory(AppRepositoryModule module,
      Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider) {
    this.module = module;
    this.bestsellerConfigurationRepositoryImplProvider = bestsellerConfigurationRepositoryImplProvider;
  }

  @Override
  public BestsellerConfigurationRepository get() {
    // Whether repeated get calls share one implementation depends entirely on the provider passed
    // in, since nothing is stored here.
    return bestsellerConfigurationRepository(module, bestsellerConfigurationRepositoryImplProvider.get());
  }

  /**
   * Static, so the module method can be called directly.
   */
  public static BestsellerConfigurationRepository bestsellerConfigurationRepository(
      AppRepositoryModule instance,
      BestsellerConfigurationRepositoryImpl bestsellerConfigurationRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.bestsellerConfigurationRepository(bestsellerConfigurationRepositoryImpl));
  }

  public static AppRepositoryModule_BestsellerConfigurationRepositoryFactory create(
      AppRepositoryModule module,
      Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider) {
    return new AppRepositoryModule_BestsellerConfigurationRepositoryFactory(module, bestsellerConfigurationRepositoryImplProvider);
  }
}
