/*
 * Callbacks for temporary and pickup store changes, where either store may be null.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.model.pos.StoreInfo

interface StoreSelectorDialogListener
{
    fun onTemporaryStoreChanged(store: StoreInfo?)
    fun onPickupStoreSelected(store: StoreInfo?)
}
