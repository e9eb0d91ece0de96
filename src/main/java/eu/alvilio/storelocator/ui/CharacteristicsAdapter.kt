/*
 * Fills a list with store-characteristic rows, each showing a title and an icon looked up by name
 * from the characteristic's type. Tapping a row opens a focusable popup with the description,
 * placed under the row's icon. The popup is kept in characteristicsTooltip so dismissTooltip can
 * close it. That happens either from outside or when the popup itself is tapped. A null item list
 * is treated as empty.
 */
package eu.alvilio.storelocator.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ArrayAdapter
import android.widget.PopupWindow

import eu.alvilio.domain.model.pos.StoreCharacteristics
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.databinding.SlStorelocatorDetailDescriptionCharacterRowBinding
import eu.alvilio.ui.databinding.AttributePopupBinding

class CharacteristicsAdapter(context: Context, resource: Int, items: List<StoreCharacteristics>?) :
    ArrayAdapter<StoreCharacteristics>(context, resource, items ?: emptyList()) {
    private var characteristicsTooltip: PopupWindow? = null

    /**
     * Places the popup just below the icon, unless that spot falls inside the bottom band. The
     * band is the bar height plus POPUP_Y_THRESHOLD pixels above the screen bottom, and in that
     * case the popup moves up by the bar height. Example: screen 2000, bar 150, icon top 1700 with
     * height 60 gives 1760. The limit is 2000 - 150 - 190 = 1660, so the result is 1760 - 150 =
     * 1610.
     */
    private fun computeTopValueForPopup(coordinates: IntArray, imageViewHeight: Int): Int {
        val maxY = context.resources.displayMetrics.heightPixels.toFloat()
        val bottomBarHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_bar_height).toFloat()
        val popuptopYXlocation = (coordinates[1] + imageViewHeight).toFloat()
        val accaptableBottomY = maxY - bottomBarHeight - POPUP_Y_THRESHOLD
        val topValueForPopup =
            if (accaptableBottomY < popuptopYXlocation) popuptopYXlocation - bottomBarHeight else popuptopYXlocation
        return topValueForPopup.toInt()
    }

    /**
     * Builds a drawable name such as "stores_icn_feature_<type>". getIdentifier returns 0 when no
     * drawable of that name exists.
     */
    private fun createImageResource(character: StoreCharacteristics): Int {
        return context.resources.getIdentifier(
            "stores_icn_feature_${character.type}",
            "drawable",
            context.packageName
        )
    }

    private fun createPopupWindow(
        inflater: LayoutInflater,
        character: StoreCharacteristics,
        rowImageView: View,
        callback: () -> Unit
    ): PopupWindow {
        val binding = AttributePopupBinding.inflate(inflater, null, false)
        // The last argument makes the popup focusable. It is shown immediately at the icon's
        // screen x and the computed y.
        val popupWindow = PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        binding.description.text = character.description
        val coordinates = IntArray(2)
        rowImageView.getLocationOnScreen(coordinates)
        val topYValueForPopup = computeTopValueForPopup(coordinates, rowImageView.height)
        popupWindow.showAtLocation(rowImageView, Gravity.NO_GRAVITY, coordinates[0], topYValueForPopup)
        binding.root.setOnClickListener { callback() }
        return popupWindow
    }

    /**
     * Does nothing if no tooltip is open. Clearing the field drops the reference to the closed
     * popup.
     */
    fun dismissTooltip() {
        characteristicsTooltip?.dismiss()
        characteristicsTooltip = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // Recycled rows are rebound rather than re-inflated. The click listener is replaced on
        // every bind, so a reused row opens the tooltip for its current item.
        val binding = if (convertView == null) {
            SlStorelocatorDetailDescriptionCharacterRowBinding.inflate(inflater, null, false)
        } else {
            SlStorelocatorDetailDescriptionCharacterRowBinding.bind(convertView)
        }
        val item = getItem(position)
        // For a null item the row is returned without setting its text, icon or listener.
        val terminalBinding = item?.let { character ->
            binding.slStorelocatorStoreDetailDescriptionCharacterRowText.text = character.title
            val imageView = binding.slStorelocatorStoreDetailDescriptionCharacterRowImage
            imageView.setImageResource(createImageResource(character))
            binding.root.setOnClickListener {
                characteristicsTooltip = createPopupWindow(inflater, character, imageView) { dismissTooltip() }
            }
            binding.root
        } ?: binding.root
        return terminalBinding
    }

    companion object {
        /**
         * Extra pixel margin above the bottom bar, used only in computeTopValueForPopup.
         */
        private const val POPUP_Y_THRESHOLD = 190f
    }
}
