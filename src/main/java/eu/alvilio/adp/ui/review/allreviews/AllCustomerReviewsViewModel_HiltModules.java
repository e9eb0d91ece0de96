package eu.alvilio.adp.ui.review.allreviews;

import androidx.lifecycle.r0_2;

import dagger.Binds;
import dagger.Provides;

public final class AllCustomerReviewsViewModel_HiltModules {
  private AllCustomerReviewsViewModel_HiltModules() {
  }

  /**
   * Binds the view model as r0_2. KeyModule supplies the string key that goes with this binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract r0_2 binds(AllCustomerReviewsViewModel vm);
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
