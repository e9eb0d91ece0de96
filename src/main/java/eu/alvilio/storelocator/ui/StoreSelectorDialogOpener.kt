/*
 * Implements the opener interface by forwarding each openStoreSelector call, with article, dialog
 * type, listener and header resource id unchanged, to StoreSelectorDialog.show on the fragment
 * manager given at construction.
 */
package eu.alvilio.storelocator.ui

import androidx.fragment.app.FragmentManager

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.StoreSelectorDialogListener
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface

class StoreSelectorDialogOpener(private val fragmentManager: FragmentManager) : StoreSelectorDialogOpenerInterface {

    override fun openStoreSelector(article: Article?, type: SelectorDialogType, listener: StoreSelectorDialogListener, headerResId: Int) {
        StoreSelectorDialog.show(fragmentManager, article, type, listener, headerResId)
    }
}
