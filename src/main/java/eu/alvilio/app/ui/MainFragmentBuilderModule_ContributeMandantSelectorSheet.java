/*
 * Links MandantSelectorModule to a subcomponent carrying FragmentScope and makes its Factory
 * available as an AndroidInjector.Factory. The private constructor keeps the module from being
 * instantiated, since it holds only abstract declarations.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeMandantSelectorSheet.MandantSelectorSheetSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeMandantSelectorSheet {
  private MainFragmentBuilderModule_ContributeMandantSelectorSheet() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      MandantSelectorSheetSubcomponent.Factory builder);

  @Subcomponent(modules = MandantSelectorModule.class)
  @FragmentScope
  public interface MandantSelectorSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
