/*
 * Three availability states; exhaustive when expressions must handle each one.
 */
package eu.alvilio.adp.domain.model

enum class AvailabilityStatus {
    AVAILABLE,
    SOON_AVAILABLE,
    NOT_AVAILABLE
}
