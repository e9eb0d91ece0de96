/*
 * Binds a fixed list of more-options entries to rows that each show a name and an optional tinted
 * icon. A tap on a row calls that entry's own listener. Row count always equals the size of the
 * list passed in.
 */
package eu.alvilio.app.ui.localhistory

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
        val currentOption = options[position]
        holder.name.setText(currentOption.name)
        // The listener is set again on every bind, so a recycled row always triggers the option it
        // currently shows.
        holder.itemView.setOnClickListener { currentOption.listener.onOptionClick() }
        // Zero means the option has no icon, so setting and tinting the image is skipped.
        if (currentOption.iconResource != 0) {
            holder.icon.setImageResource(currentOption.iconResource)
            holder.icon.setColorFilter(ContextCompat.getColor(holder.icon.context, R.color.more_option_icon))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_bottom_sheet_more_options_article_detail, parent, false)

        return OptionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused across binds.
         */
        val name: TextView = itemView.findViewById(R.id.name)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }
}
