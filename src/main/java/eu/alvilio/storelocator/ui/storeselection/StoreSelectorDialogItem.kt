/*
 * Pairs a row type with an untyped payload, so one list can mix headers, stores, regions and other
 * rows.
 */
package eu.alvilio.storelocator.ui.storeselection

class StoreSelectorDialogItem(val itemType: ItemType, val item: Any?) {

    enum class ItemType {
        HEADER,
        STORE_ITEM,
        SPECIAL_STORE_BUTTON,
        NEXT_INCREMENT,
        LEGEND,
        SEPARATOR_HEADER,
        REGION_ITEM,
        ERROR_INFO,
        TABLET_SEARCH_VIEW,
    }
}
