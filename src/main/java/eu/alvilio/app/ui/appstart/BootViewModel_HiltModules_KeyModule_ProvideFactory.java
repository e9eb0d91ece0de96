/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get() and the static provide
 * delegate to KeyModule.provide. The factory holds no state, so create hands out one shared
 * instance from InstanceHolder, which the JVM initializes lazily and thread-safely on first
 * access.
 */
package eu.alvilio.app.ui.appstart;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
