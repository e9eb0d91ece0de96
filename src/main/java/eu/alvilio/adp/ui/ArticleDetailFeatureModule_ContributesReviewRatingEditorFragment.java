/*
 * Declares the Dagger subcomponent that injects a review-rating editor fragment, with
 * ReviewRatingEditorFragmentModule as its module and FragmentScope as its scope, and exposes its
 * factory under the AndroidInjector.Factory type.
 */
package eu.alvilio.adp.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(subcomponents = ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment.ReviewRatingEditorFragmentSubcomponent.class)
public abstract class ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment {
  private ArticleDetailFeatureModule_ContributesReviewRatingEditorFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(ReviewRatingEditorFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ReviewRatingEditorFragmentModule.class)
  @FragmentScope
  public interface ReviewRatingEditorFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory {
      /**
       * The object given to create is bound into the new subcomponent, and each call makes one
       * subcomponent, so fragment-scoped bindings last as long as it does.
       */
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
