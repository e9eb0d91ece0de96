/*
 * Decides, for one store at a given moment, whether it is open, in a midday break or closed, and
 * how long until that changes. calculateClosingTime picks today's OpeningHours entry. It turns the
 * first interval's start, the last interval's end and the gap between them into Calendars via
 * getOpeningHours, and compares currentTime against them. Whole-minute differences choose which
 * flags to set on a fresh ClosingTimeCalculations, and getDisplayTimeLeft renders the German
 * texts. No state is kept between calls.
 */
package eu.alvilio.storelocator.helper

import eu.alvilio.domain.model.pos.OpeningHours
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class StoreInfoHelperImpl : StoreInfoHelper {

    /**
     * Shows whole hours plus leftover minutes, or minutes alone under one hour; both truncate, so
     * 5,400,000 ms gives "1 h 30 m" and 1,799,999 ms gives "29 Minuten". Negative spans land in
     * the minutes branch.
     */
    private fun getDisplayTimeLeft(timestamp: Long): String {
        return if (TimeUnit.MILLISECONDS.toHours(timestamp) <= 0) {
            // display minutes left
            String.format(
                "%01d Minuten", TimeUnit.MILLISECONDS.toMinutes(timestamp)
            )
        } else {
            // display hours left
            String.format(
                "%01d h %01d m",
                TimeUnit.MILLISECONDS.toHours(timestamp),
                TimeUnit.MILLISECONDS.toMinutes(timestamp) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timestamp)
                )
            )

        }
    }

    /**
     * Truncates toward zero: 59,999 ms and -59,999 ms both become 0.
     */
    private fun getMillisecondsInMinutes(milliseconds: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(milliseconds)
    }

    /**
     * Builds a Calendar on the system clock's current date from "HH:MM", taking the text before
     * the first colon as the hour and the text after the last colon as the minute. Null or blank
     * input returns the current instant unchanged, and a non-numeric part makes toInt throw.
     */
    private fun getOpeningHours(openingHour: String?): Calendar {
        val singleOpeningHours = openingHour?.split(":")

        val openingHourDate = Calendar.getInstance()

        val hour = singleOpeningHours?.first()
        val minute = singleOpeningHours?.last()

        if (!hour.isNullOrBlank() && !minute.isNullOrBlank()) {
            openingHourDate[Calendar.HOUR_OF_DAY] = hour.toInt()
            openingHourDate[Calendar.MINUTE] = minute.toInt()
            openingHourDate[Calendar.SECOND] = 0
            openingHourDate[Calendar.MILLISECOND] = 0
        }

        return openingHourDate
    }

    /**
     * Searches for an exact weekday match with a non-null hoursList. Otherwise it returns a
     * placeholder whose lone string "00:00 - 00:00" yields hour "00" and minute "00" at both ends.
     * Opening and closing are then both today's 00:00, so the caller reports the store closed.
     */
    private fun getTodaysOpenings(
        list: List<OpeningHours>,
        currentDay: String
    ): OpeningHours {
        for (hours in list) {
            if (hours.weekday == currentDay && hours.hoursList != null) {
                return hours
            }
        }

        val dummy = Calendar.getInstance().getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.LONG,
            Locale.GERMANY
        )

        return OpeningHours(
            weekday = dummy,
            hours = "00:00 - 00:00",
            hoursList = listOf(listOf("00:00 - 00:00")),
            description = ""
        )
    }

    /**
     * Both bounds are exclusive, so a time exactly at the break's start or end counts as outside
     * it.
     */
    private fun isLunchTime(
        currentTime: Calendar,
        lunchStarting: Calendar,
        lunchEnding: Calendar
    ): Boolean = currentTime.before(lunchEnding) && currentTime.after(lunchStarting)

    override fun calculateClosingTime(
        openingHours: List<OpeningHours>?,
        storeId: Long,
        currentTime: Calendar
    ): ClosingTimeCalculations {

        val currentDay = currentTime.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            Locale.GERMAN
        )

        // Monday, like in openingHours, is the first day of week in Europe
        var currentPosition = currentTime[Calendar.DAY_OF_WEEK] - currentTime.firstDayOfWeek

        // For the default Locale.GERMANY calendar, Monday (2) gives 0 and Sunday (1) gives -1,
        // which wraps to 6.
        if (currentPosition < 0) {
            currentPosition += 7
        }

        if (openingHours.isNullOrEmpty()) {
            return ClosingTimeCalculations(storeId)
        }

        val closingTimeResult = ClosingTimeCalculations(storeId)

        // The index lookup is tried first and is used only when currentDay contains that entry's
        // weekday text; unlike the fallback, it does not require a non-null hoursList.
        var todaysOpenings = if (openingHours.size > currentPosition &&
            currentDay != null &&
            currentDay.contains(openingHours[currentPosition].weekday.toString())
        ) {
            openingHours[currentPosition]
        } else {
            getTodaysOpenings(
                list = openingHours,
                currentDay = currentDay
            )
        }

        val lunch = todaysOpenings.hoursList?.size == 2

        // For [[07:00, 15:00], [17:00, 22:00]]: opening 07:00, closing 22:00, break 15:00 to
        // 17:00. With one interval [[07:00, 22:00]] the break runs from 22:00 to 07:00, so
        // isLunchTime is never true.
        val openingHourSring =
            todaysOpenings.hoursList?.first()?.first() // e.g. 07:00 or 11:00

        val openingHourDate = getOpeningHours(openingHourSring)

        val closingHourString =
            todaysOpenings.hoursList?.last()?.last() // e.g. 22:00

        val closingHourDate = getOpeningHours(closingHourString)

        val maxRemainingOpeningTimeMs =
            closingHourDate.timeInMillis - currentTime.timeInMillis

        val lunchStartingString =
            todaysOpenings.hoursList?.first()?.last() // e.g. 15:00

        val lunchStartingDate = getOpeningHours(lunchStartingString)

        val lunchEndingString =
            todaysOpenings.hoursList?.last()?.first() // e.g. 17:00

        val lunchEndingDate = getOpeningHours(lunchEndingString)

        val remainingOpeningTimeInMinutes = getMillisecondsInMinutes(
            maxRemainingOpeningTimeMs
        )

        // Less than a minute before the break truncates to 0, which the open branch treats as no
        // break ahead.
        val timeUntilLunchTimeInMinutes = getMillisecondsInMinutes(
            lunchStartingDate.timeInMillis - currentTime.timeInMillis
        )

        val timeUntilOpeningInMinutes =
            getMillisecondsInMinutes(openingHourDate.timeInMillis - currentTime.timeInMillis)

        val durationBeforeLunch = lunchStartingDate.timeInMillis - currentTime.timeInMillis
        // Break end minus break start, e.g. 17:00 - 15:00 = 7,200,000 ms, shown as "2 h 0 m".
        val durationDuringLunch = getOpeningHours(todaysOpenings.hoursList?.last()?.first()).timeInMillis - getOpeningHours(todaysOpenings.hoursList?.first()?.last()).timeInMillis

        // Order matters: inside opening hours, the second branch is reached only when the first
        // failed on isLunchTime. The last branch covers before opening, after closing, or exactly
        // on either.
        when {
            // store is currently open
            (currentTime.before(closingHourDate) && currentTime.after(openingHourDate) && !isLunchTime(currentTime, lunchStartingDate, lunchEndingDate)) -> {
                // check if lunch is still ahead and there is no timer view
                if (!currentTime.before(lunchStartingDate) || timeUntilLunchTimeInMinutes <= 0 || !lunch) {
                    // user in lunch OR no lunch anymore
                    closingTimeResult.isLunchOver = true
                    closingTimeResult.isOpen = true

                    when {
                        // store closes in 5 minutes
                        remainingOpeningTimeInMinutes <= 5 -> {
                            // Minutes truncate, so 5 min 59 s left counts as 5.
                            closingTimeResult.isClosingImmediately = true
                            closingTimeResult.remainingOpeningTime =
                                remainingOpeningTimeInMinutes.toInt()

                            closingTimeResult.remainingOpeningTimeText =
                                getDisplayTimeLeft(maxRemainingOpeningTimeMs)
                        }
                        // store closes in 60 minutes
                        remainingOpeningTimeInMinutes in 6..60 -> {
                            closingTimeResult.isClosingSoon = true
                            closingTimeResult.remainingOpeningTime =
                                remainingOpeningTimeInMinutes.toInt()

                            closingTimeResult.remainingOpeningTimeText =
                                getDisplayTimeLeft(maxRemainingOpeningTimeMs)
                        }
                        else -> {
                            closingTimeResult.remainingOpeningTimeText =
                                getDisplayTimeLeft(maxRemainingOpeningTimeMs)
                        }
                    }
                } else {
                    // lunch is still ahead
                    closingTimeResult.isLunchOver = false
                    closingTimeResult.isOpen = true
                    closingTimeResult.durationBeforeLunch = getDisplayTimeLeft(durationBeforeLunch)
                    closingTimeResult.lunchTimeDuration = getDisplayTimeLeft(durationDuringLunch)
                    // At 10:00 with closing 22:00 and a 2 h break, the text reads "10 h 0 m",
                    // while remainingOpeningTime stays at 720 minutes including the break.
                    closingTimeResult.remainingOpeningTimeText = getDisplayTimeLeft(maxRemainingOpeningTimeMs - durationDuringLunch)
                    closingTimeResult.remainingOpeningTime =
                        remainingOpeningTimeInMinutes.toInt()
                }
            }
            // store is closed for lunch
            (currentTime.after(openingHourDate) && currentTime.before(closingHourDate)) -> {
                closingTimeResult.isLunchOver = false

                // Values above 120 only set open = false; any value below 2, including 0 or 1
                // minute, sets openingImmediately and leaves open at its default.
                when (getMillisecondsInMinutes(lunchEndingDate.timeInMillis - currentTime.timeInMillis).toInt()) {
                    in 2..120 -> {
                        // store reopens after lunch in 2-120 minutes
                        closingTimeResult.isOpen = false
                        // At 15:30 with reopening at 17:00 the count is 90 and the text reads "1 h
                        // 30 m".
                        closingTimeResult.isOpeningSoon = true
                        closingTimeResult.remainingClosingTime =
                            getDisplayTimeLeft(lunchEndingDate.timeInMillis - currentTime.timeInMillis)
                    }
                    in 121..Int.MAX_VALUE -> {
                        // store reopens after lunch in more than 120 minutes
                        closingTimeResult.isOpen = false
                    }
                    else -> {
                        // store reopens immediately
                        closingTimeResult.isOpeningImmediately = true
                    }
                }
            }
            // store is closed
            else -> {
                closingTimeResult.isLunchOver = true
                // After closing the count is negative and falls to else; at 06:15 with opening at
                // 07:00 it is 45, reading "45 Minuten".
                when (timeUntilOpeningInMinutes) {
                    // Store opens in 1-120 minutes, e.g. opening time at 10:00, current 09:58 - 08:00
                    in 1..120 -> {
                        closingTimeResult.isOpen = false
                        closingTimeResult.isOpeningSoon = true
                        closingTimeResult.remainingClosingTime =
                            getDisplayTimeLeft(openingHourDate.timeInMillis - currentTime.timeInMillis)
                    }
                    else -> {
                        closingTimeResult.isOpen = false
                    }
                }
            }
        }

        return closingTimeResult
    }
}
