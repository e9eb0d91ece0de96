/*
 * Holds two Dagger modules for UsedBookPriceOfferViewModel: KeyModule contributes a constant true,
 * and BindsModule exposes the view model as a ViewModel.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class UsedBookPriceOfferViewModel_HiltModules {
  /**
   * Private constructor prevents instances; only the nested modules are used.
   */
  private UsedBookPriceOfferViewModel_HiltModules() {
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

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(UsedBookPriceOfferViewModel vm);
  }
}
