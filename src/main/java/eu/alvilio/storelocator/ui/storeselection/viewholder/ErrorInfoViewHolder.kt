/*
 * Wraps an error row view without looking up any child views.
 */
package eu.alvilio.storelocator.ui.storeselection.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ErrorInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
