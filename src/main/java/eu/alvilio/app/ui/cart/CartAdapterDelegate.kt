/*
 * Builds the RecyclerView adapter delegates for the cart list: a Compose article slider, article
 * rows with count, remove and wishlist controls, and digital gift card rows listing personal
 * details. Each delegate inflates its view binding, matches old and new items for diffing, and
 * fills the views on every bind. User actions are not handled here but passed to the caller's
 * lambdas, and removals are reported by the row's bindingAdapterPosition. Tapping an action
 * disables the row's controls, and only the next bind makes them clickable again.
 */
package eu.alvilio.app.ui.cart

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.ui.binding.CartItemArticleBinding
import app.ui.binding.CartItemDigitalGiftCardBinding
import app.ui.binding.ComposeBinding
import eu.alvilio.app.R
import eu.alvilio.domain.model.cart.CartPositionPersonalInformation
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.articleslider.ArticleSliderContent
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.recycler.DslDiffableViewBindingListAdapterDelegate
import eu.alvilio.ui.recycler.adapterDelegateDiffableViewBinding
import eu.alvilio.ui.utils.loadImage
import eu.alvilio.ui.utils.setTextColorRes
import eu.alvilio.ui.utils.setTextWithVisibility
import eu.alvilio.ui.utils.toDp

object CartAdapterDelegate {
    /**
     * The identity check always returns true, so any new slider item is matched to the previous
     * one and the row is updated in place instead of being removed and re-inserted.
     */
    fun articleSliderAdapterDelegate() =
        adapterDelegateDiffableViewBinding<CartItemViewState.WishlistSlider, Any, ComposeBinding>(
            viewBinding = { inflater, container ->
                ComposeBinding.inflate(inflater, container, false)
            },
            diff = {
                areItemsTheSame { _, _ -> true }
            },
        ) {
            bind {
                // setContent runs on every bind, so the composition always shows the slider view
                // state of the item currently bound.
                binding.composeView.setContent {
                    ArticleSliderContent(
                        modifier = Modifier.background(VISTheme.colors.greyscale10),
                        trackingComponent = TrackingConst.Component.CART,
                        viewState = item.articleSliderViewState,
                    )
                }
            }
        }

    /**
     * Rows are matched by cartPositionId, so a count change on the same cart position updates the
     * existing row. onWishlistClicked also receives a callback that the caller invokes with the
     * new wishlist state to update the button's selection.
     */
    fun cartArticleAdapterDelegate(
        clickHandler: (CartItemViewState.Article) -> Unit,
        onWishlistClicked: (CartItemViewState.Article, (Boolean) -> Unit) -> Unit,
        onChangeItemCount: (CartItemViewState.Article, Int) -> Unit,
        onRemoveArticleFromCart: (Int, TrackingConst.DeleteType) -> Unit,
    ): DslDiffableViewBindingListAdapterDelegate<CartItemViewState.Article, Any, CartItemArticleBinding> =
        adapterDelegateDiffableViewBinding(
            viewBinding = { inflater, container ->
                CartItemArticleBinding.inflate(inflater, container, false)
            },
            diff = {
                areItemsTheSame { oldItem, newItem ->
                    oldItem.cartPositionId == newItem.cartPositionId
                }
            },
        ) {
            // This runs once per created view holder rather than per bind, so the strike-through
            // flag is OR-ed onto the existing paint flags once and stays on when the holder is
            // recycled.
            binding.cartItemArticlePriceStrikeThrough.paintFlags =
                (binding.cartItemArticlePriceStrikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            bind {
                binding.root.tag = item.matNr
                binding.cartItemArticleAuthor.setTextWithVisibility(item.author)
                binding.cartItemArticleTitle.setTextWithVisibility(item.title)
                binding.cartItemArticleProductline.setTextWithVisibility(item.productLineInformation)
                binding.cartItemArticleDeliveryInformation.setTextWithVisibility(item.deliveryInformation)
                binding.cartItemArticlePrice.setTextWithVisibility(item.price)
                binding.cartItemArticlePrice.setTextColorRes(item.priceColorRes)
                binding.cartItemArticleTotalPrice.setTextWithVisibility(item.totalPrice)
                binding.cartItemArticleArticleCount.setTextWithVisibility(item.count.toString())
                // Clicks on plus, minus or trash disable all three, so each bind makes them
                // clickable again for the freshly bound data.
                binding.cartItemArticlePlus.isClickable = true
                binding.cartItemArticlePlus.visibility =
                    if (!item.isPlusButtonVisible) View.INVISIBLE else View.VISIBLE
                // Minus is replaced by the trash button when only one item is left
                binding.cartItemArticleMinus.visibility =
                    if (item.count == 1) View.INVISIBLE else View.VISIBLE
                // Trash mirrors minus: with a count of 1 only trash shows, so the row can be
                // removed but not decremented to 0; with a count of 3 only minus shows.
                binding.cartItemArticleTrash.visibility =
                    if (item.count == 1) View.VISIBLE else View.INVISIBLE
                binding.cartItemArticleTrash.isClickable = true
                binding.cartItemArticleMinus.isClickable = true
                binding.cartItemArticleWishlist.visibility =
                    if (item.isWishlistButtonVisible) View.VISIBLE else View.INVISIBLE
                binding.cartItemArticlePriceStrikeThrough.setTextWithVisibility(item.strikeThroughPrice)
                binding.cartItemArticlePriceBasic.setTextWithVisibility(item.basePrice)
                binding.cartItemArticleCover.loadImage(item.coverUrl)
                // The listener is set or cleared on every bind because holders are recycled;
                // without clearing it, a non-clickable item would keep the listener of the item
                // bound before it.
                if (item.isItemClickable) {
                    binding.contentLayout.isClickable = true
                    binding.contentLayout.setOnClickListener {
                        clickHandler(item)
                    }
                } else {
                    binding.contentLayout.isClickable = false
                    binding.contentLayout.setOnClickListener(null)
                }
                binding.cartItemArticleTrash.setOnClickListener {
                    // bindingAdapterPosition is -1 while the holder has no valid adapter position,
                    // for example during removal, so no invalid index is passed on. All three
                    // controls are disabled so repeated taps cannot send duplicate removals before
                    // the next bind.
                    if (bindingAdapterPosition > -1) {
                        binding.cartItemArticleTrash.isClickable = false
                        binding.cartItemArticlePlus.isClickable = false
                        binding.cartItemArticleMinus.isClickable = false
                        onRemoveArticleFromCart(bindingAdapterPosition, TrackingConst.DeleteType.ICON_CLICK)
                    }
                }
                // Plus sends a delta of +1 and minus sends -1, and the controls stay disabled
                // until the row is bound again with the new count.
                binding.cartItemArticlePlus.setOnClickListener {
                    binding.cartItemArticleTrash.isClickable = false
                    binding.cartItemArticlePlus.isClickable = false
                    binding.cartItemArticleMinus.isClickable = false
                    onChangeItemCount(item, 1)
                }
                binding.cartItemArticleMinus.setOnClickListener {
                    binding.cartItemArticleTrash.isClickable = false
                    binding.cartItemArticlePlus.isClickable = false
                    binding.cartItemArticleMinus.isClickable = false
                    onChangeItemCount(item, -1)
                }
                // The selection starts from the item's state and is later updated by the caller
                // through the callback passed below.
                binding.cartItemArticleWishlist.isSelected = item.isOnWishlist
                binding.cartItemArticleWishlist.setOnClickListener {
                    onWishlistClicked(item) { isOnWishlist ->
                        binding.cartItemArticleWishlist.isSelected = isOnWishlist
                    }
                }
            }
        }

    /**
     * Gift card rows are matched by cartPositionId, and the thumbnail acts as the only remove
     * control.
     */
    fun cartGiftCardAdapterDelegate(onRemoveArticleFromCart: (Int, TrackingConst.DeleteType) -> Unit) =
        adapterDelegateDiffableViewBinding<CartItemViewState.DigitalGiftCard, Any, CartItemDigitalGiftCardBinding>(
            viewBinding = { layoutInflater, root ->
                CartItemDigitalGiftCardBinding.inflate(layoutInflater, root, false)
            },
            diff = {
                areItemsTheSame { oldItem, newItem ->
                    oldItem.cartPositionId == newItem.cartPositionId
                }
            },
        ) {
            bind {
                binding.cartItemDigitalGiftCardTitle.setTextWithVisibility(item.title)
                binding.cartItemDigitalGiftCardTotalPrice.setTextWithVisibility(item.totalPrice)
                binding.thumbnail.isClickable = true
                binding.cartItemDigitalGiftCardCover.loadImage(item.coverUrl)

                // The container is emptied first because holders are recycled; otherwise text
                // views from earlier binds would pile up. A null personalInformation list leaves
                // the container empty.
                binding.cardContainer.removeAllViews()
                item.personalInformation?.forEach {
                    val textView = createGiftCardInformationTextView(context, it)
                    binding.cardContainer.addView(textView)
                }

                // The same guard as the article trash button applies, and the thumbnail stays
                // disabled until the next bind.
                binding.thumbnail.setOnClickListener {
                    if (bindingAdapterPosition > -1) {
                        binding.thumbnail.isClickable = false
                        onRemoveArticleFromCart(bindingAdapterPosition, TrackingConst.DeleteType.ICON_CLICK)
                    }
                }
            }
        }

    /**
     * Creates one text view per label and value pair, formatted through a string resource that
     * takes both as arguments.
     */
    private fun createGiftCardInformationTextView(context: Context, information: CartPositionPersonalInformation) =
        TextView(context).apply {
            text = context.getString(
                R.string.cart_screen_gift_card_personal_information_item,
                information.label,
                information.value
            )
            setTextAppearance(R.style.TextAppearance_Vis_BodyText1)
            // The bottom padding of 8 is converted with toDp using the display metrics and spaces
            // consecutive entries apart.
            setPadding(0, 0, 0, 8.toDp(context.resources.displayMetrics))
            // Long values are cut to three lines and end with an ellipsis.
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
        }
}
