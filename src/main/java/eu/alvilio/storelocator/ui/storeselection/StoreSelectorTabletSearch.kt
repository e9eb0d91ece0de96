/*
 * Runs the tablet store search and reports its outcome to the dialog. It listens for clicks,
 * keyboard actions and close events on a search view, runs a trimmed query through the use case
 * and passes the results or an error back to the dialog. isSearchActive records whether search
 * mode was last opened or closed. searched records whether a result has arrived, so that closing
 * the search also sends a back action. onSearch always tells the dialog a search started, even
 * when search drops the query as too short.
 */
package eu.alvilio.storelocator.ui.storeselection

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryParameter
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R

import java.util.Collections

class StoreSelectorTabletSearch(
    private val listener: StoreSelectorDialog,
    private val getStoresByQueryUseCase: GetStoresByQueryUseCase
) :
    View.OnClickListener,
    TextView.OnEditorActionListener,
    SearchView.OnCloseListener {

    var isSearchActive = true

    /**
     * Set only in onSuccess and cleared in onClose, so a close after a failed or skipped search
     * sends no back action.
     */
    private var searched = false

    private fun search(searchQuery: String?) {
        if (searchQuery.isNullOrEmpty()) return
        // Strip leading and trailing control characters and spaces
        val query = searchQuery.trim { it <= ' ' }
        // A query that is shorter than three characters after trimming sends no request and gets
        // no callback, e.g. "  ab " becomes "ab" and is dropped.
        if (query.length < 3) return

        getStoresByQueryUseCase.execute(GetStoresByQueryParameter(query, 50), object : InteractionListener<List<StoreInfo>> {
            override fun onSuccess(result: List<StoreInfo>) {
                searched = true
                listener.onStoresSearchResultsReceived(result)
            }

            // Leaves searched unchanged, so the previous success state still decides what onClose
            // does.
            override fun onError(error: Throwable) {
                listener.onStoresSearchError()
            }
        })
    }

    override fun onClick(view: View) {
        if (view.id == R.id.search_edittext) {
            isSearchActive = true
            listener.onTabletSearchViewClick()
        }
    }

    override fun onClose(): Boolean {
        isSearchActive = false
        listener.onTabletSearchClearClick()
        // The back action is sent once per successful search, because the flag is reset right
        // after it.
        if (searched) {
            listener.onBackButtonClick()
            searched = false
        }
        // Returning true tells SearchView that the close is handled, so its default clearing and
        // collapsing does not run.
        return true
    }

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any of the five IME actions below starts the search. Other actions, or a null textView,
        // return false so the default editor handling still applies.
        if (actionId in VALID_KEYBOARD_SEARCH_ACTIONS && textView != null) {
            onSearch(textView.text.toString())
            return true
        }
        return false
    }

    fun onSearch(query: String) {
        search(query)
        // This runs even when search returned early for an empty or short query.
        listener.onTabletSearchStartClick(query)
    }

    fun onSearchItemClicked() {
        listener.onTabletSearchViewClick()
    }

    companion object {
        private val VALID_KEYBOARD_SEARCH_ACTIONS = Collections.unmodifiableSet(
            listOf(
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEND
            ).toSet()
        )
    }
}
