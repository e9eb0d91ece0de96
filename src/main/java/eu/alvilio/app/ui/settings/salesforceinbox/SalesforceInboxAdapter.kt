/*
 * Shows inbox messages in a RecyclerView, one inflated row per message, and passes row clicks,
 * long clicks and selection lookups to a callback given at construction. Assigning the message
 * list replaces it wholesale and redraws every row. Each bind fills the title, type label and
 * icon, delivery date, footer text, image and reading indicator from one message. The holder sets
 * alpha and indicator visibility on every bind because rows are reused for other messages.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R
import eu.alvilio.domain.model.MessageType
import eu.alvilio.domain.model.MessageType.ARTICLE_MESSAGE_TYPE
import eu.alvilio.domain.model.MessageType.BOOKSELLER_MESSAGE_TYPE
import eu.alvilio.domain.model.MessageType.GENERIC_MESSAGE_TYPE
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.ui.recycler.SimpleRecyclerViewHolder
import eu.alvilio.ui.utils.glide.loadImageWithGlideIncludingPlaceholder
import eu.alvilio.ui.views.icon.Ampel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SalesforceInboxAdapter(private val callback: SalesforceInboxRecyclerCallback<SalesforceInboxMessage>) :
    RecyclerView.Adapter<SalesforceInboxAdapter.SalesforceNotificationViewHolder>() {

    /**
     * Setting this stores the given list reference and calls notifyDataSetChanged, so every
     * visible row rebinds; there is no diffing.
     */
    var saleforceNotifications: List<SalesforceInboxMessage> = ArrayList()
        set(saleforceNotifications) {
            field = saleforceNotifications
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SalesforceNotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.salesforce_inbox_item_row, parent, false)
        return SalesforceNotificationViewHolder(view)
    }

    override fun getItemCount(): Int = saleforceNotifications.size

    override fun onBindViewHolder(
        holder: SalesforceNotificationViewHolder,
        position: Int,
    ) {
        // A null from isSelected counts as not selected, since only a literal true passes the
        // comparison; setting it on every bind clears state left from the holder's previous item.
        holder.itemView.isSelected = callback.isSelected(position) == true
        holder.bind(saleforceNotifications[position])
        // The click handlers capture the position passed to this bind and read the current list at
        // that index when the row is tapped.
        holder.itemView.setOnClickListener {
            callback.onClick(
                saleforceNotifications[position],
                position,
                it
            )
        }
        holder.itemView.setOnLongClickListener {
            callback.onLongClick(
                saleforceNotifications[position],
                position,
                it
            )
            // Returning true marks the long press as consumed, so the view does not also fire a
            // normal click for it.
            true
        }
    }

    class SalesforceNotificationViewHolder(itemView: View) :
        SimpleRecyclerViewHolder<SalesforceInboxMessage>(itemView) {
        private val messageType: TextView = itemView.findViewById(R.id.message_type)
        private var messageTypeIcon: ImageView = itemView.findViewById(R.id.messageTypeIcon)
        private val title: TextView = itemView.findViewById(R.id.inbox_list_item_title)
        private val deliveryDate: TextView = itemView.findViewById(R.id.delivery_date)
        private val footerText: TextView = itemView.findViewById(R.id.inbox_list_footer_text)
        private val inboxImage: AppCompatImageView = itemView.findViewById(R.id.inbox_list_imageview)
        private val readingIndicator: Ampel = itemView.findViewById(R.id.ampel)

        public override fun bind(item: SalesforceInboxMessage) {
            title.text = item.title
            // A missing type falls back to the general label, the same label getHeader gives any
            // type other than article or bookseller.
            messageType.text = getHeader(item.messageType ?: GENERIC_MESSAGE_TYPE)
            // A missing delivery date becomes 0, which formats as the epoch instant in the
            // device's time zone rather than leaving the field blank.
            deliveryDate.text = getDate(item.deliveryDate ?: 0)
            footerText.text = item.footerText
            // A null image URL is passed as an empty string, and the offline placeholder drawable
            // is handed to the loader.
            loadImageWithGlideIncludingPlaceholder(
                inboxImage.context,
                item.imageUrl.orEmpty(),
                inboxImage,
                R.drawable.inbox_placeholder_offline,
                null
            )
            // Unlike the header, a null type has no fallback: it sets a null drawable, which
            // clears any icon left from a previous item.
            messageTypeIcon.setImageDrawable(item.messageType?.let { getIcon(it) })
            // Debug messages are never dimmed even when inactive, while inactive non-debug rows
            // drop to 25% opacity and hide the indicator whatever isMarked says.
            if (item.isInactive && !item.isDebug) {
                itemView.alpha = .25f
                readingIndicator.visibility = View.GONE
            } else {
                itemView.alpha = 1f
                // The indicator shows only for active unmarked rows: isInactive=false with
                // isMarked=false gives VISIBLE, and with isMarked=true gives GONE.
                if (item.isMarked) {
                    readingIndicator.visibility = View.GONE
                } else {
                    readingIndicator.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Builds a new formatter on each call in the default locale; "dd. MMMM" gives a
         * zero-padded day and the full month name with no year, e.g. 5 March becomes "05. March"
         * in an English locale.
         */
        private fun getDate(timestamp: Long): String =
            SimpleDateFormat(
                "dd. MMMM",
                Locale.getDefault()
            ).format(
                Calendar.getInstance()
                    .apply { timeInMillis = timestamp }.time
            )

        private fun getHeader(messageType: MessageType): String =
            when (messageType) {
                ARTICLE_MESSAGE_TYPE -> itemView.context.getString(R.string.inbox_type_article_message)
                BOOKSELLER_MESSAGE_TYPE -> itemView.context.getString(R.string.inbox_type_bookseller_message)
                else -> itemView.context.getString(R.string.inbox_type_general_message)
            }

        /**
         * Uses the same three-way split as getHeader, so every type other than article or
         * bookseller gets the general icon.
         */
        private fun getIcon(messageType: MessageType): Drawable? =
            when (messageType) {
                ARTICLE_MESSAGE_TYPE -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_book_teal_inbox_list)
                BOOKSELLER_MESSAGE_TYPE -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_hs_bookstore_inbox_list)
                else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_notification_sennovate_inbox_list)
            }
    }

    /**
     * The list fragment implements this, as the Dagger module shows, to receive row interactions;
     * T is the row item type, here the inbox message.
     */
    interface SalesforceInboxRecyclerCallback<T> {
        fun onClick(
            clicked: T,
            position: Int,
            itemView: View,
        )

        fun onLongClick(
            clicked: T,
            position: Int,
            itemView: View,
        )

        /**
         * Nullable so an implementer can leave selection undecided; the adapter treats null the
         * same as false.
         */
        fun isSelected(position: Int): Boolean?
    }
}
