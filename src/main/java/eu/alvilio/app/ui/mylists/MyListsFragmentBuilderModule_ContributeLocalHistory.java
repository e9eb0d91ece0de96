/*
 * Registers LocalHistoryFragmentSubcomponent with Dagger and binds its factory as an
 * AndroidInjector.Factory, so dispatching injection can create a fragment-scoped subcomponent for
 * each injected instance.
 */
package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeLocalHistory.LocalHistoryFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeLocalHistory {
  private MyListsFragmentBuilderModule_ContributeLocalHistory() {
  }

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(LocalHistoryFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LocalHistoryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
