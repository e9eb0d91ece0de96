/*
 * Contract for a view that switches between loading, content, empty and error states.
 */
package eu.alvilio.app.ui.presenters

interface IListView<T> {
    fun showLoading()
    fun showContent()
    fun showNoDataFound()
    fun showError(e: Throwable?)
}
