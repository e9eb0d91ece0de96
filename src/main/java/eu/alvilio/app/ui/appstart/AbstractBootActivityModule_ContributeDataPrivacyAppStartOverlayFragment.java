/*
 * Registers the fragment-scoped LegacyDataPrivacyAppStartOverlayFragmentSubcomponent with the
 * parent graph and binds its Factory as an AndroidInjector.Factory. Calling create with an
 * instance binds that instance into the subcomponent, whose bindings come from
 * DataPrivacyAppStartOverlayFragmentModule, and inject then fills that instance.
 */
package eu.alvilio.app.ui.appstart;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.dataprivacy.DataPrivacyAppStartOverlayFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AbstractBootActivityModule_ContributeDataPrivacyAppStartOverlayFragment.LegacyDataPrivacyAppStartOverlayFragmentSubcomponent.class)
public abstract class AbstractBootActivityModule_ContributeDataPrivacyAppStartOverlayFragment {
  private AbstractBootActivityModule_ContributeDataPrivacyAppStartOverlayFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegacyDataPrivacyAppStartOverlayFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DataPrivacyAppStartOverlayFragmentModule.class)
  @FragmentScope
  public interface LegacyDataPrivacyAppStartOverlayFragmentSubcomponent extends
      AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
