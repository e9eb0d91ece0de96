/*
 * Declares two Dagger modules for StoreSelectorDialogViewModel: BindsModule exposes the view model
 * as a plain ViewModel, and KeyModule supplies the constant true. All three classes have private
 * constructors.
 */
package eu.alvilio.storelocator.ui.storeselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class StoreSelectorDialogViewModel_HiltModules {
  private StoreSelectorDialogViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    public abstract ViewModel binds(StoreSelectorDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
