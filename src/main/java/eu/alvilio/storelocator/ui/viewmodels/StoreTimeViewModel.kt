/*
 * Prepares display data for a store: a combined opening-hours string with the current day
 * highlighted, an open or closed status for the closing-time views, a maps Uri, and styled special
 * opening hours. calculateClosingTimeResult turns the StoreInfoHelper calculation into icon, text
 * and timer settings. It stores them by store id in a map that closingTimeResultList exposes
 * read-only, so a store's entry must be computed before it is read. Special hours arrive from
 * SpecialHoursFormatter as text lines, which are bolded, coloured red when closed and joined into
 * one SpannableString.
 */
package eu.alvilio.storelocator.ui.viewmodels

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.ViewModel

import eu.alvilio.domain.model.pos.OpeningHours
import eu.alvilio.domain.model.pos.SpecialOpeningHours
import eu.alvilio.domain.model.pos.SpecialOpeningHoursText
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.helper.ClosingTimeResult
import eu.alvilio.storelocator.helper.HighlightCurrentDayFormatter
import eu.alvilio.storelocator.helper.SpecialHoursFormatter
import eu.alvilio.storelocator.helper.StoreHoursCombiner
import eu.alvilio.storelocator.helper.StoreInfoHelper

import javax.inject.Inject

class StoreTimeViewModel @Inject constructor(
    private val storeInfoHelper: StoreInfoHelper,
    private val context: Context,
    private val specialHoursFormatter: SpecialHoursFormatter
) :
    ViewModel() {

    /**
     * Holds one entry per store id, and a new calculation for the same id replaces the old one.
     * closingTimeResultList returns this same map, so it reflects later calculations.
     */
    private val closingTimeResults: MutableMap<Long, ClosingTimeResult> = mutableMapOf()
    val closingTimeResultList: Map<Long, ClosingTimeResult>
        get() = closingTimeResults

    fun buildOpeningHours(store: StoreInfo): String =
        HighlightCurrentDayFormatter.highlightCurrentDay(StoreHoursCombiner.combineStoreHours(store.openingHours))

    fun calculateClosingTimeResult(openingHours: List<OpeningHours>, storeId: Long) {
        val result = storeInfoHelper.calculateClosingTime(openingHours, storeId)
        val closingTimeResult = ClosingTimeResult()
        // An open store whose lunch is not yet over shows the lunch-time text, and an open store
        // after lunch shows the closing time. Every other case uses the closed icon.
        when {
            !result.isLunchOver && result.isOpen -> {
                closingTimeResult.closingIconVisibility = View.VISIBLE
                closingTimeResult.closingTimeTextViewVisibility = View.VISIBLE
                closingTimeResult.closingIconResource = R.drawable.stores_icn_nowopen
                closingTimeResult.closingTimeText = context.getString(
                    R.string.store_lunch_time,
                    result.remainingOpeningTimeText,
                    result.durationBeforeLunch,
                    result.lunchTimeDuration
                )

            }
            result.isLunchOver && result.isOpen -> {
                closingTimeResult.closingIconVisibility = View.VISIBLE
                closingTimeResult.closingIconResource = R.drawable.stores_icn_nowopen
                closingTimeResult.closingTimeTextViewVisibility = View.VISIBLE
                closingTimeResult.closingTimeText = context.getString(
                    R.string.store_closing_time,
                    result.remainingOpeningTimeText
                )

                // isClosingSoon is checked first, so when both flags are set the timer replaces
                // the icon and the closing-time text stays. Only isClosingImmediately on its own
                // swaps the text for the closing-soon string.
                when {
                    result.isClosingSoon -> {
                        closingTimeResult.closingIconVisibility = View.GONE
                        closingTimeResult.closingTimerVisibility = View.VISIBLE
                        closingTimeResult.closingTimerDuration = result.remainingOpeningTime
                    }
                    result.isClosingImmediately -> {
                        closingTimeResult.closingIconVisibility = View.GONE
                        closingTimeResult.closingTimeTextViewVisibility = View.VISIBLE
                        closingTimeResult.closingTimeText = context.getString(
                            R.string.store_closing_soon
                        )
                    }
                }
            }
            else -> {
                closingTimeResult.closingIconVisibility = View.VISIBLE
                closingTimeResult.closingIconResource = R.drawable.stores_icn_nowclosed
                closingTimeResult.closingTimeTextViewVisibility = View.VISIBLE
                // A closed store shows an opening countdown, an opening-soon text, or the plain
                // closed text, and only the last of these also hides the timer.
                when {
                    result.isOpeningSoon -> {
                        closingTimeResult.closingTimeText =
                            context.getString(R.string.store_opens_in, result.remainingClosingTime)
                    }
                    result.isOpeningImmediately -> {
                        closingTimeResult.closingTimeText =
                            context.getString(R.string.store_opening_soon)
                    }
                    else -> {
                        closingTimeResult.closingTimeText = context.getString(R.string.store_closed)
                        closingTimeResult.closingTimerVisibility = View.GONE
                    }
                }
            }
        }
        // Keyed by the id in the helper's result, not by the storeId argument.
        closingTimeResults[result.storeId] = closingTimeResult
    }

    /**
     * geoString is a format pattern filled with name, street and number, zip and city in that
     * order. Uri.parse does not encode the result, so the pattern must produce a string that
     * parses as a Uri.
     */
    fun getMapsUri(geoString: String, store: StoreInfo): Uri {
        val formattedGeoString = String.format(
            geoString,
            store.name,
            store.address?.streetAndNumber,
            store.address?.zip,
            store.address?.city
        )
        return Uri.parse(formattedGeoString)
    }

    fun getSpecialOpeningHours(list: List<SpecialOpeningHours>): SpannableString {
        // A null list from the formatter becomes an empty list, which yields an empty
        // SpannableString.
        return decorateSpecialHoursString(specialHoursFormatter.getSpecialOpenings(list).orEmpty())
    }

    private fun decorateSpecialHoursString(specialOpeningHoursList: List<SpecialOpeningHoursText>): SpannableString {
        var spannedString = SpannableString("")

        if (specialOpeningHoursList.isNotEmpty()) {
            val firstOpeningHour = specialOpeningHoursList.first()
            spannedString = SpannableString(firstOpeningHour.text)
            // Bolds the first line from START_OF_DATE up to, but not including, its first comma.
            // For a first comma at index 12, characters 3 to 11 are bold.
            spannedString.setSpan(
                StyleSpan(Typeface.BOLD), START_OF_DATE,
                firstOpeningHour.text.indexOf(","), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (firstOpeningHour.isClosed) {
                spannedString = markHoursAsClosed(spannedString, firstOpeningHour.text)
            }

            // Later lines are appended with no separator, so any line breaks must already be in
            // the texts. TextUtils.concat keeps each part's spans, and each closed line is
            // coloured before joining, so the red covers only that line.
            specialOpeningHoursList.drop(1).forEach { specialOpeningHourText ->
                var decoratedHoursSpannableString = SpannableString(specialOpeningHourText.text)
                if (specialOpeningHourText.isClosed) {
                    decoratedHoursSpannableString = markHoursAsClosed(
                        decoratedHoursSpannableString,
                        specialOpeningHourText.text
                    )
                }
                spannedString = SpannableString(
                    TextUtils.concat(
                        spannedString,
                        decoratedHoursSpannableString
                    )
                )
            }
        }

        return spannedString
    }

    /**
     * Colours the given length red on the passed spannable and returns that same instance. Callers
     * pass the spannable's own text, so the span covers all of it.
     */
    private fun markHoursAsClosed(
        spannableString: SpannableString,
        specialOpeningHours: String
    ): SpannableString {
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            specialOpeningHours.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    companion object {
        // Index in the first special hours line where the bold date part begins
        const val START_OF_DATE = 3
    }
}
