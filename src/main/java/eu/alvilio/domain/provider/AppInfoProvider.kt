/*
 * Exposes one read-only AppInfo value to whoever depends on this provider.
 */
package eu.alvilio.domain.provider

import eu.alvilio.domain.model.AppInfo

interface AppInfoProvider {
    val appInfo: AppInfo
}
