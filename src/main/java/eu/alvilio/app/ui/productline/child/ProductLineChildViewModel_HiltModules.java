/*
 * Holds two modules for ProductLineChildViewModel: BindsModule exposes the view model as a
 * ViewModel binding, and KeyModule provides a constant true alongside it.
 */
package eu.alvilio.app.ui.productline.child;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ProductLineChildViewModel_HiltModules {
  private ProductLineChildViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ProductLineChildViewModel vm);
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
