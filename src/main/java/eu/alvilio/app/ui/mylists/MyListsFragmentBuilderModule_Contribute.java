package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares the subcomponent so the injector factory bound below can be found. The private
 * constructor stops subclassing.
 */
@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_Contribute.MyListsTabFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_Contribute {
  private MyListsFragmentBuilderModule_Contribute() {
  }

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(MyListsTabFragmentSubcomponent.Factory builder);

  /**
   * Everything injected through this subcomponent shares one FragmentScope lifetime. inject
   * accepts Object, so the target type is not checked here.
   */
  @FragmentScope
  @Subcomponent
  public interface MyListsTabFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }
}
