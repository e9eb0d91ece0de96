package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares the local history subcomponent so its injector factory can be bound below. The private
 * constructor stops subclassing.
 */
@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeLocalHistory.LocalHistoryFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeLocalHistory {
  private MyListsFragmentBuilderModule_ContributeLocalHistory() {
  }

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(LocalHistoryFragmentSubcomponent.Factory builder);

  /**
   * Bindings in FragmentScope live as long as this subcomponent. inject takes Object, so any
   * instance type is accepted at compile time.
   */
  @FragmentScope
  @Subcomponent
  public interface LocalHistoryFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }
}
