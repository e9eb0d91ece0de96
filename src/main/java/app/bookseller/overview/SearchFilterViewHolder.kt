/*
 * Binds a search header row (query box, store picker, filter spinner and result count) from a
 * SearchConfigModel and forwards user actions to a SearchFilterListener. bind runs four setup
 * steps in a fixed order, and each step installs fresh listeners, so a recycled holder takes the
 * new model and listener. Query edits are forwarded and also written into model.query, so a later
 * bind restores the typed text. Spinner positions match FilterType ordinals, because the labels
 * are built in values() order and the selection comes from currentFilter.ordinal.
 */
package app.bookseller.overview

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import bookseller.R

/**
 * Views are looked up once when the holder is created. bind can run many times as the holder is
 * recycled.
 */
class SearchFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val searchView: SearchView = itemView.findViewById(R.id.search_view)
  private val storeNameView: TextView = itemView.findViewById(R.id.store_name)
  private val filterSpinner: Spinner = itemView.findViewById(R.id.filter_spinner)
  private val resultsCountView: TextView = itemView.findViewById(R.id.results_count)
  private val emptyResultsView: TextView = itemView.findViewById(R.id.empty_results)

  /**
   * Each setup step replaces the click, query or selection listener that an earlier bind set.
   */
  fun bind(model: SearchConfigModel, listener: SearchFilterListener) {
    setupSearchView(model, listener)
    setupStoreView(model, listener)
    setupFilterSpinner(model, listener)
    updateResultsCount(model)
  }

  /**
   * onFilterSelected receives the raw spinner position, which is also the FilterType ordinal given
   * how setupFilterSpinner orders its labels.
   */
  interface SearchFilterListener {

    fun onFilterSelected(position: Int)

    fun onStoreClick()

    fun onQueryChanged(query: String)

    fun onSearchRequested()
  }

  /**
   * Adapts the spinner callback to the listener. An empty selection is ignored.
   */
  private class FilterSelectionListener(private val listener: SearchFilterListener) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
      parent: AdapterView<*>,
      view: View?,
      position: Int,
      id: Long
    ) {
      listener.onFilterSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
  }

  /**
   * Keeps the model so that query text typed by the user is stored back into it.
   */
  private class SearchQueryListener(
    private val listener: SearchFilterListener,
    private val model: SearchConfigModel
  ) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
      listener.onQueryChanged(newText)
      // Storing the text here lets setupSearchView restore it on the next bind. Returning true
      // marks the change as handled.
      model.query = newText
      return true
    }

    /**
     * Only the request is signalled, because the submitted text is not passed on. The latest text
     * already reached model.query through onQueryTextChange.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
      listener.onSearchRequested()
      return true
    }
  }

  private fun onStoreClicked(listener: SearchFilterListener, view: View) {
    listener.onStoreClick()
  }

  private fun setupFilterSpinner(model: SearchConfigModel, listener: SearchFilterListener) {
    // One label per FilterType in declaration order, so list index equals ordinal. With three
    // types, an ordinal of 2 selects the third label.
    val filters = mutableListOf<String>().apply {
      BooksellerSearchPresenter.FilterType.values().forEach {
        add(itemView.context.getString(it.displayedNameRes))
      }
    }
    // The closed spinner and its dropdown entries use separate layouts.
    ArrayAdapter(itemView.context, R.layout.spinner_filter_selected, filters).apply {
      setDropDownViewResource(R.layout.spinner_filter_dropdown_entry)
    }.let {
      filterSpinner.adapter = it
    }
    filterSpinner.setSelection(model.currentFilter.ordinal)
    // The listener is attached after the adapter and the initial selection are set.
    filterSpinner.onItemSelectedListener = FilterSelectionListener(listener)
  }

  private fun updateResultsCount(model: SearchConfigModel) {
    when {
      // A zero count hides the number and shows the empty-results view instead.
      model.resultsCount == 0 -> {
        resultsCountView.visibility = View.GONE
        emptyResultsView.visibility = View.VISIBLE
      }
      // A count of -1 stands for a search that neither a query nor a store narrows (the whole
      // list). Zero shows only the empty view, and any other value is formatted as a count.
      model.resultsCount == -1 -> {
        resultsCountView.visibility = View.VISIBLE
        // For -1 the count view shows the fixed error_results text rather than a number.
        resultsCountView.setText(R.string.error_results)
        emptyResultsView.visibility = View.GONE
      }
      else -> {
        resultsCountView.visibility = View.VISIBLE
        // The count is passed as a string format argument. For example, 42 becomes
        // getString(R.string.results, "42").
        resultsCountView.text =
          resultsCountView.context.getString(R.string.results, model.resultsCount.toString())
        emptyResultsView.visibility = View.GONE
      }
    }
  }

  private fun setupSearchView(model: SearchConfigModel, listener: SearchFilterListener) {
    // Removes the background of the SearchView's inner plate view.
    searchView.findViewById<View>(R.id.search_plate).background = null
    // Passing false restores the text without submitting it, so onQueryTextSubmit is not triggered
    // here.
    searchView.setQuery(model.query, false)
    searchView.setOnQueryTextListener(SearchQueryListener(listener, model))
  }

  private fun setupStoreView(model: SearchConfigModel, listener: SearchFilterListener) {
    // With no store the view shows the store-selection prompt with a dropdown arrow. With a store
    // it shows the store's name with a chevron and the single-selected background.
    when (model.currentStore) {
      null -> {
        storeNameView.setText(R.string.search_type_store)
        storeNameView.setBackgroundResource(R.drawable.pos_select_bookseller)
        storeNameView.setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          R.drawable.ic_arrow_drop_down,
          0
        )
      }
      else -> {
        // The safe call is needed because currentStore is read again from the model and is not
        // smart-cast.
        storeNameView.text = model.currentStore?.displayName
        storeNameView.setBackgroundResource(R.drawable.pos_single_selected)
        storeNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cheveron, 0)
      }
    }
    // Taps are forwarded whether or not a store is chosen.
    storeNameView.setOnClickListener { onStoreClicked(listener, it) }
  }
}
