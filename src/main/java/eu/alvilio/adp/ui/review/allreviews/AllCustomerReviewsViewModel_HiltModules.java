package eu.alvilio.adp.ui.review.allreviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AllCustomerReviewsViewModel_HiltModules {
  private AllCustomerReviewsViewModel_HiltModules() {
  }

  /**
   * Binds the view model as a ViewModel. KeyModule supplies the string key that goes with this binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AllCustomerReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the fully qualified class name. If AllCustomerReviewsViewModel is renamed or
      // moved, this string must change with it.
      return "eu.alvilio.adp.ui.review.allreviews.AllCustomerReviewsViewModel";
    }
  }
}
