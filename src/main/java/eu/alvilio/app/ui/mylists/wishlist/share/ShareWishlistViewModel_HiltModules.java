/*
 * Holds two injection modules: one binds ShareWishlistViewModel as a ViewModel, and the other
 * supplies a constant boolean key.
 */
package eu.alvilio.app.ui.mylists.wishlist.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ShareWishlistViewModel_HiltModules {
  private ShareWishlistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ShareWishlistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      // The value is constant. It is always true.
      return true;
    }
  }
}
