package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares the wishlist subcomponent for the factory binding below. The private constructor stops
 * subclassing this module.
 */
@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_ContributeWishList.WishlistFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_ContributeWishList {
  private MyListsFragmentBuilderModule_ContributeWishList() {
  }

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(WishlistFragmentSubcomponent.Factory builder);

  /**
   * Scoped to FragmentScope, so scoped bindings are shared per created subcomponent. inject takes
   * Object, so the type is not checked here.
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
