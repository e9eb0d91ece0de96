/*
 * Shows the wishlist-sharing screen by putting a new ShareWishlistFragment into the content frame
 * of the injected FragmentManager through replaceWithBackstackToContentFrame.
 */
package share

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.ui.wishlist.share.ShareWishlistFragment
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class ShareWishlistNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
) {

    fun showShareWishlist() {
        val destinationFragment = ShareWishlistFragment.newInstance()
        fragmentManager.replaceWithBackstackToContentFrame(destinationFragment)
    }
}
