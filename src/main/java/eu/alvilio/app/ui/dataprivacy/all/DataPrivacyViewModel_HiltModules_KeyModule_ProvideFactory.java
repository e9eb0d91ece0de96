/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. Both get() and the static
 * provide() delegate to KeyModule.provide().
 */
package eu.alvilio.app.ui.dataprivacy.all;

import dagger.internal.Factory;

public final class DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataPrivacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so every caller
   * shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
