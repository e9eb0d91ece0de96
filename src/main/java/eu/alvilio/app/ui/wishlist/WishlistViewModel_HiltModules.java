/*
 * Declares two Dagger modules for WishlistViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule provides the constant true. Private constructors keep the holder classes from being
 * instantiated.
 */
package eu.alvilio.app.ui.wishlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class WishlistViewModel_HiltModules {
  private WishlistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(WishlistViewModel vm);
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
}
