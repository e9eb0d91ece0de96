/*
 * Attaches DefaultWebViewModelModule to a fragment-scoped subcomponent and binds that
 * subcomponent's Factory under AndroidInjector.Factory, so create yields an injector holding the
 * passed instance together with the web view model bindings.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewModelModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributesDefaultWebViewFragment.DefaultWebViewFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesDefaultWebViewFragment {
  private MainFragmentBuilderModule_ContributesDefaultWebViewFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      DefaultWebViewFragmentSubcomponent.Factory builder);

  /**
   * A FragmentScope binding from DefaultWebViewModelModule is created at most once per
   * subcomponent, and a new create call gets its own copy.
   */
  @Subcomponent(modules = DefaultWebViewModelModule.class)
  @FragmentScope
  public interface DefaultWebViewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
