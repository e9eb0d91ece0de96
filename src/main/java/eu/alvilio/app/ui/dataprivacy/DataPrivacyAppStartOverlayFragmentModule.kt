/*
 * A Dagger module that adds DataPrivacyViewModel to the multibound ViewModel map, keyed by its
 * class.
 */
package eu.alvilio.app.ui.dataprivacy

import androidx.lifecycle.ViewModel
import dagger.Provides
import dagger.multibindings.IntoMap
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel
import eu.alvilio.ui.viewmodels.ViewModelKey

@dagger.Module
class DataPrivacyAppStartOverlayFragmentModule {
    /**
     * Dagger builds the argument, and this method returns it unchanged as the map entry.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DataPrivacyViewModel::class)
    fun dataPrivacyViewModel(viewModel: DataPrivacyViewModel): ViewModel = viewModel
}
