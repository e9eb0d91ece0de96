/*
 * Shows a list of MoreOptionsDialog options in a RecyclerView, each row with a name, an optional
 * tinted icon and a click that calls the option's listener. Rows are inflated from item_option,
 * and the holder looks up its two views once so that binding only sets values.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R

class MoreOptionsAdapter(private val options: List<MoreOptionsDialog.Option>) : RecyclerView.Adapter<MoreOptionsAdapter.OptionViewHolder>() {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = options[position]
        holder.name.setText(item.name)
        holder.itemView.setOnClickListener { item.listener.onOptionClick() }
        // An iconResource of 0 means no icon, so neither the image nor the primary black tint is
        // set for that option.
        if (item.iconResource != 0) {
            holder.icon.setImageResource(item.iconResource)
            holder.icon.setColorFilter(ContextCompat.getColor(holder.icon.context, R.color.primary_black))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // The row is not attached to the parent here; RecyclerView attaches it itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return OptionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Looks up the name and icon views once per inflated row, so rebinding does not repeat
     * findViewById.
     */
    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.name)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }
}
