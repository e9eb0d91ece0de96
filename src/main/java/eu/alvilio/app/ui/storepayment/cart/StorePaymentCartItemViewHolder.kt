/*
 * Fills one cart row from a StorePaymentArticle: title, ISBN line, basic price, line total,
 * quantity and cover image, then adjusts the price's layout constraints. Taps on the delete image
 * and on the count label are passed to the constructor callbacks. The delete tap passes the row's
 * adapter position, and the count tap passes the article's matnr and current count. The cover goes
 * through one ImageViewHolder, built once over the frame container and reused on every bind.
 */
package eu.alvilio.app.ui.storepayment.cart

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardDetailsBinding
import eu.alvilio.app.R
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.recycler.DeletableItemViewHolder
import eu.alvilio.ui.recycler.ImageViewHolder
import eu.alvilio.ui.utils.BasicPriceFormatter

/**
 * Item view holder for the store payment cart
 */
class StorePaymentCartItemViewHolder(
    private val binding: CardDetailsBinding,
    private val onDelete: (Int) -> Unit,
    private val onChangeCount: (matnr: String, currentQuantity: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), DeletableItemViewHolder {

    private val imageContainer = binding.frame
    private val imageViewHolder: ImageViewHolder

    init {
        imageViewHolder = ImageViewHolder(imageContainer)
    }

    /**
     * Anchors the price to the count view; without a basic price it is also aligned to the count view's bottom
     */
    private fun setPriceConstraints(binding: CardDetailsBinding) {
        val constraintLayout = binding.content

        val constraints = ConstraintSet()
        constraints.clone(constraintLayout)
        constraints.clear(binding.textThree.id, ConstraintSet.TOP)
        constraints.clear(binding.textThree.id, ConstraintSet.BOTTOM)
        constraints.connect(
            binding.textThree.id, ConstraintSet.TOP,
            binding.label.id, ConstraintSet.TOP
        )
        // textOne holds the basic price text set in bind, so this branch depends on bind having
        // filled it first; an empty basic price adds the bottom anchor.
        if (binding.textOne.text.isNullOrBlank())
            constraints.connect(
                binding.textThree.id, ConstraintSet.BOTTOM,
                binding.label.id, ConstraintSet.BOTTOM
            )
        constraints.applyTo(constraintLayout)
    }

    fun bind(item: StorePaymentArticle) {
        // A blank title is skipped, so the view keeps whatever text it already shows.
        if(item.title.isNotBlank())
            binding.textFour.text = item.title
        // ISBNs containing a hyphen use a different string resource from plain ones.
        if (item.isbn.contains("-")) {
            binding.textTwo.text = itemView.context.getString(R.string.pdf_isbn_no_letters, item.isbn)
        }
        else {
            binding.textTwo.text = itemView.context.getString(R.string.pdf_isbn, item.isbn)
        }
        val text = BasicPriceFormatter.getBasicPriceText(item.price, item.basicPrice)
        binding.textOne.text = text
        binding.textOne.isVisible = text != null
        // Shows the line total, unit amount times count; for example, an amount of 12.50 with a
        // count of 3 formats 37.50 in the item's currency.
        binding.textThree.text = PriceFormatter.getFormattedPrice(
            item.price.amount * item.count,
            item.price.currency
        )
        // The position is read when the click happens, not when the row is bound, so it follows
        // later moves of the row.
        binding.imageOne.setOnClickListener { onDelete(bindingAdapterPosition) }
        binding.label.setOnClickListener { onChangeCount(item.matnr, item.count) }
        binding.label.text = item.count.toString()
        imageViewHolder.bind(item.cover, item.title)
        // Must stay after textOne is set above, because the constraint choice reads its text.
        setPriceConstraints(binding)
    }
}
