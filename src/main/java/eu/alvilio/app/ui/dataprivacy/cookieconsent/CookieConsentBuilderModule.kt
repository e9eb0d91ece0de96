/*
 * Registers a Dagger Android injector for CookieConsentFragment in ChildFragmentScope, so its
 * @Inject fields are filled.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent

import dagger.Module
import dagger.android.ContributesAndroidInjector
import eu.alvilio.ui.injection.ChildFragmentScope

@Module
abstract class CookieConsentBuilderModule {

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCookieConsentFragmentInjector(): CookieConsentFragment
}
