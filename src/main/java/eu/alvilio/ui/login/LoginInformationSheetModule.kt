/*
 * Registers the assisted factory of LoginInformationViewModel in a Dagger map keyed by the view
 * model class.
 */
package eu.alvilio.ui.login

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

/**
 * Dagger module binding the factory of [LoginInformationViewModel].
 */
@Module
abstract class LoginInformationSheetModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginInformationViewModel::class)
    abstract fun provideLoginInformationViewModel(f: LoginInformationViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
