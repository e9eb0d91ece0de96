/*
 * Builds the RecyclerView adapter delegates for a schoolbook list whose rows are ListItemViewState
 * subtypes: two article cards and two static headers. Both article delegates inflate the same
 * selectable card and share bindArticleData for the common fields. Each then switches on its own
 * controls: a wishlist toggle for non-purchasable rows, or a checkbox that reports selection for
 * purchasable ones. Clicks go back to the caller through the lambdas passed into each factory
 * function.
 */
package eu.alvilio.app.ui.schoolbook.list

import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.ImageOverlayBinding
import app.ui.binding.MessageItemBinding
import app.ui.binding.SelectableCardBinding
import eu.alvilio.app.R
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import eu.alvilio.ui.utils.setTextColorRes
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toSpannable
import eu.alvilio.ui.views.message.MessageType
import eu.alvilio.ui.views.message.MessageViewState

object SchoolbookItemDelegates {

    /**
     * Fills the card fields the two article delegates have in common and routes a tap on the whole
     * card to onArticleClicked with the article's matNr.
     */
    private fun bindArticleData(
        binding: SelectableCardBinding,
        uiArticle: UIArticle,
        articleNumberPrefix: StringProvider,
        articleNumber: String,
        onArticleClicked: (String) -> Unit,
    ) {
        with(binding) {
            schoolbookListItemTitle.setTextWithVisibility(uiArticle.title)
            schoolbookListItemSubTitle.setTextWithVisibility(uiArticle.subTitle)
            // The resolved prefix is joined directly to the number, so a prefix resolving to "No.
            // " with articleNumber "123" shows "No. 123"; any spacing must come from the prefix
            // itself.
            schoolbookListItemIsbn.setTextWithVisibility(articleNumberPrefix.resolve(root.context) + articleNumber)
            schoolbookListItemPrice.setTextWithVisibility(uiArticle.price.resolve(root.context))
            schoolbookListItemPrice.setTextColorRes(uiArticle.priceColorRes)
            timeText.setText(uiArticle.strikeThroughPrice.toSpannable())
            schoolbookListItemBasicPrice.setTextWithVisibility(uiArticle.basicPrice)
            schoolbookListItemShipping.setTextWithVisibility(uiArticle.purchasability?.resolve(root.context))

            // A null coverUrl clears the image, so a recycled card never keeps the previous
            // article's cover.
            uiArticle.coverUrl?.let {
                loadImageWithGlide(it, schoolbookListItemImage)
            } ?: schoolbookListItemImage.setImageDrawable(null)

            root.setOnClickListener {
                onArticleClicked(uiArticle.matNr)
            }
        }
    }

    /**
     * Row for an article that cannot be bought: it shows the shipping icon and a wishlist toggle
     * and hides the checkbox.
     */
    fun nonPurchasableArticleDelegate(
        onArticleClicked: (String) -> Unit,
        onWishlistIconClicked: (ListItemViewState.NonPurchasableArticleViewState, Int) -> Unit,
    ) = DslDiffableViewBindingListAdapterDelegate<ListItemViewState.NonPurchasableArticleViewState, ListItemViewState, SelectableCardBinding>(
        { layoutInflater, root ->
            SelectableCardBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ -> item is ListItemViewState.NonPurchasableArticleViewState },
        {
            bind {
                bindArticleData(binding, item.uiArticle, item.articleNumberPrefix, item.articleNumber, onArticleClicked)

                with(binding) {
                    // Both article delegates inflate the same card layout, so each one sets all
                    // three of these visibilities on every bind.
                    schoolbookListItemShippingIcon.isVisible = true
                    schoolbookListItemWishlist.isVisible = true
                    schoolbookListItemCheckboxContainer.isGone = true

                    schoolbookListItemWishlist.isSelected = item.isOnWishlist

                    schoolbookListItemWishlist.setOnClickListener {
                        // A position of -1 means the holder is no longer attached to an adapter
                        // position, for example while it is being removed, so such clicks are
                        // dropped.
                        if (bindingAdapterPosition > -1) {
                            onWishlistIconClicked(item, bindingAdapterPosition)
                        }
                    }
                }
            }
        },
        {
            // Rows count as the same item when their matNr matches, which lets the list animate an
            // article's change instead of replacing the row.
            areItemsTheSame { oldItem, newItem -> oldItem.uiArticle.matNr == newItem.uiArticle.matNr }
        },
        { parent -> LayoutInflater.from(parent.context) },
    )

    /**
     * Row for an article that can be bought: it hides the wishlist and shipping icon and shows a
     * checkbox whose changes are reported to onArticleSelected.
     */
    fun purchasableArticleDelegate(
        onArticleSelected: (ListItemViewState.PurchasableArticleViewState, Boolean) -> Unit,
        onArticleClicked: (String) -> Unit,
    ) = DslDiffableViewBindingListAdapterDelegate<ListItemViewState.PurchasableArticleViewState, ListItemViewState, SelectableCardBinding>(
        { layoutInflater, root ->
            SelectableCardBinding.inflate(layoutInflater, root, false)
        },
        { item, _, _ -> item is ListItemViewState.PurchasableArticleViewState },
        {
            bind {
                bindArticleData(binding, item.uiArticle, item.articleNumberPrefix, item.articleNumber, onArticleClicked)

                with(binding) {
                    schoolbookListItemShippingIcon.isGone = true
                    schoolbookListItemWishlist.isGone = true
                    schoolbookListItemCheckboxContainer.isVisible = true

                    val checkbox = schoolbookListItemCheckbox
                    // The old listener is detached first; otherwise setting isChecked on a
                    // recycled view would fire the previous item's callback with this item's
                    // state.
                    checkbox.setOnCheckedChangeListener(null)
                    checkbox.isChecked = item.checked

                    checkbox.setOnCheckedChangeListener { _, isChecked ->
                        onArticleSelected(item, isChecked)
                    }

                    schoolbookListItemCheckboxContainer.setOnClickListener {
                        // Toggling the checkbox here triggers the listener set above, so a tap
                        // anywhere in the container also reaches onArticleSelected.
                        checkbox.isChecked = !checkbox.isChecked
                    }
                }
            }
        },
        {
            areItemsTheSame { oldItem, newItem -> oldItem.uiArticle.matNr == newItem.uiArticle.matNr }
        },
        { parent -> LayoutInflater.from(parent.context) },
    )

    /**
     * Header with no per-item data; its bind block does nothing beyond the inflated layout.
     */
    fun shippableHeaderDelegate() =
        DslDiffableViewBindingListAdapterDelegate<ListItemViewState.ShippableHeaderViewState, ListItemViewState, ImageOverlayBinding>(
            { layoutInflater, root ->
                ImageOverlayBinding.inflate(layoutInflater, root, false)
            },
            { item, _, _ -> item is ListItemViewState.ShippableHeaderViewState },
            {
                // no-op
            },
            {
                // Any two shippable headers compare as the same item with the same contents, so
                // list updates never rebind or replace the header.
                areContentsTheSame { _, _ -> true }
                areItemsTheSame { _, _ -> true }
            },
            { parent -> LayoutInflater.from(parent.context) },
        )

    /**
     * Header that shows an urgent message card with a fixed title and alert icon.
     */
    fun storeOnlyHeaderDelegate() =
        DslDiffableViewBindingListAdapterDelegate<ListItemViewState.StoreOnlyHeaderViewState, ListItemViewState, MessageItemBinding>(
            { layoutInflater, root ->
                MessageItemBinding.inflate(layoutInflater, root, false)
            },
            { item, _, _ -> item is ListItemViewState.StoreOnlyHeaderViewState },
            {
                // The header content is static, so it is bound once when the view holder is created
                binding.message.bind(
                    MessageViewState(
                        MessageType.URGENT,
                        null,
                        StringResource(R.string.shop_only_message_title),
                        R.drawable.ic_alert_circle_filled,
                    )
                )
            },
            {
                // As with the shippable header, every pair compares equal, so the message bound at
                // creation is never rebound.
                areContentsTheSame { _, _ -> true }
                areItemsTheSame { _, _ -> true }
            },
            { parent -> LayoutInflater.from(parent.context) },
        )
}
