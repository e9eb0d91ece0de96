/*
 * Holds two Dagger modules for UsedBookArticleInputViewModel: KeyModule contributes a constant
 * true, and BindsModule exposes the view model under the ViewModel type.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class UsedBookArticleInputViewModel_HiltModules {
  /**
   * Private constructor blocks instances; only the nested modules are used.
   */
  private UsedBookArticleInputViewModel_HiltModules() {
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
    public abstract ViewModel binds(UsedBookArticleInputViewModel vm);
  }
}
