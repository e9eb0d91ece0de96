/*
 * Factory for the boolean from KeyModule. get and provide both return KeyModule.provide, which
 * always yields true. create returns one shared instance.
 */
package eu.alvilio.app.ui.usedbook;

import dagger.internal.Factory;

public final class UsedBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsedBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsedBookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when the holder class is first used, without explicit locking, so
   * every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final UsedBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsedBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
