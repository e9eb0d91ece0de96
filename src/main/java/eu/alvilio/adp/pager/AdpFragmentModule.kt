/*
 * Binds the injected AdpFragment as the LifecycleOwner in its Dagger graph.
 */
package eu.alvilio.adp.pager

import androidx.lifecycle.LifecycleOwner

import dagger.Module
import dagger.Provides

@Module
class AdpFragmentModule {
    @Provides
    fun lifecycleOwner(adpFragment: AdpFragment): LifecycleOwner = adpFragment
}
