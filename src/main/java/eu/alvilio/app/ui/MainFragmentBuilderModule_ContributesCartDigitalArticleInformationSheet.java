/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent and binds its Factory as
 * an AndroidInjector.Factory, so an instance passed to create gets an injector built by that
 * subcomponent. The subcomponent lists no modules of its own, so it can use only bindings from its
 * parent graph plus the bound instance.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MainFragmentBuilderModule_ContributesCartDigitalArticleInformationSheet.AlternativeBillingInformationSheetSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributesCartDigitalArticleInformationSheet {
  private MainFragmentBuilderModule_ContributesCartDigitalArticleInformationSheet() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlternativeBillingInformationSheetSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlternativeBillingInformationSheetSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
