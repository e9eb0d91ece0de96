/*
 * Holds two Dagger modules for ArticleDetailViewModel. BindsModule exposes the view model under
 * the ViewModel type, and KeyModule provides a constant true. The private constructors keep all
 * three classes from being instantiated.
 */
package eu.alvilio.adp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class ArticleDetailViewModel_HiltModules {
  private ArticleDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ArticleDetailViewModel vm);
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
