/*
 * Answers yes or no for one Permission; the enum lists only POST_NOTIFICATION.
 */
package eu.alvilio.domain.provider

interface PermissionProvider {
    fun hasPermission(permission: Permission): Boolean

    enum class Permission {
        POST_NOTIFICATION,
    }
}
