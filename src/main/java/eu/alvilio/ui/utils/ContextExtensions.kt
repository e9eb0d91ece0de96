package eu.alvilio.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Check if the context has a specific permission.
 */
fun Context.hasPermission(permission: String): Boolean {
    // Any result other than granted gives false.
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
