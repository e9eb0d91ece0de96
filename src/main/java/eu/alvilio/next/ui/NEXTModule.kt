/*
 * Dagger module whose ContributesAndroidInjector methods generate injectors for the graph and NEXT
 * search fragments, each annotated with ChildFragmentScope.
 */
package eu.alvilio.next.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.next.ui.graph.NextGraphFragment
import eu.alvilio.next.ui.search.NEXTSearchFragment
import eu.alvilio.ui.injection.ChildFragmentScope

@Module
abstract class NEXTModule {

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNextGraphFragmentInjector(): NextGraphFragment

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNextSearchInjector(): NEXTSearchFragment

}
