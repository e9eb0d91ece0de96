package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares a separate wishlist subcomponent alongside the one in ContributeWishList. The private
 * constructor stops subclassing this module.
 */
@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeWishListLegacy.WishlistFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeWishListLegacy {
  private MyListsFragmentBuilderModule_ContributeWishListLegacy() {
  }

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(WishlistFragmentSubcomponent.Factory builder);

  /**
   * Has the same nested name as its counterpart; only the enclosing module keeps the two apart.
   * Scoped to FragmentScope, and inject takes Object.
   */
  @FragmentScope
  @Subcomponent
  public interface WishlistFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }
}
