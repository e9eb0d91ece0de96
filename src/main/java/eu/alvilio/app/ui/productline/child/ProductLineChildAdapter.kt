/*
 * Shows a mixed list of product-line item states in a RecyclerView, using one of three row layouts
 * per item. getItemViewType maps each item to a ViewHolderType ordinal, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder picks its path by holder class.
 * The two callbacks are handed over when a holder is created, so assigning new ones later only
 * reaches holders created afterwards. updateItems replaces the list, inserting every row on the
 * first load and diffing on later loads.
 */
package eu.alvilio.app.ui.productline.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R

class ProductLineChildAdapter(
    private var productLineItemViewStates: List<ProductLineItemViewState>,
    var clickHandler: (ProductLineItemViewState) -> Unit = {},
    var openLandingPage: () -> Unit = {}
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = productLineItemViewStates.size

    // Any item that is neither a banner nor a title falls through to CATEGORY, which includes both
    // category states.
    override fun getItemViewType(position: Int): Int {
        val item = productLineItemViewStates[position]
        return when (item) {
            is ProductLineItemViewState.BannerInfoViewState -> ViewHolderType.BANNER_INFO.ordinal
            is ProductLineItemViewState.TitleViewState -> ViewHolderType.TITLE.ordinal
            else -> ViewHolderType.CATEGORY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = productLineItemViewStates[position]
        // The casts only hold because getItemViewType chose this holder's layout from the item's
        // class at the same position.
        when (holder) {
            is BannerInfoViewHolder -> holder.bind(item as ProductLineItemViewState.BannerInfoViewState)
            is TitleViewHolder -> holder.bind((item as ProductLineItemViewState.TitleViewState).title)
            is CategoryViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewHolderType.BANNER_INFO.ordinal) {
            val view = inflater.inflate(R.layout.info_banner_l, parent, false)
            BannerInfoViewHolder(view, clickHandler, openLandingPage)
        } else if (viewType == ViewHolderType.TITLE.ordinal) {
            val view = inflater.inflate(R.layout.divider_title_s, parent, false)
            TitleViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.divider_title, parent, false)
            CategoryViewHolder(view, clickHandler)
        }
    }

    fun updateItems(list: List<ProductLineItemViewState>) {
        // When the current list is empty, all new rows are reported as one inserted range. For
        // example, 5 items give notifyItemRangeInserted(0, 5).
        if (productLineItemViewStates.isEmpty()) {
            productLineItemViewStates = list
            notifyItemRangeInserted(0, list.size)
        }
        else {
            // Identity and contents are both judged by equals, so an edited item is treated as one
            // removal plus one insertion rather than a change.
            val diffUtil = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = productLineItemViewStates.size

                override fun getNewListSize(): Int = list.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    productLineItemViewStates[oldItemPosition] == list[newItemPosition]

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return productLineItemViewStates[oldItemPosition] == list[newItemPosition]
                }
            }

            // The diff must run while the field still holds the old list, because the callback
            // reads it. The field is swapped before dispatch so that rebound rows read the new
            // items.
            val diffResult = DiffUtil.calculateDiff(diffUtil)
            productLineItemViewStates = list
            diffResult.dispatchUpdatesTo(this)
        }
    }

    // Ordinals serve as the view type numbers, so the order of these entries decides the values
    // that getItemViewType and onCreateViewHolder compare.
    enum class ViewHolderType {
        BANNER_INFO, TITLE, CATEGORY
    }
}
