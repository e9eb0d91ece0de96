/*
 * A Dagger module that puts DataPrivacyViewModel into the ViewModel map under its class key.
 */
package eu.alvilio.app.ui.dataprivacy.all

import androidx.lifecycle.ViewModel
import dagger.Provides
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.ViewModelKey

@dagger.Module
class DataPrivacyFragmentModule {
    /**
     * The parameter is passed straight through, so Dagger decides how each instance is built and
     * scoped.
     */
    @Provides
    @IntoMap
    @ViewModelKey(DataPrivacyViewModel::class)
    fun dataPrivacyViewModel(viewModel: DataPrivacyViewModel): ViewModel = viewModel
}
