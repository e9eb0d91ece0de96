/*
 * Switches a store-regions screen to its "no stores found" state by hiding the spinner and list
 * and showing the status text.
 */
package eu.alvilio.storelocator.ui

import android.view.View
import android.widget.TextView

import eu.alvilio.storelocator.R

fun StoreRegionsFragment.showEmptySearchResultsView(spinner: View, storeListView: View, status: TextView) {
    spinner.visibility = View.GONE
    storeListView.visibility = View.GONE

    status.visibility = View.VISIBLE
    status.text = getString(R.string.search_no_stores_found)
}
