/*
 * Hosts the app's bottom-navigation shell: it builds the bottom bar, sends tab taps and incoming
 * intents to MainNavigator and MainViewModel, and keeps number badges on the cart and wishlist
 * tabs. Work is tied to the lifecycle in pairs. onStart starts the data loads and subscribes to
 * the event bus, and onStop drops that subscription. onResume subscribes to cart and wishlist
 * counts and starts the shake detector, and onPause stops them. Token-refresh failures from the
 * bus pass through a subject, throttled to one per second, that opens the login screen.
 */
package eu.alvilio.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.Firebase
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.R
import eu.alvilio.app.ui.settings.debug.DebugNavigator
import eu.alvilio.data.libraries.DebugInitializer
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.auth.CheckInvalidUserUseCase
import eu.alvilio.domain.interactor.cart.LoadCartUseCase
import eu.alvilio.domain.interactor.cart.MoveDigitalArticleToWishlistUseCase
import eu.alvilio.domain.interactor.cart.ObserveCartUseCase
import eu.alvilio.domain.interactor.club.GetKultClubStatusUseCase
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase
import eu.alvilio.domain.interactor.tracking.UpdateFirebaseTrackingIdUseCase
import eu.alvilio.domain.interactor.wishlist.ObserveWishlistCountUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import eu.alvilio.ui.AppSections
import eu.alvilio.ui.navigation.getAppSectionFromTopEntry
import eu.alvilio.ui.navigation.isSectionBottomFragment
import eu.alvilio.ui.utils.addSideEffect
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import app.inappupdate.InAppUpdateObserver
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import performance.enablePerformance

@Suppress("TooManyFunctions")
class MainActivity :
    Hilt_MainActivity(),
    NavigationTabSwitcher,
    HasAndroidInjector {

    /**
     * Created lazily on first access, so the factory only ever sees the extras of the intent that
     * started the activity. Intents that arrive later through onNewIntent are handled by
     * processIntent instead.
     */
    private val viewModel: MainViewModel by viewModels {
        viewModelFactory.create(this, intent.extras)
    }

    /**
     * Assigned in initBottomBar during onCreate, so updateNavigationIcon and updateBadgeCount must
     * not run before that.
     */
    private lateinit var navigationView: BottomNavigationView

    /**
     * Set in each onStart and disposed in onStop, so bus events are only handled while the
     * activity is started.
     */
    private var busSubscription: Disposable? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var loadFavoriteStoreUseCase: LoadFavoriteStoreUseCase

    @Inject
    lateinit var featureConfig: FeatureConfig

    @Inject
    lateinit var getKultClubStatusUseCase: GetKultClubStatusUseCase

    @Inject
    lateinit var loadCartUseCase: LoadCartUseCase

    @Inject
    lateinit var updateFirebaseTrackingIdUseCase: UpdateFirebaseTrackingIdUseCase

    @Inject
    lateinit var debugNavigator: DebugNavigator

    @ObserverScheduler
    @Inject
    lateinit var mainThreadObserver: Scheduler

    @Inject
    lateinit var checkInvalidUserUseCase: CheckInvalidUserUseCase

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var observeCartUseCase: ObserveCartUseCase

    @Inject
    lateinit var observeWishlistUseCase: ObserveWishlistCountUseCase

    @Inject
    lateinit var rxBus: EventBus

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var wishlistInteractor: WishlistInteractor

    @Inject
    lateinit var moveDigitalArticleToWishlistUseCase: MoveDigitalArticleToWishlistUseCase

    /**
     * Subscribed in onCreate and disposed in onDestroy, so it outlives stop/start cycles, unlike
     * busSubscription.
     */
    private var tokenRefreshFailedDisposable: Disposable? = null
    /**
     * Fed by onEvent. It exists so failures can be throttled before they reach navigation.
     */
    private val tokenRefreshFailedEventPublishSubject:
            PublishSubject<Event.TokenRefreshFailedEvent> =
        PublishSubject.create()

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var appUpdateHandler: InAppUpdateObserver

    override fun androidInjector() = androidInjector

    private fun getContentViewId() = R.layout.activity_main

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.enablePerformance()

        setContentView(getContentViewId())
        initBottomBar()
        // Portrait is forced only when the resource flag is true for the current configuration.
        if (resources.getBoolean(R.bool.one_orientation)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        viewModel.navigationEvent.observeEvent(this) { event ->
            mainNavigator.handleNavigationEvent(event)
        }

        // Only on a fresh start: when the activity is recreated, the restored back stack is kept
        // and the launch intent is not processed a second time.
        if (savedInstanceState == null) {
            mainNavigator.resetToInspiration()
            viewModel.processIntent(intent)
        }

        lifecycle.addObserver(appUpdateHandler)

        // After each back press, the bottom bar highlight is resynced to the section of the new
        // top back-stack entry.
        onBackPressedDispatcher.addSideEffect(this) {
            updateNavigationIcon(supportFragmentManager.getAppSectionFromTopEntry())
        }

        // throttleFirst lets the first event through and drops others for one second. For example,
        // failures at 0 ms, 300 ms and 900 ms open login once, while one at 1100 ms passes again.
        // The tag check also keeps a second login from opening over one already shown.
        tokenRefreshFailedDisposable =
            tokenRefreshFailedEventPublishSubject
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (supportFragmentManager.findFragmentByTag(
                            "login_web_view_fragment"
                        ) == null
                    ) {
                        mainNavigator.openLogin()
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        tokenRefreshFailedDisposable?.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A bare intent with neither data nor extras leaves the current navigation untouched.
        if (intent.data != null || intent.extras != null) {
            mainNavigator.resetToInspiration()
            viewModel.processIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors update() in onResume, so the count observers only run while the activity is in
        // the foreground.
        observeCartUseCase.dispose()
        observeWishlistUseCase.dispose()
        DebugInitializer.stopShakeDetector(this)
    }

    override fun onResume() {
        super.onResume()
        update()
        DebugInitializer.startShakeDetector(
            this
        ) { debugNavigator.navigateToTrackingLogs() }
    }

    override fun onStart() {
        // These loads run before super.onStart on every start, not just on first creation.
        loadCartUseCase.execute()
        // Both calls run in order inside one coroutine bound to the activity lifecycle, so the
        // favorite store loads only after the invalid-user check returns.
        lifecycleScope.launch {
            checkInvalidUserUseCase.execute()
            loadFavoriteStoreUseCase.execute()
        }
        wishlistInteractor.loadWishlistFromRepositoryToLocalState(null)
        getKultClubStatusUseCase.execute()
        moveDigitalArticleToWishlistUseCase.execute()
        updateFirebaseTrackingIdUseCase.update()
        println("just to run gitlab ci")
        // Events are delivered on the observer scheduler, so onEvent can touch the UI. An error is
        // logged and, as in RxJava, ends this subscription until the next onStart.
        busSubscription = rxBus
            .bus
            .observeOn(mainThreadObserver)
            .subscribe(
                { event ->
                    onEvent(event)
                },
                { error ->
                    Log.e(TAG, error.message ?: "Error")
                }
            )
        super.onStart()
    }

    /**
     * Every event type except TokenRefreshFailedEvent is ignored here.
     */
    private fun onEvent(event: Event) {
        if (event is Event.TokenRefreshFailedEvent) {
            this.tokenRefreshFailedEventPublishSubject.onNext(event)
        }
    }

    override fun onStop() {
        busSubscription?.dispose()
        super.onStop()
    }

    /**
     * If the section's viewId is not in the menu, findItem returns null and nothing changes. This
     * only sets the highlight and does not navigate.
     */
    override fun updateNavigationIcon(appSections: AppSections) {
        navigationView.menu.findItem(appSections.viewId)?.let { it.isChecked = true }
    }

    private fun initBottomBar() {
        navigationView = findViewById(R.id.bottom_navigation_view)
        // Returning true makes the tapped item display as selected.
        navigationView.setOnItemSelectedListener { onSectionSelected(it); true }
        // At a section's root fragment, the reselect is passed on only if that fragment implements
        // OnItemReselectedListener. Deeper in a section, reselecting behaves like selecting the
        // tab again.
        navigationView.setOnItemReselectedListener { item: MenuItem ->
            if (supportFragmentManager.isSectionBottomFragment()) {
                supportFragmentManager
                    .findFragmentById(R.id.content_frame)
                    ?.let { fragment ->
                        (fragment as? NavigationBarView.OnItemReselectedListener)?.onNavigationItemReselected(item)
                    }
            } else {
                onSectionSelected(item)
            }
        }
    }

    /**
     * Handles navigation during bottom navigation item selection.
     */
    private fun onSectionSelected(menuItem: MenuItem) {
        // Any id not listed below falls back to the inspiration screen.
        when (menuItem.itemId) {
            R.id.codescanner_item ->
                mainNavigator.navigateToScannerChooserFragment()

            R.id.inspiration_item ->
                mainNavigator.navigateToInspiration()

            R.id.wishlist_item ->
                mainNavigator.navigateToWishList()

            R.id.webshop_item ->
                mainNavigator.navigateToProductLine()

            R.id.shoppingcart_item ->
                mainNavigator.navigationToCart()

            else ->
                mainNavigator.navigateToInspiration()
        }
    }

    /**
     * cartCount shows a badge with cart content to the user
     */
    private fun showCartCount(cartCount: Int) {
        updateBadgeCount(cartCount, R.id.shoppingcart_item)
    }

    private fun showWishlistCount(wishlistCount: Int) {
        updateBadgeCount(wishlistCount, R.id.wishlist_item)
    }

    /**
     * Subscribe to cart and wishlist count events
     */
    private fun update() {
        // Only the cart's totalCount is shown, not a per-article breakdown.
        observeCartUseCase.execute(onNext = { c -> showCartCount(c.totalCount) })
        observeWishlistUseCase.execute(onNext = { w -> showWishlistCount(w) })
    }

    /**
     * updateBadgeCount will update the shown count. Count is shown once count is > 0
     * @param count to show on item in bottom bar
     * @param itemId define which item gets a badge with item count
     */
    private fun updateBadgeCount(count: Int, itemId: Int) {
        // getOrCreateBadge returns the same badge for an item on later calls, so styling is
        // reapplied each time. A count of 0 hides the badge instead of removing it.
        val cartBadge = navigationView.getOrCreateBadge(itemId).apply {
            badgeGravity = BadgeDrawable.BOTTOM_END
            backgroundColor = getColor(R.color.badge_color)
            setTextAppearance(R.style.BadgeTextAppearance)
            // BadgeDrawable counts the "+" within this limit, so with 4 a count of 1000 is
            // displayed as "999+".
            maxCharacterCount = BADGE_MAX_CHARACTER_COUNT
            isVisible = count > 0
        }
        cartBadge.number = count
    }

    companion object {
        private const val BADGE_MAX_CHARACTER_COUNT = 4

        /**
         * Builds a plain intent with no data or extras, so onNewIntent would not reset navigation
         * for it.
         */
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
