/*
 * Shows search suggestions as a list of header rows and clickable item rows, and highlights the
 * typed query inside each item's text. setSuggestions replaces the list and the query together and
 * then rebinds every row, because the highlight depends on the query. getItemViewType picks a
 * row's kind by whether its header is non-empty, so onCreateViewHolder and onBindViewHolder must
 * handle the same two kinds. Item clicks look up the row when the click happens and pass its
 * suggestion to onItemClicked.
 */
package eu.alvilio.app.ui.searchsuggestion

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R
import eu.alvilio.app.utils.TextUtils2
import eu.alvilio.domain.model.search.suggestion.QuerySearchSuggestion
import eu.alvilio.domain.model.search.suggestion.SearchSuggestion
import eu.alvilio.domain.model.search.suggestion.SearchSuggestionType
import java.util.Locale

class SearchSuggestionAdapter(
	private val onItemClicked: (SearchSuggestion) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		private const val VIEW_TYPE_ITEM_QUERY = 0
		private const val VIEW_TYPE_HEADER = 1
	}

	/**
	 * This list and the query below are written only by setSuggestions.
	 */
	private var data: List<SearchSuggestion> = listOf()
	private var currentSearchQuery: String = ""

	override fun getItemCount(): Int {
		return data.size
	}

	/**
	 * A row whose header is non-null and non-empty is a header row. A null or empty header makes
	 * it an item row.
	 */
	override fun getItemViewType(position: Int): Int {
		return if (data[position].getHeader() != null && data[position].getHeader()!!.isNotEmpty()) {
			VIEW_TYPE_HEADER
		} else {
			VIEW_TYPE_ITEM_QUERY
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (getItemViewType(position)) {
			VIEW_TYPE_ITEM_QUERY -> {
				val itemViewHolder = holder as SearchSuggestionItemViewHolder
				itemViewHolder.bind(data[position])
			}
			VIEW_TYPE_HEADER -> {
				val headerViewHolder = holder as SearchSuggestionHeaderViewHolder
				headerViewHolder.bind(data[position].getHeader()?.toString())
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_TYPE_ITEM_QUERY -> {
				val view = LayoutInflater
					.from(parent.context)
					.inflate(
						R.layout.item_search_suggestion_item,
						parent,
						false
					)
				val itemViewHolder = SearchSuggestionItemViewHolder(view)
				itemViewHolder.itemView.setOnClickListener {
					// bindingAdapterPosition is read when the click happens, not when the holder
					// is created, so it indexes the current data. It is negative once the holder
					// is no longer bound, and such a click is ignored.
					if (itemViewHolder.bindingAdapterPosition >= 0) {
						onItemClicked.invoke(data[itemViewHolder.bindingAdapterPosition])
					}
				}
				itemViewHolder
			}
			VIEW_TYPE_HEADER -> {
				val view = LayoutInflater
					.from(parent.context)
					.inflate(
						R.layout.item_search_suggestion_header,
						parent,
						false
					)
				SearchSuggestionHeaderViewHolder(view)
			}
			else -> throw IllegalStateException("ViewType $viewType can't be handled by SearchSuggestionAdapter")
		}
	}

	fun setSuggestions(suggestions: List<SearchSuggestion>, searchQuery: String) {
		data = suggestions
		currentSearchQuery = searchQuery
		// This is a full refresh because every item's highlight depends on the new query, so even
		// unchanged suggestions must be rebound.
		notifyDataSetChanged()
	}

	private class SearchSuggestionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		private val title: TextView = view.findViewById(R.id.searchSuggestionHeader)

		fun bind(label: String?) {
			title.text = label
		}
	}

	private inner class SearchSuggestionItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		private val title: TextView = view.findViewById(R.id.title)
		private val subTitle: TextView = view.findViewById(R.id.subTitle)

		/**
		 * A field-query suggestion with a non-empty appendix shows its label and appendix through
		 * a format string. Every other suggestion uses getSearchText().
		 */
		private fun getSearchText(searchSuggestion: SearchSuggestion): String? {
			if (searchSuggestion.getSearchSuggestionType() == SearchSuggestionType.FIELDQUERY) {
				if (searchSuggestion is QuerySearchSuggestion) {
					if (searchSuggestion.appendix.isNotEmpty()) {
						return itemView.context.getString(
							R.string.search_field_query_suggestion,
							searchSuggestion.label,
							searchSuggestion.appendix
						)
					}
				}
			}
			return searchSuggestion.getSearchText()
		}

		fun bind(searchSuggestion: SearchSuggestion) {
			val searchText = getSearchText(searchSuggestion)

			val subtitle = searchSuggestion.getSubtitle()
			// The subtitle is cleared when it is null or empty, so a recycled row keeps no old
			// text.
			if (subtitle?.isNotEmpty() == true) {
				subTitle.text = title.context.getString(
					R.string.search_suggestion_subtitle_without_id,
					TextUtils2.capitalizeWords(subtitle.lowercase(Locale.ROOT))
				)
			} else {
				subTitle.text = ""
			}

			// Case-insensitive position of the query (with '+' read as space) inside the suggestion text
			val highlightStart = searchText?.lowercase(Locale.ROOT)?.indexOf(
				currentSearchQuery.replace("\\+".toRegex(), " ").lowercase(Locale.ROOT)
			) ?: -1

			// For example, the text "Berlin Mitte" with the query "mit" gives a start of 7 and a
			// span of 7 to 10. The end uses the raw query length, which still matches because each
			// '+' was replaced by exactly one space.
			if (highlightStart != -1) {
				val s: Spannable = SpannableString(searchText)
				s.setSpan(
					TextAppearanceSpan(title.context, R.style.SearchSuggestionHighlight),
					highlightStart,
					highlightStart + currentSearchQuery.length,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
				title.text = s
			} else {
				title.text = searchText
			}
		}
	}
}
