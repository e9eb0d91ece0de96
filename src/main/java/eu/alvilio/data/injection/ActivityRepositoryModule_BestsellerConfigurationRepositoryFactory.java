/*
 * Provides the BestsellerConfigurationRepository interface by passing a
 * BestsellerConfigurationRepositoryImpl from its provider to
 * ActivityRepositoryModule.bestsellerConfigurationRepository. Callers that ask for the interface
 * thus get whatever the module makes of the implementation. Each get asks the provider for an
 * implementation and the module for a repository again, with no caching in this class.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.BestsellerConfigurationRepositoryImpl;
import eu.alvilio.domain.repository.BestsellerConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory implements Factory<BestsellerConfigurationRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Supplies the concrete class; it is read only when get runs, so building this factory does not
   * create an implementation.
   */
  private final Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider;

  public ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory(
      ActivityRepositoryModule module,
      Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider) {
    this.module = module;
    this.bestsellerConfigurationRepositoryImplProvider = bestsellerConfigurationRepositoryImplProvider;
  }

  @Override
  public BestsellerConfigurationRepository get() {
    return bestsellerConfigurationRepository(module, bestsellerConfigurationRepositoryImplProvider.get());
  }

  public static BestsellerConfigurationRepository bestsellerConfigurationRepository(
      ActivityRepositoryModule module,
      BestsellerConfigurationRepositoryImpl bestsellerConfigurationRepositoryImpl) {
    // Whether the returned repository is the same object as the implementation is decided by the
    // module, not here. The result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.bestsellerConfigurationRepository(bestsellerConfigurationRepositoryImpl));
  }

  /**
   * Static shorthand for the constructor; the provider is stored, not called.
   */
  public static ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<BestsellerConfigurationRepositoryImpl> bestsellerConfigurationRepositoryImplProvider) {
    return new ActivityRepositoryModule_BestsellerConfigurationRepositoryFactory(module, bestsellerConfigurationRepositoryImplProvider);
  }
}
