/*
 * Base dialog fragment that injects its dependencies on attach, passes bus events to the
 * overridable onEvent on the injected observer scheduler, and records a screen view on each resume
 * when a subclass supplies tracking info. The bus subscription opens in onViewCreated and is
 * disposed in onDestroyView, so events arrive only while the view exists.
 */
package eu.alvilio.ui.fragments

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The parent fragment for all dialog fragments.
 *
 */
abstract class BaseDialogFragment : DialogFragment() {

    @Inject
    lateinit var trackingFacade: TrackingFacade

    @ObserverScheduler
    @Inject
    lateinit var mainThread: Scheduler
    @Inject
    lateinit var eventBus: RxBus

    private var busSubscription: Disposable? = null

    open fun onEvent(event: Any) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bus errors are only logged, using the message or "Error" when it is null, and an error
        // ends this subscription.
        busSubscription = eventBus.bus.observeOn(mainThread).subscribe(
                { event: Event -> onEvent(event) },
                { e: Throwable ->
                    Log.e(this::class.simpleName, e.message
                        ?: "Error")
                }
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroyView() {
        busSubscription?.dispose()
        super.onDestroyView()
    }

    protected open fun getScreenTrackInfo(): ScreenTrackInfo? {
        return null
    }

    private fun trackScreenView() {
        val info = getScreenTrackInfo()
        if (info != null) {
            trackingFacade.trackScreenView(info)
        }
    }
}
