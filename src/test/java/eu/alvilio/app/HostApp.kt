package eu.alvilio.app

import android.content.ContentProvider
import android.content.Intent
import com.google.android.gms.measurement.AppMeasurementService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier

/**
 * The app as Android starts it. Android creates the manifest's content providers (Firebase's default
 * app, androidx.startup's initializers) after attaching the application and before its onCreate;
 * Robolectric's host does not, so this does it, in the host's order, and then runs [App.onCreate].
 * Named in the start tests' and StartApp's @Config. Crashlytics sets the JVM-wide uncaught exception
 * handler (the JVM is the device here); when Robolectric ends the app, the next tests of this JVM get
 * the host's handler back, and ML Kit's context, which its provider sets up once a process, is let go.
 */
class HostApp : App() {

    private val hostHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
                provider.attachInfo(this, info)
            }
        // Firebase Analytics binds its in-app measurement service; the host hands a binding out only when given one
        val measurement = Intent("com.google.android.gms.measurement.START").setClassName(this, AppMeasurementService::class.java.name)
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(measurement, measurement.component,
            Robolectric.buildService(AppMeasurementService::class.java).create().get().onBind(measurement))
        super.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        Thread.setDefaultUncaughtExceptionHandler(hostHandler)
        MlKitContext::class.java.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
            .apply { isAccessible = true }.set(null, null)
    }
}
