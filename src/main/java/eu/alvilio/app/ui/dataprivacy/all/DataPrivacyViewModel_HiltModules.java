/*
 * Dagger modules that register DataPrivacyViewModel with Hilt's view model support. BindsModule
 * exposes it as a ViewModel, and KeyModule contributes a constant true value.
 */
package eu.alvilio.app.ui.dataprivacy.all;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class DataPrivacyViewModel_HiltModules {
  private DataPrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DataPrivacyViewModel vm);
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
