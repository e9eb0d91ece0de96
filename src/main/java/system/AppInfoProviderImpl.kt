/*
 * Builds the AppInfo value describing this app and device. Device name, OS release, locale and the
 * user agent string are computed once when the object is created, and the client name and version
 * are fixed values. The installation id arrives later, through an asynchronous Firebase
 * Installations lookup.
 */
package system

import android.os.Build
import com.google.firebase.installations.FirebaseInstallations
import eu.alvilio.domain.model.AppInfo
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import java.util.Locale
import javax.inject.Inject

class AppInfoProviderImpl @Inject constructor(private val applicationPreferences: ApplicationPreferencesRepository) : AppInfoProvider {

    private val deviceName = Build.MANUFACTURER + " " + Build.MODEL
    private val platform = "Android, " + Build.VERSION.RELEASE
    /**
     * getLocale runs once, during construction, so a later change to the default locale never
     * reaches deviceInfo or userAgent.
     */
    private val deviceInfo = deviceName + "; " + platform + "; " + getLocale() + "; " + Build.DISPLAY
    private val appId = "crosschannelapp"
    private val appVersion = "4.4.0"
    /**
     * With appVersion "4.4.0", this reads "XCA/4.4.0 (" followed by deviceInfo and ")".
     */
    private val userAgent = "XCA/" + appVersion + " (" + deviceInfo + ")"
    /**
     * appInfo reports "not_set" until the lookup below succeeds, and it keeps that value if the
     * lookup fails, because only a success listener is attached.
     */
    private var installationId = "not_set"

    init {
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            installationId = it
        }
    }

    /**
     * Each read builds a new AppInfo from the current fields, so a read after the id arrives
     * reports the real installation id.
     */
    override val appInfo: AppInfo
        get() {
            val packageId = getPackageId()
            val userAgent = getUserAgent()

            return AppInfo(
                restUserAgent = packageId,
                webUserAgent = userAgent,
                deviceOsVersion = platform,
                deviceId = installationId,
                deviceModel = deviceName,
                clientName = appId,
                clientVersion = appVersion
            )
        }

    companion object

    // The debug flag is read, but the package id is the same either way.
    private fun getPackageId(): String {
        applicationPreferences.getDebugUserAgent()
        return "eu.alvilio.app/4040074"
    }

    private fun getLocale(): String {
        // Country comes before language, so a German default locale yields "DE_de".
        return Locale.getDefault().country + "_" + Locale.getDefault().language
    }

    // The debug flag is read, but the user agent is the same either way.
    private fun getUserAgent(): String {
        applicationPreferences.getDebugUserAgent()
        return userAgent
    }

}
