/*
 * Dagger module that has Dagger generate injectors for the full-screen image gallery fragment and
 * the review rating editor fragment, each bound to the fragment scope.
 */
package eu.alvilio.adp.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment
import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class ArticleDetailFeatureModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesImageGalleryFragment(): ImageGalleryFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesReviewRatingEditorFragment(): ReviewRatingEditorFragment

}
