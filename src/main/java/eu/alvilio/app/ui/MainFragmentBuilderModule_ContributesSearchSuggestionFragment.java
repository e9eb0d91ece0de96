/*
 * Declares a fragment-scoped subcomponent configured by SearchSuggestionModule and exposes its
 * factory as an AndroidInjector.Factory; a parent graph installing this module creates the
 * subcomponent with the target object, then injects that object.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesSearchSuggestionFragment {
  private MainFragmentBuilderModule_ContributesSearchSuggestionFragment() {}

  /**
   * The parameter is the subcomponent's own factory, so calls made through AndroidInjector.Factory
   * reach the subcomponent's create method directly.
   */
  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SearchSuggestionFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = SearchSuggestionModule.class
  )
  public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
