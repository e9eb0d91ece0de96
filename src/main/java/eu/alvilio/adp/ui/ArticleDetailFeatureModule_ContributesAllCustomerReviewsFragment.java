/*
 * Registers a fragment-scoped subcomponent for injecting the all-customer-reviews fragment through
 * dagger.android, with AllCustomerReviewsViewModelModule installed inside it. The @Binds method
 * exposes the subcomponent's factory as a plain AndroidInjector.Factory. That factory's create
 * takes the object to inject and binds it into the subcomponent.
 */
package eu.alvilio.adp.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = ArticleDetailFeatureModule_ContributesAllCustomerReviewsFragment.AllCustomerReviewsFragmentSubcomponent.class
)
public abstract class ArticleDetailFeatureModule_ContributesAllCustomerReviewsFragment {
  /**
   * Private and empty: the class only carries module declarations and is never instantiated.
   */
  private ArticleDetailFeatureModule_ContributesAllCustomerReviewsFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AllCustomerReviewsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = AllCustomerReviewsViewModelModule.class
  )
  public interface AllCustomerReviewsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
