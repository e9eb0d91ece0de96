/*
 * Registers a subcomponent whose bindings come from BooksellerPagerModule and binds its Factory to
 * the raw AndroidInjector.Factory type. The module is abstract with a private constructor because
 * it only carries declarations.
 */
package eu.alvilio.app.ui;

import app.bookseller.BooksellerPagerModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector.BooksellerTipsFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector {
  private MainFragmentBuilderModule_ContributeBooksellerTipsFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BooksellerTipsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BooksellerPagerModule.class)
  @FragmentScope
  public interface BooksellerTipsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      /**
       * The instance passed to create is bound as Object, so the subcomponent accepts any object
       * without a compile-time type check.
       */
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
