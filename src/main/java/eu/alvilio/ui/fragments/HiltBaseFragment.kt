/*
 * Base for fragments that hold injected tracking, preferences, Compose view factory, event bus and
 * observer scheduler, and that tie them to the fragment lifecycle. Injected fields must be set
 * before onViewCreated and onResume use them. onViewCreated prepares the toolbar, then subscribes
 * to the bus so each event reaches onEvent on the injected scheduler. onDestroyView ends that
 * subscription. onResume records the screen view and makes the bottom navigation visible again.
 */
package eu.alvilio.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.navigation.isSectionBottomFragment
import eu.alvilio.ui.utils.tintMenuItems
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class HiltBaseFragment : Fragment() {

    /**
     * Set in onViewCreated and disposed in onDestroyView, so it lasts only as long as the view;
     * each recreated view gets a fresh subscription.
     */
    private var busSubscription: Disposable? = null

    @Inject
    lateinit var trackingFacade: TrackingFacade

    @Inject
    lateinit var applicationPreferences: ApplicationPreferencesRepository

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var eventBus: RxBus

    @Inject
    @ObserverScheduler
    lateinit var mainThread: Scheduler

    /**
     * Does nothing if the view is not created yet or its layout has no toolbar with this id.
     */
    protected fun setToolbarTitle(title: Int) {
        view?.findViewById<MaterialToolbar>(AppResources.id.toolbar)?.setTitle(getString(title))
    }

    protected fun setToolbarTitle(title: String) {
        view?.findViewById<MaterialToolbar>(AppResources.id.toolbar)?.setTitle(title)
    }

    protected open fun createAlvilioComposeView(content: @Composable () -> Unit) : ComposeView {
        return composeViewProvider.createAlvilioComposeView(content)
    }

    /**
     * Null turns off screen-view tracking in onResume.
     */
    abstract val screenTrackInfo : ScreenTrackInfo?

    protected open fun initToolbar(view: View): MaterialToolbar? {
        // A layout without this toolbar id returns null and skips the back listener and menu
        // tinting.
        val toolbar =
            view.findViewById<MaterialToolbar>(AppResources.id.toolbar) ?: return null

        //Navigation Listener: Only on Subfragments, not in Bottom Navigation
        if (!parentFragmentManager.isSectionBottomFragment()) {
            // Subfragments go back through the activity dispatcher; bottom-section fragments show
            // no navigation icon at all.
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }
        } else {
            toolbar.navigationIcon = null
        }
        toolbar.menu.tintMenuItems(toolbar.rootView)
        return toolbar
    }

    fun isNavigationBarVisible(): Boolean {
        return activity?.findViewById<BottomNavigationView>(AppResources.id.bottom_navigation_view)?.visibility == View.VISIBLE
    }

    fun navigateBack() {
        // The activity dispatcher runs registered back callbacks before default back handling;
        // without an activity this is a no-op.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        // Disposed here so bus events stop before the view is torn down and onEvent never touches
        // a destroyed view.
        busSubscription?.dispose()
        super.onDestroyView()
    }

    open fun onEvent(event: Event) {

    }

    fun setNavigationBarVisible(value: Boolean) {
        activity?.findViewById<BottomNavigationView>(AppResources.id.bottom_navigation_view)?.visibility =
            if (value) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        screenTrackInfo?.let {
            trackingFacade.trackScreenView(it)
        }
        // Each resume shows the bar again, so a subclass that wants it hidden must hide it after
        // calling super.onResume().
        setNavigationBarVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        // observeOn moves delivery to the injected scheduler, so onEvent runs there and not on the
        // emitting thread.
        val busObservable = eventBus.bus.observeOn(mainThread)
        // Errors are only logged. Under RxJava rules onError ends the subscription, so no further
        // events arrive until the view is recreated.
        busSubscription = busObservable.subscribe({ event ->
            onEvent(event)
        }, { e ->
            Log.e(this::class.simpleName, e.message ?: "Error")
        })
    }
}
