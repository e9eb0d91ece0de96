/*
 * Binds BonusCardViewModel into the ViewModel map under its class key, so a map-based factory can
 * create it.
 */
package eu.alvilio.app.ui.settings.bonuscard

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class BonusCardFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(BonusCardViewModel::class)
    abstract fun provideBonusCardViewModel(viewModel: BonusCardViewModel): ViewModel
}
