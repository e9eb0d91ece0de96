/*
 * Binds a store-list row's layout once per holder and exposes its child views as public Java
 * fields, so adapter code can fill them directly without looking views up again on each bind.
 */
package eu.alvilio.storelocator.adapters.storeselector.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.storelocator.databinding.StoreselectorTableItemBinding
import eu.alvilio.ui.views.icon.Ampel

import kotlin.jvm.JvmField

/**
 * The [RecyclerView.ViewHolder] for a store-item.
 */
internal class StoreItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Must stay declared before the fields below, because Kotlin runs property initializers in
     * order and each field reads its view from this binding.
     */
    private val binding = StoreselectorTableItemBinding.bind(itemView)

    @JvmField
    val icon: ImageView = binding.storeIcon
    @JvmField
    val name: TextView = binding.storeName
    @JvmField
    val title: TextView = binding.storeTitle
    @JvmField
    val address: TextView = binding.storeAddress
    @JvmField
    val indicator: Ampel = binding.storeAvailabilityIndicator
    @JvmField
    val storeOpeningHours: TextView = binding.storeOpeningHours
    @JvmField
    val pickupHint: TextView = binding.pickupHint
    @JvmField
    val availabilityContainer: LinearLayout = binding.storeAvailabilityContainer
}
