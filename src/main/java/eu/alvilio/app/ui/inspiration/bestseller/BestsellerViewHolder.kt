/*
 * Shows bestseller items as chips in a group and keeps them current. bind stores the module data,
 * registers a listener and draws the chips at once. Each later success or error redraws them from
 * the stored data. onRecycled removes the listener so a recycled holder stops reacting to the old
 * data.
 */
package eu.alvilio.app.ui.inspiration.bestseller

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.ChipGroupBinding

import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.app.ui.inspiration.base.OnModuleDataUpdatedListener
import eu.alvilio.domain.model.BestsellerConfigurationItem
import eu.alvilio.ui.databinding.ChipSuggestionBinding
import eu.alvilio.ui.viewstate.Success

class BestsellerViewHolder(
    private val binding : ChipGroupBinding,
    private val onBestsellerClicked : (BestsellerConfigurationItem) -> Unit
) : InspirationModuleViewHolder(binding.root) {

    private var recyclingData : ModuleRecyclingData? = null

    private var dataUpdatedListener: OnModuleDataUpdatedListener = object : OnModuleDataUpdatedListener {
        override fun onDataUpdated() {
            recyclingData?.let { bindData(it) }
        }

        override fun onDataUpdateError(error: Throwable?) {
            bindData(recyclingData)
        }

    }

    private fun bindData(data : ModuleRecyclingData?) {
        // Clearing first stops repeated redraws from piling up duplicate chips.
        binding.chipGroup.removeAllViews()

        // Only a Success state yields items. Loading, Failure or null data give null, which sets
        // the container height to 0 and adds no chips.
        val bestsellerItemList = (data?.viewState as? Success)?.data as List<BestsellerConfigurationItem>?

        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = if (!bestsellerItemList.isNullOrEmpty()) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        bestsellerItemList?.forEach {
            val chip = ChipSuggestionBinding
                .inflate(LayoutInflater.from(binding.root.context)).root.apply {
                    text = it.title
                    // Each chip's click passes its own item to the callback.
                    setOnClickListener { _ -> onBestsellerClicked(it) }
                }

            binding.chipGroup.addView(chip)
        }
    }

    override fun bind(data: ModuleRecyclingData, context: Context) {
        recyclingData = data

        data.registerDataUpdatedListener(dataUpdatedListener)
        bindData(data)
    }

    override fun onRecycled() {
        super.onRecycled()
        recyclingData?.unregisterDataUpdatedListener(dataUpdatedListener)
    }
}
