/*
 * Declares a fragment-scoped subcomponent configured by StorePaymentStartScreenModule and exposes
 * its factory as an AndroidInjector.Factory; callers create the subcomponent with the object to
 * inject, which is bound as Object, then call inject on the result.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesStartScreenFragment.StorePaymentStartScreenFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesStartScreenFragment {
  private MainFragmentBuilderModule_ContributesStartScreenFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      StorePaymentStartScreenFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings from StorePaymentStartScreenModule to one subcomponent
   * instance, so two create calls never share them.
   */
  @FragmentScope
  @Subcomponent(
    modules = StorePaymentStartScreenModule.class
  )
  public interface StorePaymentStartScreenFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
