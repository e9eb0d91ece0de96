/*
 * Registers WishlistFragmentSubcomponent with Dagger and binds its factory as an
 * AndroidInjector.Factory, letting dispatching injection build a fragment-scoped subcomponent per
 * injected instance.
 */
package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeWishList.WishlistFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeWishList {
  private MyListsFragmentBuilderModule_ContributeWishList() {
  }

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(WishlistFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface WishlistFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
