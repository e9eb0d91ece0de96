/*
 * Holds two Dagger modules for AllBooksellerReviewsViewModel: one binds it as a ViewModel, and the
 * other supplies a constant true boolean.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class AllBooksellerReviewsViewModel_HiltModules {
  /**
   * A private constructor; the outer class only groups the modules.
   */
  private AllBooksellerReviewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AllBooksellerReviewsViewModel vm);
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
