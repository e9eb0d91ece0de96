/*
 * Dagger module in which ContributesAndroidInjector has dagger.android generate a FragmentScope
 * subcomponent for each of the three listed fragment and dialog types, so each can receive member
 * injection.
 */
package eu.alvilio.adp

import dagger.Module
import dagger.android.ContributesAndroidInjector

import eu.alvilio.adp.pager.AdpFragment
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog
import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class AdpFeatureModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributesAdpFragment(): AdpFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributesAdpPageFragment(): AdpPageFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeUserReviewDialog(): UserReviewDialog

}
