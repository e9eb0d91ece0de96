/*
 * Holds two Dagger modules for AccountDeletionViewModel: one binds it to the ViewModel type, and
 * the other provides a boolean. The outer class and both modules have private constructors, so
 * none of them is instantiated.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AccountDeletionViewModel_HiltModules {
  private AccountDeletionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. Dagger reads only its signature to serve an
     * AccountDeletionViewModel wherever this ViewModel binding is requested.
     */
    @Binds
    public abstract ViewModel binds(AccountDeletionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
