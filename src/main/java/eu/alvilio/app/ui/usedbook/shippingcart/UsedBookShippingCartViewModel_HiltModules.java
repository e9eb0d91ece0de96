/*
 * Holds the two Dagger modules that register UsedBookShippingCartViewModel with Hilt: KeyModule
 * contributes a boolean, and BindsModule exposes the ViewModel under its ViewModel supertype.
 */
package eu.alvilio.app.ui.usedbook.shippingcart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

/**
 * Hilt modules for UsedBookShippingCartViewModel.
 */
public final class UsedBookShippingCartViewModel_HiltModules {
  private UsedBookShippingCartViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and stateless, so Dagger can call it without creating the module.
     */
    @Provides
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UsedBookShippingCartViewModel as a ViewModel.
     */
    @Binds
    public abstract ViewModel binds(UsedBookShippingCartViewModel vm);
  }
}
