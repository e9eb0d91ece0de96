/*
 * Groups two Dagger modules for ArticleScannerViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule provides the constant true. Private constructors keep the holder and
 * both modules from being instantiated.
 */
package eu.alvilio.app.ui.scanner.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ArticleScannerViewModel_HiltModules {
  private ArticleScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ArticleScannerViewModel articleScannerViewModel);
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
