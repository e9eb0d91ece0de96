/*
 * Each open() call builds a fresh settings fragment and passes it to
 * replaceWithBackstackToContentFrame on the injected FragmentManager.
 */
package eu.alvilio.app.ui.settings.pushnotification

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class PushNotificationSettingsOpener @Inject constructor(
  val fragmentManager: FragmentManager
) {
  fun open() {
    val fragment = PushNotificationSettingsFragment.newInstance()
    fragmentManager.replaceWithBackstackToContentFrame(fragment)
  }
}
