/*
 * Implements the navigation opener interface by showing StoreSelectorDialog through the fragment
 * manager given at construction, passing the optional article and the selector type on unchanged.
 */
package eu.alvilio.storelocator.ui.storeselection

import androidx.fragment.app.FragmentManager

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.navigation.SelectorDialogType
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface

class StoreSelectorDialogOpener(
    private val fragmentManager: FragmentManager
) : StoreSelectorDialogOpenerInterface {

    override fun openStoreSelector(article: Article?, type: SelectorDialogType) {
        StoreSelectorDialog.show(fragmentManager, article, type)
    }
}
