/*
 * Provides the store-section helpers and pulls in the fragment injectors. These are the
 * special-hours formatter, built from string resources, the StoreInfoHelper implementation and the
 * StoreTimeViewModel factory. None of these methods carries a scope annotation, so each injection
 * builds new instances.
 */
package eu.alvilio.storelocator.ui

import android.content.Context

import dagger.Module
import dagger.Provides

import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.helper.SpecialHoursFormatter
import eu.alvilio.storelocator.helper.StoreInfoHelper
import eu.alvilio.storelocator.helper.StoreInfoHelperImpl
import eu.alvilio.storelocator.ui.viewmodels.StoreTimeViewModel
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module(includes = [AbstractStoreSectionFeatureModule::class])
class StoreSectionFeatureModule {
    @Provides
    fun specialHoursFormatter(context: Context): SpecialHoursFormatter {
        val separator = context.getString(R.string.dash)
        val suffix = context.getString(R.string.timesuffix)
        val closedText = context.getString(R.string.closed)
        // The constructor receives the strings in the order suffix, separator, closed text, which
        // differs from the order they are read above.
        return SpecialHoursFormatter(suffix, separator, closedText)
    }

    @Provides
    fun storeInfoHelper(): StoreInfoHelper {
        return StoreInfoHelperImpl()
    }

    @Provides
    fun storeTimeViewModel(storeInfoHelper: StoreInfoHelper, context: Context, specialHoursFormatter: SpecialHoursFormatter): DaggerViewModelFactory<StoreTimeViewModel> =
        DaggerViewModelFactory(StoreTimeViewModel(storeInfoHelper, context, specialHoursFormatter))
}
