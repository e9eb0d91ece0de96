/*
 * Binds PushNotificationSettingsViewModel into the multibound ViewModel map under its own class
 * key, so a factory reading that map can create it.
 */
package eu.alvilio.app.ui.settings.pushnotification

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class PushNotificationSettingsModule {

  @Binds
  @IntoMap
  @ViewModelKey(PushNotificationSettingsViewModel::class)
  abstract fun providePushNotificationSettingsViewMode(
    viewModel: PushNotificationSettingsViewModel
  ): ViewModel

}
