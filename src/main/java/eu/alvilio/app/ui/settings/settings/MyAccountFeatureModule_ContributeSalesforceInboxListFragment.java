/*
 * Declares the inbox list fragment's subcomponent, scoped with FragmentScope and built from
 * SalesforceInboxListFragmentModule. It exposes the subcomponent's factory as
 * AndroidInjector.Factory<?> for dagger.android style injection.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeSalesforceInboxListFragment.SalesforceInboxListFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeSalesforceInboxListFragment {
  private MyAccountFeatureModule_ContributeSalesforceInboxListFragment() {
  }

  /**
   * The wildcard return type lets callers request this factory without naming the subcomponent.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalesforceInboxListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          SalesforceInboxListFragmentModule.class
      }
  )
  @FragmentScope
  public interface SalesforceInboxListFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    // Every create call yields a fresh subcomponent, with the given object bound as Object.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(
          @BindsInstance Object instance);
    }
  }
}
