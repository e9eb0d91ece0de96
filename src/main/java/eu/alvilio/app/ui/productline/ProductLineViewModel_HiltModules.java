/*
 * Holds two Dagger modules for ProductLineViewModel: one binds it as a ViewModel, the other
 * provides the constant true.
 */
package eu.alvilio.app.ui.productline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ProductLineViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used.
   */
  private ProductLineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ProductLineViewModel vm);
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
