/*
 * Supplies the tracking wrapper by calling the module's no-argument provider method on every
 * get(), and rejects a null result.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.tracking.AdjustWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_AdjustWrapperFactory implements Factory<AdjustWrapper> {
  private final RepositoryModule module;

  public RepositoryModule_AdjustWrapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AdjustWrapper get() {
    // Nothing is cached here; repeated get() calls run the module method again.
    return adjustWrapper(module);
  }

  public static RepositoryModule_AdjustWrapperFactory create(RepositoryModule module) {
    return new RepositoryModule_AdjustWrapperFactory(module);
  }

  public static AdjustWrapper adjustWrapper(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.adjustWrapper());
  }
}
