/*
 * Declares two Dagger modules for ShareWishlistViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule provides the constant true. Both holders have private constructors, and the outer
 * class only groups them.
 */
package eu.alvilio.app.ui.wishlist.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ShareWishlistViewModel_HiltModules {
  private ShareWishlistViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ShareWishlistViewModel vm);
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
