/*
 * Builds a circular action menu over a graph item and turns clicks on it back into typed
 * callbacks. setData stores the OverlayData and hands the elements chosen for that item to the
 * OverlayMenuController base. The listener set up in init maps a clicked view id to a MenuItem and
 * passes it on together with the stored data. Clicks are dropped until setData has run with a
 * non-null item.
 */
package eu.alvilio.next.ui.graph

import android.widget.ImageView
import android.widget.RelativeLayout
import eu.alvilio.domain.extensions.getReadingSample
import eu.alvilio.next.ui.R
import eu.alvilio.next.ui.model.CenterItem
import eu.alvilio.next.ui.model.NextItem
import eu.alvilio.next.ui.overlay.menu.OverlayMenuController
import eu.alvilio.next.ui.overlay.menu.OverlayMenuElement

class ArticleMenuOverlayController(
    container: RelativeLayout,
    listener: (OverlayData, MenuItem) -> Unit
): OverlayMenuController(container) {
    private var data: OverlayData? = null

    init {
        setListener {
            // An unknown id yields null, and the click is ignored.
            val item = MenuItem.byId(it)
            data?.let { overlayData -> if (item != null) listener(overlayData, item) }
        }
    }

    private fun menuElementFromMenuItem(item: MenuItem): OverlayMenuElement {
        // The view id equals the MenuItem id, which lets byId recover the item on click.
        val view = ImageView(container.context).apply {
            id = item.id
            setImageResource(item.icon)
        }
        return OverlayMenuElement(
            item.id,
            view
        )
    }

    private fun menuElementsFromOverlayData(item: NextItem, data: OverlayData): MutableList<OverlayMenuElement> {
        val menuElements = mutableListOf<OverlayMenuElement>()
        // The order is fixed: MAKE_CENTER (skipped for a CenterItem), SAMPLES (only when there is
        // a reading sample), then DETAILS and WISHLIST_AND_CART. For example, a CenterItem without
        // a sample gets only DETAILS and WISHLIST_AND_CART.
        if (item !is CenterItem) {
            menuElements.add(menuElementFromMenuItem(MenuItem.MAKE_CENTER))
        }
        if (data.article?.getReadingSample() != null) {
            menuElements.add(menuElementFromMenuItem(MenuItem.SAMPLES))
        }
        menuElements.add(menuElementFromMenuItem(MenuItem.DETAILS))
        menuElements.add(menuElementFromMenuItem(MenuItem.WISHLIST_AND_CART))

        return menuElements
    }

    fun setData(nextItem: NextItem?, overlayData: OverlayData) {
        // A null item leaves the previous data and menu untouched.
        nextItem ?: return
        this.data = overlayData
        // The second argument is 70% of the item height; for example, a height of 100 gives 70f.
        initCircularMenu(menuElementsFromOverlayData(nextItem, overlayData), nextItem.height * 0.7f)
    }

    enum class MenuItem(
        val id: Int,
        val icon: Int
    ) {
        MAKE_CENTER(
            R.id.menu_make_center,
            R.drawable.tnext_icn_bookaction_makecenter
        ),
        SAMPLES(
            R.id.menu_samples,
            R.drawable.tnext_icn_bookaction_opensample_epub
        ),
        DETAILS(
            R.id.menu_details,
            R.drawable.tnext_icn_bookaction_showdetailpage
        ),
        WISHLIST_AND_CART(
            R.id.menu_wishlist,
            R.drawable.tnext_icn_bookaction_articleselector
        );

        companion object {
            /**
             * Returns the first entry whose id matches, or null when none does.
             */
            fun byId(id: Int): MenuItem? {
                return values().firstOrNull { it.id == id }
            }
        }
    }
}
