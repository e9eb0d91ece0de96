/*
 * Registers a fragment-scoped WishlistFragmentSubcomponent with Dagger and binds its factory as an
 * AndroidInjector.Factory for dispatching injection. The nested interface shares its simple name
 * with the one in MyListsFragmentBuilderModule_ContributeWishList, but the two enclosing classes
 * keep them distinct.
 */
package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeWishListLegacy.WishlistFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeWishListLegacy {
  private MyListsFragmentBuilderModule_ContributeWishListLegacy() {
  }

  /**
   * The parameter is this module's own nested factory, not the same-named one in the non-legacy
   * wishlist module.
   */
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
