package eu.alvilio.ui

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import java.lang.reflect.Proxy

/**
 * An implementation of interface [T] whose calls go to [handler] (method name, arguments); calls
 * the handler does not answer return null.
 */
inline fun <reified T> fake(noinline handler: (name: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> handler(method.name, args?.toList() ?: emptyList())
        }
    } as T

/** Tracking that keeps what it was asked to track. */
class RecordingTrackingFacade : TrackingFacade {
    val screens = mutableListOf<ScreenTrackInfo>()
    val customEvents = mutableListOf<CustomEvent>()
    val eCommerceEvents = mutableListOf<ECommerceEvent>()

    override fun initTrackingIfPermitted(mandant: Mandant) = Unit
    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        screens += screenTrackInfo
    }
    override fun trackECommerceEvent(event: ECommerceEvent) {
        eCommerceEvents += event
    }
    override fun trackCustomEvent(event: CustomEvent) {
        customEvents += event
    }
    override fun setUserProperty(property: TrackingConst.UserProperty, value: String?) = Unit
}

/**
 * Application for the UI-kit tests: AndroidSupportInjection asks it for an injector, and each test
 * sets [inject] to fill the fields of the fragment under test.
 */
class TestInjectorApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

/** Host activity with a Material theme, as bottom sheets and Material dialogs need. */
open class ThemedTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
