/*
 * Dagger module that builds the used-book navigator from the fragment managers around the injected
 * fragment.
 */
package eu.alvilio.app.ui.usedbook

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator

@Module
class UsedBookModule {

    /**
     * requireParentFragment throws if the fragment has no parent fragment, so this binding only
     * works for nested fragments.
     */
    @Provides
    fun provideUsedBookNavigator(fragment: Fragment) =
        UsedBookNavigator(
            fragment.requireParentFragment().parentFragmentManager,
            fragment.parentFragmentManager
        )
}
