/*
 * Turns KeyModule.provide() into a Dagger factory. get() boxes its true result into a Boolean, and
 * create() hands out one shared instance, since the factory holds no state.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

import dagger.internal.Factory;

public final class AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDeletionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it. The JVM initialises
   * a class only once, even when threads race, so exactly one instance exists.
   */
  private static final class InstanceHolder {
    private static final AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
