/*
 * Registers a fragment-scoped subcomponent that takes its bindings from DataPrivacyFragmentModule,
 * and binds its Factory as an AndroidInjector.Factory so the parent graph can hand out an injector
 * for a given instance.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MainFragmentBuilderModule_ContributesDataPrivacyFragment.DataPrivacyFragmentSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributesDataPrivacyFragment {
  private MainFragmentBuilderModule_ContributesDataPrivacyFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataPrivacyFragmentSubcomponent.Factory builder);

  /**
   * Unlike the cart information sheet subcomponent, this one pulls extra bindings from
   * DataPrivacyFragmentModule.
   */
  @Subcomponent(modules = DataPrivacyFragmentModule.class)
  @FragmentScope
  public interface DataPrivacyFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
