/*
 * Seven weekday constants; declaration order sets ordinals, Mo 0 through So 6.
 */
package eu.alvilio.storelocator.enums

/**
 * Different weekdays.
 */
internal enum class WeekDay {
    Mo, Di, Mi, Do, Fr, Sa, So
}
