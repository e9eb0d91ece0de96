/*
 * Declares the Dagger module that lets each of the five schoolbook fragments be member-injected
 * through dagger.android.
 */
package eu.alvilio.app.ui.schoolbook

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesFragment
import eu.alvilio.app.ui.schoolbook.landingpage.SchoolbookLandingPageFragment
import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListFragment
import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerFragment
import eu.alvilio.app.ui.schoolbook.tips.SchoolbookTipsFragment
import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class SchoolBookFragmentBuilderModule {

  /**
   * Each contribution generates a subcomponent scoped with FragmentScope, so scoped bindings live
   * as long as that fragment's injector. The module only takes effect once a parent component
   * includes it.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract fun contributesLandingPageFragment(): SchoolbookLandingPageFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun contributesScannerFragment(): SchoolbookScannerFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun contributesResultListFragment(): SchoolbookResultListFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun contributesAlternativeFragment(): SchoolbookAlternativesFragment

  @FragmentScope
  @ContributesAndroidInjector
  abstract fun contributesTipsFragment(): SchoolbookTipsFragment
}
