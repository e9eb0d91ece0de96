/*
 * Registers Dagger Android injectors, each under fragment scope, for the My Lists tab fragment,
 * two distinct wishlist fragment classes from different packages and the local history fragment,
 * so each can receive field injection when attached.
 */
package eu.alvilio.app.ui.mylists

import dagger.Module
import dagger.android.ContributesAndroidInjector

import eu.alvilio.app.ui.mylists.localhistory.LocalHistoryFragment
import eu.alvilio.app.ui.wishlist.WishlistFragment
import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class MyListsFragmentBuilderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contribute(): MyListsTabFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeWishList(): WishlistFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLocalHistory(): LocalHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeWishListLegacy(): eu.alvilio.app.ui.mylists.wishlist.WishlistFragment
}
