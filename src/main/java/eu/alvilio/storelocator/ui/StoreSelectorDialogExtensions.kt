/*
 * Decides whether the store selector dialog may load more stores by counting its store items and
 * special store buttons against a cap of 50 and the near-stores list size.
 */
package eu.alvilio.storelocator.ui

import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.model.StoreSelectorDialogItem.ItemType

fun StoreSelectorDialog.canLoadMoreStores(nearStores: List<StoreInfo>? = null): Boolean {
    val storeItemCount =
        countItemsByType(ItemType.STORE_ITEM, ItemType.SPECIAL_STORE_BUTTON)
    // At most 50 store entries are shown
    val limitReached = storeItemCount >= 50
    // A null list gives false; an empty list gives true while below the cap.
    return if (nearStores.isNullOrEmpty()) {
        !limitReached && nearStores != null
    } else {
        !limitReached && storeItemCount < nearStores.size
    }
}

fun StoreSelectorDialog.countItemsByType(vararg types: ItemType): Int =
    allItems.filter { item ->
        types.any { it == item.itemType }
    }.size
