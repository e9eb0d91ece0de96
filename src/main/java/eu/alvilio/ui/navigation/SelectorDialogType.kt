/*
 * Three modes that openStoreSelector accepts for the store selector dialog.
 */
package eu.alvilio.ui.navigation

enum class SelectorDialogType {
    IS_FAVORITE_STORE,
    IS_TEMPORARY_STORE,
    SELECTION_ONLY,
}
