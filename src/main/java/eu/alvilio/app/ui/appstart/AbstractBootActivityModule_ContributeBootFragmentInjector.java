/*
 * Declares a fragment-scoped subcomponent that injects an instance using BootFragmentModule. Its
 * Factory is bound as the AndroidInjector.Factory, so Dagger's Android dispatching can create one
 * subcomponent per injected object. The raw AndroidInjector types leave the instance type
 * unchecked at compile time.
 */
package eu.alvilio.app.ui.appstart;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * A module that declares bindings to the subcomponent for dependency injection
 */
@Module(
    subcomponents = AbstractBootActivityModule_ContributeBootFragmentInjector.BootFragmentSubcomponent.class
)
public abstract class  AbstractBootActivityModule_ContributeBootFragmentInjector {
  /**
   * The private constructor and abstract method mean this class is never instantiated; it exists
   * only as a module declaration.
   */
  private AbstractBootActivityModule_ContributeBootFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BootFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = BootFragmentModule.class)
  @FragmentScope
  public interface BootFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
