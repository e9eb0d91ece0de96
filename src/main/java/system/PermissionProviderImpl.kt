/*
 * Answers permission checks for the domain layer from the Android runtime permission state held in
 * the application context.
 */
package system

import android.Manifest
import android.content.Context
import android.os.Build
import eu.alvilio.domain.provider.PermissionProvider
import eu.alvilio.domain.provider.PermissionProvider.Permission
import eu.alvilio.ui.utils.hasPermission
import javax.inject.Inject

class PermissionProviderImpl @Inject constructor(
    private val context: Context
) : PermissionProvider {
    override fun hasPermission(permission: Permission): Boolean {
        return when (permission) {
            Permission.POST_NOTIFICATION -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // report it as granted. The when has no else branch, so any new Permission
                // constant needs its own case here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    true
                }
            }
        }
    }
}
