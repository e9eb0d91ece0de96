/*
 * Handles the tablet store-search field and reports every outcome to the StoreSelectorDialog.
 * Keyboard actions and onSearch trim the query and run the query use case, then notify the dialog.
 * Results and errors come back through the dialog's callbacks. Two fields carry state between
 * calls. searched is set only on a successful result and tells onClose whether to also send a back
 * click. isSearchActive is switched on by clicks on the search field and off by close.
 */
package eu.alvilio.storelocator.model.search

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
import eu.alvilio.storelocator.ui.StoreSelectorDialog

import java.util.Arrays
import java.util.Collections
import java.util.HashSet

class StoreSelectorTabletSearch(private val listener: StoreSelectorDialog,
                                private val getStoresByQueryUseCase: GetStoresByQueryUseCase) : View.OnClickListener,
    TextView.OnEditorActionListener,
    SearchView.OnCloseListener {
    /**
     * Set only in onSuccess, so a failed or skipped search leaves it false and onClose will not
     * send onBackButtonClick.
     */
    private var searched = false
    /**
     * Starts true and is not read in this class; it is only toggled by onClick and onClose.
     */
    var isSearchActive = true

    private fun search(searchQuery: String?) {
        if (searchQuery.isNullOrEmpty()) return
        // Trims characters with code 0x20 or lower from both ends: first moves left forward, then
        // moves right backward. For "  ab c " left stops at 2 and right at 5, giving "ab c". An
        // all-whitespace query ends with left = length, so the substring is empty.
        var fromBeginning = true
        var left = 0
        var right = searchQuery.length - 1
        while (left <= right) {
            val index = if (fromBeginning) left else right
            val whiteSpace = searchQuery[index].code <= 0x20
            if (fromBeginning) {
                if (!whiteSpace) {
                    fromBeginning = false
                } else {
                    left++
                }
            } else {
                if (!whiteSpace) {
                    break
                }
                right--
            }
        }
        val trimmedSearchQuery = searchQuery.subSequence(left, right + 1).toString()
        // Trimmed queries shorter than three characters start no request and produce no listener
        // callback at all.
        if (trimmedSearchQuery.length < 3) return
        // The query is passed together with the value 50. The anonymous InteractionListener routes
        // success to onStoresSearchResultsReceived and any Throwable to onStoresSearchError.
        getStoresByQueryUseCase.execute(
            GetStoresByQueryParameter(trimmedSearchQuery, 50),
            object : InteractionListener<List<StoreInfo>> {
                override fun onSuccess(result: List<StoreInfo>) {
                    searched = true
                    listener.onStoresSearchResultsReceived(result)
                }

                override fun onError(error: Throwable) {
                    listener.onStoresSearchError()
                }
            }
        )
    }

    override fun onClick(view: View) {
        if (view.id == R.id.search_edittext) {
            isSearchActive = true
            listener.onTabletSearchViewClick()
        }
    }

    /**
     * Returning true tells SearchView that this listener overrides its default clear-and-collapse
     * behaviour. The back click is sent at most once per successful search because searched is
     * reset here.
     */
    override fun onClose(): Boolean {
        isSearchActive = false
        listener.onTabletSearchClearClick()
        if (searched) {
            listener.onBackButtonClick()
            searched = false
        }
        return true
    }

    // IME actions from the soft keyboard arrive without a key event
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The KeyEvent is ignored. Any action in the set, with a non-null view, runs a search and
        // consumes the action; other actions return false so the default handling still happens.
        if (VALID_KEYBOARD_SEARCH_ACTIONS.contains(actionId) && textView != null) {
            onSearch(textView.text.toString())
            return true
        }
        return false
    }

    /**
     * search runs before onTabletSearchStartClick. The dialog receives the raw, untrimmed query
     * even when search returned early for a short query.
     */
    fun onSearch(query: String) {
        search(query)
        listener.onTabletSearchStartClick(query)
    }

    fun onSearchItemClicked() {
        listener.onTabletSearchViewClick()
    }

    companion object {
        /**
         * Includes IME_ACTION_NEXT and IME_ACTION_DONE, so those keys also start a search.
         */
        private val VALID_KEYBOARD_SEARCH_ACTIONS = Collections.unmodifiableSet(
            HashSet(
                Arrays.asList(
                    EditorInfo.IME_ACTION_SEARCH,
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_SEND,
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_NEXT
                )
            )
        )
    }
}
