/*
 * Holds two Dagger modules for MyAccountViewModel: one binds it to the ViewModel type, the other
 * provides the constant true.
 */
package eu.alvilio.app.ui.settings.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class MyAccountViewModel_HiltModules {
  /**
   * Only the nested modules are used; this holder is never instantiated.
   */
  private MyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MyAccountViewModel under the plain ViewModel type.
     */
    @Binds
    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without a KeyModule instance.
     */
    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
