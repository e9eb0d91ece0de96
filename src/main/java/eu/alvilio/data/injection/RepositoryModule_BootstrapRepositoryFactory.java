/*
 * Exposes the concrete BootstrapRepositoryImpl under the domain BootstrapRepository interface.
 * get() fetches the Impl from its provider on each call and routes it through
 * RepositoryModule.bootstrapRepository. The static helper turns a null module result into a
 * NullPointerException at injection time.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.BootstrapRepositoryImpl;
import eu.alvilio.domain.repository.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_BootstrapRepositoryFactory implements Factory<BootstrapRepository> {
  private final RepositoryModule module;

  private final Provider<BootstrapRepositoryImpl> bootstrapRepositoryImplProvider;

  public RepositoryModule_BootstrapRepositoryFactory(RepositoryModule module,
      Provider<BootstrapRepositoryImpl> bootstrapRepositoryImplProvider) {
    this.module = module;
    this.bootstrapRepositoryImplProvider = bootstrapRepositoryImplProvider;
  }

  @Override
  public BootstrapRepository get() {
    // No instance is kept, so two get() calls make two module calls, each with whatever Impl the
    // provider returns at that time.
    return bootstrapRepository(module, bootstrapRepositoryImplProvider.get());
  }

  public static RepositoryModule_BootstrapRepositoryFactory create(RepositoryModule module,
      Provider<BootstrapRepositoryImpl> bootstrapRepositoryImplProvider) {
    return new RepositoryModule_BootstrapRepositoryFactory(module, bootstrapRepositoryImplProvider);
  }

  /**
   * Does no work beyond the module call and the null check.
   */
  public static BootstrapRepository bootstrapRepository(RepositoryModule instance,
      BootstrapRepositoryImpl bootstrapRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.bootstrapRepository(bootstrapRepositoryImpl));
  }
}
