/*
 * Contract for deciding whether to prompt for an app update, which update type to use, and how its
 * stored state is kept.
 */
package eu.alvilio.domain.inappupdate

interface UpdateStrategy {
    fun canPerformUpdate(): Boolean

    fun getUpdateType(): UpdateType

    fun resetUpdateInformation()

    fun saveUpdateInformation()

    enum class UpdateType {
        IMMEDIATE,
        FLEXIBLE
    }
}
