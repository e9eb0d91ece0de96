/*
 * Holds two Dagger modules: BindsModule binds AllCustomerReviewsViewModel as a ViewModel, and
 * KeyModule provides a constant true. Private constructors keep the outer class and both modules
 * from being instantiated.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class AllCustomerReviewsViewModel_HiltModules {
  private AllCustomerReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AllCustomerReviewsViewModel vm);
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
