/*
 * Shows store-payment articles as cards and hands each view holder the row callbacks for delete
 * and count change. The shown list is replaced only through updateItems, which announces the
 * change as a range insert or as a computed diff.
 */
package eu.alvilio.app.ui.storepayment.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardDetailsBinding
import eu.alvilio.domain.model.storepayment.StorePaymentArticle

class StorePaymentCartAdapter(
    private val onDelete: (position: Int) -> Unit,
    private val onChangeCount: (matNr: String, currentCount: Int) -> Unit,
    private var items: List<StorePaymentArticle> = emptyList()
) : RecyclerView.Adapter<StorePaymentCartItemViewHolder>() {

    override fun onBindViewHolder(holder: StorePaymentCartItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorePaymentCartItemViewHolder {
        return StorePaymentCartItemViewHolder(
            CardDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDelete,
            onChangeCount
        )
    }

    override fun getItemCount() = items.size

    /**
     * The first fill of an empty adapter is one range insert; every later call goes through
     * DiffUtil.
     */
    fun updateItems(list: List<StorePaymentArticle>) {
        if (items.isEmpty()) {
            items = list
            notifyItemRangeInserted(0, list.size)
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                // Rows match by matnr, so an article whose count changed is reported as changed
                // rather than removed and reinserted.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[oldItemPosition].matnr == list[newItemPosition].matnr

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[oldItemPosition] == list[newItemPosition]

                override fun getOldListSize() = items.size

                override fun getNewListSize() = list.size

            }).also {
                // The diff was computed against the old items, so the new list must be in place
                // before dispatching. For example, going from A,B to B gives one removal at
                // position 0.
                items = list
                it.dispatchUpdatesTo(this)
            }
        }
    }
}
