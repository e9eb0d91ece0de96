/*
 * Callbacks a module data object runs after a fetch succeeds or fails.
 */
package eu.alvilio.app.ui.inspiration.base

interface OnModuleDataUpdatedListener {
    fun onDataUpdated()
    fun onDataUpdateError(error: Throwable?)
}
