package app.di.fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.adp.image.ArticleImagePagerFragment;

/**
 * Injector subcomponent the activity component builds for each ArticleImagePagerFragment it
 * injects; DaggerAppComponent implements it together with its Builder.
 */
@Subcomponent
public interface ArticleImagePagerSubcomponent extends AndroidInjector<ArticleImagePagerFragment> {
  @Override
  void inject(ArticleImagePagerFragment instance);

  @Subcomponent.Factory
  interface Builder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
