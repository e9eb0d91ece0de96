/*
 * Supplies a fragment-scoped factory that wraps the injected MandantSelectorViewModel, so that
 * MandantSelectorSheet can obtain the view model through ViewModelProvider.
 */
package eu.alvilio.app.ui.settings.mandantselection

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class MandantSelectorModule {

    @Provides
    @FragmentScope
    fun getMandantSelectorViewModel(viewModel: MandantSelectorViewModel) = DaggerViewModelFactory(viewModel)
}
