/*
 * Registers eight settings and debug fragments with dagger.android so that each one can receive
 * member injection. Dagger reads the return type of each abstract method marked
 * @ContributesAndroidInjector and generates a subcomponent and an injector for that fragment.
 * These injectors only exist once this module is installed in a parent component. @FragmentScope
 * ties scoped bindings to the lifetime of one fragment's subcomponent.
 */
package eu.alvilio.app.ui.settings.settings

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragment
import eu.alvilio.app.ui.settings.debug.DebugFragment
import eu.alvilio.app.ui.settings.debug.design.ComplexVISComposeShowcaseFragment
import eu.alvilio.app.ui.settings.debug.design.SimpleVISComposeShowcaseFragment
import eu.alvilio.app.ui.settings.debug.design.AlvilioElementsShowcaseFragment
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragment
import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsFragment
import eu.alvilio.app.ui.settings.salesforceinbox.SalesforceInboxListFragment
import eu.alvilio.ui.injection.FragmentScope

/**
 * Dagger never calls these methods, because only their return types matter, so renaming a method
 * does not change which fragment gets injected.
 */
@Module
abstract class MyAccountFeatureModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBarcodeFragment(): BonusCardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDebugFragment(): DebugFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePushNotificationInjector(): PushNotificationSettingsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeVISShowCaseFragment(): AlvilioElementsShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSimpleVISComposeShowCaseFragment(): SimpleVISComposeShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeComplexVISComposeShowCaseFragment(): ComplexVISComposeShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTrackingLogFragment(): TrackingLogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSalesforceInboxListFragment(): SalesforceInboxListFragment

}
