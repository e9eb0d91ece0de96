/*
 * Dagger factory for KeyModule's boolean: get and provide both return the constant true from
 * KeyModule.provide.
 */
package eu.alvilio.storelocator.ui.storeselection;

import dagger.internal.Factory;

public final class StoreSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance.
   */
  public static StoreSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSelectorDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final StoreSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
