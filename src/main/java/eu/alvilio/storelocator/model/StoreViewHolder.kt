/*
 * Binds one store's data into a row view whose children are looked up once at construction. The
 * constructor also installs a decorator that bolds the opening-hours line covering today.
 * updateStore fills name, address, distance and the combined hours, which are joined with ",\n" so
 * the decorator can split them apart. updateClosingTimeResult applies an already computed
 * open/closed state to the icon, timer and text.
 */
package eu.alvilio.storelocator.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.enums.WeekDay
import eu.alvilio.storelocator.helper.ClosingTimeResult
import eu.alvilio.storelocator.helper.DistanceConverter
import eu.alvilio.storelocator.helper.StoreHoursCombiner
import eu.alvilio.storelocator.ui.views.TimerView
import eu.alvilio.ui.views.CollapsableTextView
import java.util.Calendar
import java.util.Locale

/**
 * dash must be the same separator that joins day ranges in the combined hours text, since the
 * decorator splits on it.
 */
class StoreViewHolder(view: View, private val distanceConverter: DistanceConverter, private val dash: String) {
    private val storeName: TextView = view.findViewById(R.id.storeName)
    val closingTime: TextView = view.findViewById(R.id.closingTime)

    private val storeTitle: TextView = view.findViewById(R.id.storeTitle)
    private val storeAddress: TextView = view.findViewById(R.id.storeAddress)
    private val openings: CollapsableTextView = view.findViewById(R.id.openings)
    private val closingIcon: ImageView = view.findViewById(R.id.closingIcon)
    private val closingTimer: TimerView = view.findViewById(R.id.closingTimer)
    val storeDistance: Button = view.findViewById(R.id.storeDistance)

    init {
        // Lets code that holds only the view get this holder back from its tag.
        view.tag = this
        openings.setTextDecorator { input: CharSequence ->
            val output = SpannableString(input)

            val lines = input.split("\n").toList()

            // Calendar numbers the days Sunday 1 to Saturday 7; e.g. Wednesday (4) maps to 2 and
            // Sunday to 6. These values index WeekDay, so its constants must be declared Monday
            // first.
            val today = Calendar.getInstance(Locale.GERMANY)[Calendar.DAY_OF_WEEK]

            // monday is first day but its position is 0
            val weekDay = if (today == 0 || today == 1) 6 else today - 2

            // today's weekday
            val day = WeekDay.values()[weekDay]

            // Running sum of earlier line lengths; adding index restores the one "\n" per line
            // that split dropped. E.g. after a first line of 18 characters, the second line's span
            // starts at 18 + 1 = 19.
            var boldUnderlineStart = 0

            for ((index, line) in lines.withIndex()) {
                // The first space-separated token is the day part; splitting it on dash yields two
                // parts for a range and one for a single day.
                val split = line
                    .split(
                        " "
                    )
                    .toTypedArray()[0]
                    .split(
                        // split day range like Mo-Di
                        dash
                    )
                    .toTypedArray()
                if (split.size > 1) {
                    // found day range

                    val startDay = WeekDay.valueOf(split[0])
                    // valueOf throws IllegalArgumentException if a part is not exactly a WeekDay
                    // constant name.
                    val endDay = WeekDay.valueOf(split[1])

                    if (day.ordinal >= startDay.ordinal && day.ordinal <= endDay
                            .ordinal
                    ) {
                        output.setSpan(
                            StyleSpan(Typeface.BOLD),
                            boldUnderlineStart + index,
                            boldUnderlineStart +
                                    line.length +
                                    index,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                } else if (split[0].trim().replace(
                        ",",
                        ""
                    )
                    == day.toString()
                ) {
                    // found day
                    output.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldUnderlineStart + index,
                        boldUnderlineStart +
                                line.length +
                                index,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // Advanced after every line, bolded or not, so later offsets stay correct.
                boldUnderlineStart += line.length
            }
            output
        }
    }

    /**
     * Each trailing comma from the ",\n" join stays on its own line, so the decorator's line
     * lengths include it.
     */
    private fun updateOpeningHours(store: StoreInfo) {
        val combinedOpeningHours = StoreHoursCombiner.combineStoreHours(store.openingHours)
        if (combinedOpeningHours.isEmpty()) {
            openings.setContent("")
        } else {
            openings.setContent(
                combinedOpeningHours.joinToString(",\n") {
                    "${it.groupedDays} ${it.groupedHours}"
                }
            )
        }
    }

    fun updateStore(store: StoreInfo, showProximity: Boolean) {
        // A blank name clears both the title and the display name, even when displayName is set.
        if (!store.name.isNullOrBlank()) {
            storeTitle.text = store.name
            storeName.text = store.displayName
        } else {
            storeTitle.text = ""
            storeName.text = ""
        }

        if (store.address == null) {
            storeAddress.text = ""
        } else {
            storeAddress.text = store.displayAddress
        }

        // The distance button shows only when proximity is requested and the distance is above 0;
        // zero or negative hides it.
        if (showProximity && hasDistance(store)) {
            storeDistance.visibility = View.VISIBLE
            storeDistance.text = distanceConverter.computeDistanceLabel(store.distance)
        } else {
            storeDistance.visibility = View.GONE
        }

        updateOpeningHours(store)
    }

    fun hasDistance(store: StoreInfo): Boolean {
        return store.distance > 0
    }

    /**
     * Visibilities are always applied, but the icon, timer duration and text are replaced only
     * when non-null, so a null keeps whatever an earlier bind set. The text is parsed as HTML in
     * legacy mode.
     */
    fun updateClosingTimeResult(closingTimeResult: ClosingTimeResult) {
        closingIcon.visibility = closingTimeResult.closingIconVisibility
        closingTimeResult.closingIconResource?.let {
            closingIcon.setImageResource(it)
        }

        closingTimer.visibility = closingTimeResult.closingTimerVisibility
        closingTimeResult.closingTimerDuration?.let {
            closingTimer.setTime(it)
        }

        closingTime.visibility = closingTimeResult.closingTimeTextViewVisibility
        closingTimeResult.closingTimeText?.let {
            closingTime.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
