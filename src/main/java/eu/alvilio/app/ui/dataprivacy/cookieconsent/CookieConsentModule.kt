/*
 * Groups the cookie consent Dagger bindings by including CookieConsentBuilderModule.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent

import dagger.Module

@Module(
    includes = [
        CookieConsentBuilderModule::class,
    ]
)
class CookieConsentModule
