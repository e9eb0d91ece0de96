/*
 * Fills one switch row from a setting's state: the description goes in the label, and the name,
 * checked state and enabled flag go on the toggle.
 */
package eu.alvilio.app.ui.settings.pushnotification

import app.ui.binding.SwitchRowBinding
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder

class PushNotificationSettingsViewHolder(
  private val binding: SwitchRowBinding,
  private val onPreferenceClicked: ((item: PushNotificationSettingsViewModel.NotificationSettingsItemViewState, newValue: Boolean) -> Unit)
) : SimpleRecyclerViewHolder<PushNotificationSettingsViewModel.NotificationSettingsItemViewState>(binding.root) {
  override fun bind(item: PushNotificationSettingsViewModel.NotificationSettingsItemViewState) {
    binding.label.text = item.desc
    binding.toggle.text = item.name
    // The old listener is removed before isChecked is set, so restoring a recycled row does not
    // report a change for the wrong item.
    binding.toggle.setOnCheckedChangeListener(null)
    binding.toggle.isChecked = item.value
    binding.toggle.isEnabled = item.enabled
    binding.toggle.setOnCheckedChangeListener { _, newValue -> onPreferenceClicked(item, newValue) }
  }
}
