/*
 * Registers a Dagger subcomponent that injects an image gallery fragment's members, with
 * ImageGalleryModule as its module. It also binds the subcomponent's factory as
 * AndroidInjector.Factory, so a request for that factory type receives
 * ImageGalleryFragmentSubcomponent.Factory.
 */
package eu.alvilio.adp.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(subcomponents = ArticleDetailFeatureModule_ContributesImageGalleryFragment.ImageGalleryFragmentSubcomponent.class)
public abstract class ArticleDetailFeatureModule_ContributesImageGalleryFragment {
  /**
   * The private constructor blocks instances; Dagger reads the abstract methods without one.
   */
  private ArticleDetailFeatureModule_ContributesImageGalleryFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(ImageGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ImageGalleryModule.class)
  @FragmentScope
  public interface ImageGalleryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory {
      /**
       * The object passed to create is bound into the new subcomponent's graph, and each call
       * yields one subcomponent for that object.
       */
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
