/*
 * Binds a replaceable list of bookseller profiles to RecyclerView cards. updateItems swaps the
 * whole list and redraws. Every view holder is built with the two use cases, the tracking facade
 * and the navigator given to the adapter. Each bind then attaches a listener tied to that
 * position's profile.
 */
package fenleto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookseller.BooksellerPagerNavigator
import bookseller.R
import eu.alvilio.domain.interactor.bookseller.UpdateFavoriteBookseller
import eu.alvilio.domain.interactor.bookseller.UpdateProvIdByBooksellerUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.tracking.TrackingFacade

/**
 * One card per favourite bookseller. "Show all" on a card opens that bookseller's profile.
 */
class FenleToAdapter(
    private val updateFavoriteBooksellerUseCase: UpdateFavoriteBookseller,
    private val updateProvIdByBooksellerUseCase: UpdateProvIdByBooksellerUseCase,
    private val trackingFacade: TrackingFacade,
    private val booksellerNavigator: BooksellerPagerNavigator
) : RecyclerView.Adapter<BooksellerViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no card is created until updateItems is first called.
     */
    private var booksellers: List<BooksellerProfile> = emptyList()

    fun updateItems(items: List<BooksellerProfile>) {
        booksellers = items
        // Full refresh with no per-item diff: every visible card is rebound, even when only one
        // profile changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BooksellerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fenleto_bookseller_item, parent, false)
        return BooksellerViewHolder(
            view, updateFavoriteBooksellerUseCase, updateProvIdByBooksellerUseCase, trackingFacade, booksellerNavigator
        )
    }

    override fun onBindViewHolder(holder: BooksellerViewHolder, position: Int) {
        val profile = booksellers[position]
        holder.bind(profile, holder.itemView.context)
        // Set on every bind and capturing the profile of this position, so a recycled holder opens
        // the id of the card it shows now.
        holder.setShowAllListener { booksellerNavigator.openProfile(profile.id) }
    }

    /**
     * Always follows the list last given to updateItems.
     */
    override fun getItemCount(): Int = booksellers.size
}
