/*
 * Holds two modules for UsedBookViewModel: KeyModule provides the constant true, and BindsModule
 * binds UsedBookViewModel as the ViewModel.
 */
package eu.alvilio.app.ui.usedbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class UsedBookViewModel_HiltModules {
  /**
   * The private constructor prevents instances; only the nested modules are used.
   */
  private UsedBookViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(UsedBookViewModel vm);
  }
}
