/*
 * Dagger module that supplies AndroidDistanceCalculator wherever DistanceCalculator is requested.
 * It also adds StorePaymentStartScreenViewModel to the multibound ViewModel map under its class
 * key.
 */
package eu.alvilio.app.ui.storepayment.start

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.data.util.AndroidDistanceCalculator
import eu.alvilio.domain.geo.DistanceCalculator
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class StorePaymentStartScreenModule {

    @Binds
    abstract fun distanceCalculator(distanceCalculator: AndroidDistanceCalculator): DistanceCalculator

    @Binds
    @IntoMap
    @ViewModelKey(StorePaymentStartScreenViewModel::class)
    abstract fun provideSchoolbookResultViewModel(viewModel: StorePaymentStartScreenViewModel): ViewModel
}
