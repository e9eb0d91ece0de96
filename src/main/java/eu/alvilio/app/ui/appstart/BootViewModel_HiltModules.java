/*
 * Groups two modules for BootViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule contributes a boolean whose provide method always returns true. Private constructors
 * keep the holder and both modules from being instantiated.
 */
package eu.alvilio.app.ui.appstart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BootViewModel_HiltModules {
  private BootViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(BootViewModel vm);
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
