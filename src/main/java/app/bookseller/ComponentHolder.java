package app.bookseller;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

/**
 * Injector subcomponent the bookseller tips subcomponent builds for each child fragment of
 * the suggestion tab (BooksellerSuggestionFragment) it injects; DaggerAppComponent implements it together with its factory.
 */
@Subcomponent
@ChildFragmentScope
public interface ComponentHolder extends AndroidInjector {
  @Override
  void inject(Object instance);

  @Subcomponent.Factory
  interface SubcomponentFactory extends AndroidInjector.Factory {
    /**
     * The passed fragment becomes a binding inside this subcomponent.
     */
    @Override
    AndroidInjector create(@BindsInstance Object fragment);
  }
}
