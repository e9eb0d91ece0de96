/*
 * Dagger factory that produces a StoreInfoHelper from the module's storeInfoHelper method, with no
 * other dependencies. Each get goes through the static helper, which rejects a null from the
 * module through Preconditions.checkNotNullFromProvides.
 */
package eu.alvilio.storelocator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.storelocator.helper.StoreInfoHelper;

public final class StoreSectionFeatureModule_StoreInfoHelperFactory implements Factory<StoreInfoHelper> {
  private final StoreSectionFeatureModule module;

  public StoreSectionFeatureModule_StoreInfoHelperFactory(StoreSectionFeatureModule module) {
    this.module = module;
  }

  @Override
  public StoreInfoHelper get() {
    return storeInfoHelper(module);
  }

  public static StoreSectionFeatureModule_StoreInfoHelperFactory create(
      StoreSectionFeatureModule module) {
    return new StoreSectionFeatureModule_StoreInfoHelperFactory(module);
  }

  public static StoreInfoHelper storeInfoHelper(StoreSectionFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.storeInfoHelper());
  }
}
