/*
 * Provides one adapter per fragment scope, with the list fragment as its click and selection
 * callback, and includes the module that binds the inbox view model factory.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import dagger.Module
import dagger.Provides

import eu.alvilio.ui.injection.FragmentScope

@Module(includes = [SalesforceInboxListAbstractModule::class])
class SalesforceInboxListFragmentModule {
    @FragmentScope
    @Provides
    fun salesforceInboxAdapter(salesforceInboxListFragment: SalesforceInboxListFragment): SalesforceInboxAdapter =
        SalesforceInboxAdapter(salesforceInboxListFragment)
}
