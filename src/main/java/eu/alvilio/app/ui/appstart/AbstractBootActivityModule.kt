/*
 * Tells Dagger to generate a fragment-scoped injector for BootFragment from the abstract
 * contribution method.
 */
package eu.alvilio.app.ui.appstart

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class AbstractBootActivityModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeBootFragmentInjector(): BootFragment
}
