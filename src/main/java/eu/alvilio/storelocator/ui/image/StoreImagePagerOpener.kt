/*
 * Shows a store's pictures as a dialog through the injected FragmentManager. Pictures without a
 * URL are dropped, and a null picture list or null name becomes empty.
 */
package eu.alvilio.storelocator.ui.image

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class StoreImagePagerOpener @Inject constructor(val fragmentManager: FragmentManager) {

    fun open(store: StoreInfo) {
        val imageUrls = store.pictures?.mapNotNull { it.url } ?: emptyList()

        val storeImagePagerFragment = StoreImagePagerFragment.newInstance(store.name ?: "", imageUrls)
        fragmentManager.showAsDialog(storeImagePagerFragment)
    }
}
