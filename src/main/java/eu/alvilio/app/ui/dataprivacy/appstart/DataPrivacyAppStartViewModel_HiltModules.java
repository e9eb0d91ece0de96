/*
 * Registers the app-start view model with Hilt. KeyModule supplies a constant true, and
 * BindsModule exposes the concrete view model under the ViewModel type.
 */
package eu.alvilio.app.ui.dataprivacy.appstart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class DataPrivacyAppStartViewModel_HiltModules {
  private DataPrivacyAppStartViewModel_HiltModules() {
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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(DataPrivacyAppStartViewModel vm);
  }
}
