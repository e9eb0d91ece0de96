/*
 * Groups two modules for AllCustomerReviewsViewModel: BindsModule exposes the concrete view model
 * as a ViewModel, and KeyModule provides a constant true.
 */
package eu.alvilio.adp.ui.customerreview.allreviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AllCustomerReviewsViewModel_HiltModules {
  private AllCustomerReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AllCustomerReviewsViewModel viewmodel);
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
