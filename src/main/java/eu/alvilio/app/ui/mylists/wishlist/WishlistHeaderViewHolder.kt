/*
 * Binds a wishlist header row in a RecyclerView from a WishListHeaderViewModel. Banner clicks go
 * to the view model's handlers, and share, sort and list-type clicks go to its callback. Texts,
 * icon and visibility flags are read from the view model on each bind.
 */
package eu.alvilio.app.ui.mylists.wishlist

import V4.WishlistHeaderBinding

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class WishlistHeaderViewHolder(
    val binding: WishlistHeaderBinding,
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(viewModel: WishListHeaderViewModel) {

        binding.infoBanner.setOnBannerClicked(viewModel.onInfoBannerClicked)
        binding.infoBanner.setOnCloseClicked(viewModel.onInfoBannerCloseClicked)
        // The lambda returns the view model's current banner state, and the banner applies it.
        binding.infoBanner.updateViewState { viewModel.infoBannerViewState }

        binding.shareButton.setOnClickListener { viewModel.callback.onShareClick() }

        binding.sortingOption.setOnClickListener {
            viewModel.callback.onOptionSelect()
        }

        binding.sortingOption.setText(viewModel.sortingOptionText)

        binding.wishlistHeaderToolbar.isVisible = viewModel.toolbarVisible
        binding.wishlistHeaderCta.isVisible = viewModel.flaVisible

        binding.listTypeButton.setImageResource(viewModel.listTypeImage)
        binding.listTypeButton.setOnClickListener {
            viewModel.callback.onChangeListType()
        }

        // When fLAViewModel is null the CTA is not rebound. Whether it shows is set only by
        // flaVisible above.
        viewModel.fLAViewModel?.let {
            binding.wishlistHeaderCta.bind(it)
        }
    }
}
