/*
 * Dagger module that builds the pager navigator once per fragment scope. It passes the tips
 * fragment itself as the pager callback, together with the two openers the navigator forwards to.
 */
package app.bookseller

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface

@Module
class BooksellerPagerModule() {
    @FragmentScope
    @Provides
    fun provideBooksellerPager(
        fragment: BooksellerTipsFragment,
        adpOpener: AdpOpenerInterface,
        booksellerProfileOpener: BooksellerProfileOpenerInterface
    ): BooksellerPagerNavigator = BooksellerPagerNavigator(
        fragment, booksellerProfileOpener, adpOpener
    )
}
