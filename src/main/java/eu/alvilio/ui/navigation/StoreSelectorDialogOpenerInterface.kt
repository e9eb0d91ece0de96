/*
 * Opens a store selector in one of the SelectorDialogType modes, with an optional article; the
 * companion keys pair a request with its result.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.model.Article

interface StoreSelectorDialogOpenerInterface {
    fun openStoreSelector(
        article: Article? = null,
        type: SelectorDialogType,
    )

    companion object {
        const val STORE_REQUEST_KEY = "store_request_key"
        const val STORE_RESULT_KEY = "store_bundle_result_key"
    }
}
