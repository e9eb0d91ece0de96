/*
 * Base holder for inspiration modules: subclasses render module data in bind and can undo that
 * work in onRecycled.
 */
package eu.alvilio.app.ui.inspiration.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class InspirationModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(data: ModuleRecyclingData, context: Context)

    open fun onRecycled() {}
}
