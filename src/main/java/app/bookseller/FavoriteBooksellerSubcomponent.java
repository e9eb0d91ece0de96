package app.bookseller;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

/**
 * Injector subcomponent the bookseller tips subcomponent builds for each child fragment of
 * the favourites tab (FenleToFragment) it injects; DaggerAppComponent implements it together with its factory.
 */
@Subcomponent
@ChildFragmentScope
public interface FavoriteBooksellerSubcomponent extends AndroidInjector {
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
