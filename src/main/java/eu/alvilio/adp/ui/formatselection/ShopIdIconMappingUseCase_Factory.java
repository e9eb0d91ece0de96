/*
 * Supplies ShopIdIconMappingUseCase objects, which need no dependencies. Each get builds a new one
 * through newInstance.
 */
package eu.alvilio.adp.ui.formatselection;

import dagger.internal.Factory;

public final class ShopIdIconMappingUseCase_Factory implements Factory<ShopIdIconMappingUseCase> {
  @Override
  public ShopIdIconMappingUseCase get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory kept in InstanceHolder rather than a new factory per call.
   * Sharing works because the factory holds no state.
   */
  public static ShopIdIconMappingUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopIdIconMappingUseCase newInstance() {
    return new ShopIdIconMappingUseCase();
  }

  private static final class InstanceHolder {
    private static final ShopIdIconMappingUseCase_Factory INSTANCE = new ShopIdIconMappingUseCase_Factory();
  }
}
