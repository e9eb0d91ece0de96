package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.ui.injection.FragmentScope;

import x5.q_2;

/**
 * Declares a fragment-scoped subcomponent for the bookseller profile fragment and binds its
 * Factory as the module's injector factory.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilderModule_ContributeBooksellerProfileFragment
          .BooksellerProfileFragmentSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributeBooksellerProfileFragment {
  private MainFragmentBuilderModule_ContributeBooksellerProfileFragment() {}

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(
      BooksellerProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {q_2.class})
  @FragmentScope
  public interface BooksellerProfileFragmentSubcomponent extends b_2 {
    // Accepts any Object, so nothing at compile time checks the type of the instance passed in.
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }
}
