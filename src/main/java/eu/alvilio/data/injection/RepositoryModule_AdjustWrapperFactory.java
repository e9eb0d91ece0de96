package eu.alvilio.data.injection;

import eu.alvilio.data.tracking.AdjustWrapper;

import f5.c_2;
import f5.f_2;

/**
 * Each get() calls the module's adjustWrapper() again. This class keeps no instance of its own.
 */
public final class RepositoryModule_AdjustWrapperFactory implements c_2 {
  private final RepositoryModule module;

  public RepositoryModule_AdjustWrapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AdjustWrapper get() {
    return adjustWrapper(module);
  }

  public static RepositoryModule_AdjustWrapperFactory create(RepositoryModule module) {
    return new RepositoryModule_AdjustWrapperFactory(module);
  }

  public static AdjustWrapper adjustWrapper(RepositoryModule instance) {
    return (AdjustWrapper) f_2.e(instance.adjustWrapper());
  }
}
