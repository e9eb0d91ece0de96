/*
 * Supplies HelpItemAdapter to Dagger, building it from the mandant type of the injected Mandant.
 */
package eu.alvilio.app.ui.storepayment.help

import dagger.Module
import dagger.Provides

import eu.alvilio.domain.model.Mandant

@Module
class StorePaymentHelpModule {

    @Provides
    fun helpItemAdapter(
        mandant: Mandant
    ): HelpItemAdapter {
        return HelpItemAdapter(mandant.mandantType)
    }
}
