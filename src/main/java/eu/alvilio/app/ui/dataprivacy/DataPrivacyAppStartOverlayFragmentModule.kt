package eu.alvilio.app.ui.dataprivacy

import androidx.lifecycle.r0_2
import dagger.Provides
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyViewModel
import eu.alvilio.ui.viewmodels.ViewModelKey

@dagger.Module
class DataPrivacyAppStartOverlayFragmentModule {
    /**
     * Provides DataPrivacyViewModel keyed by its class for the app-start overlay.
     */
    @Provides
    @ViewModelKey(DataPrivacyViewModel::class)
    fun dataPrivacyViewModel(viewModel: DataPrivacyViewModel): r0_2 = viewModel
}
