/*
 * Feeds notification setting rows into a RecyclerView: each row is inflated from SwitchRowBinding
 * and filled by a PushNotificationSettingsViewHolder, and any toggle change goes back through the
 * callback given at construction. setData swaps in a new list and redraws every row.
 */
package eu.alvilio.app.ui.settings.pushnotification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchRowBinding

class PushNotificationSettingsAdapter(
  private val onPreferenceClicked: ((item: PushNotificationSettingsViewModel.NotificationSettingsItemViewState, newValue: Boolean) -> Unit)
) : RecyclerView.Adapter<PushNotificationSettingsViewHolder>() {

  private var data: List<PushNotificationSettingsViewModel.NotificationSettingsItemViewState> = emptyList()

  override fun onBindViewHolder(holder: PushNotificationSettingsViewHolder, position: Int) {
    holder.bind(data[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushNotificationSettingsViewHolder {
    val binding = SwitchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PushNotificationSettingsViewHolder(binding, onPreferenceClicked)
  }

  override fun getItemCount() = data.size

  fun setData(data: List<PushNotificationSettingsViewModel.NotificationSettingsItemViewState>?) {
    // A null list is kept as empty, so the adapter then shows no rows and getItemCount returns
    // zero.
    this.data = data ?: emptyList()
    notifyDataSetChanged()
  }

}
