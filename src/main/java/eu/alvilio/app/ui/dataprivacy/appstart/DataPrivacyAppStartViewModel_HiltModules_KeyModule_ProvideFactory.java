/*
 * Supplies the key module's constant through the Factory interface. get boxes the primitive
 * result, and create returns one shared instance, which works because the factory holds no state.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

import dagger.internal.Factory;

public final class DataPrivacyAppStartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DataPrivacyAppStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DataPrivacyAppStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first runs. JVM class
   * initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final DataPrivacyAppStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataPrivacyAppStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
