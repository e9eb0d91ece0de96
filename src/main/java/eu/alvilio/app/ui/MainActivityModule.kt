/*
 * Supplies dependencies derived from the hosting FragmentActivity: its fragment manager, an in-app
 * update observer, a tab switcher and a billing client.
 */
package eu.alvilio.app.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.inappupdate.InAppUpdateObserver
import com.android.billingclient.api.BillingClient
import dagger.Module
import dagger.Provides
import eu.alvilio.domain.inappupdate.AppStartUpdateStrategy
import eu.alvilio.domain.inappupdate.UpdateStrategy
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

@Module
class MainActivityModule {

    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @Provides
    fun provideAppUpdateHandler(
        fragmentActivity: FragmentActivity,
        updateStrategy: UpdateStrategy,
        crashlyticsRepository: CrashlyticsWrapper
    ): InAppUpdateObserver = InAppUpdateObserver(
        activity = fragmentActivity,
        updateStrategy = updateStrategy,
        crashlyticsRepository = crashlyticsRepository
    )

    /**
     * Binds the UpdateStrategy interface to AppStartUpdateStrategy, which is what
     * provideAppUpdateHandler receives as its strategy.
     */
    @Provides
    fun updateStrategy(appStartUpdateStrategy: AppStartUpdateStrategy): UpdateStrategy =
        appStartUpdateStrategy

    /**
     * Uses the activity itself when it implements NavigationTabSwitcher; otherwise it falls back
     * to a NullNavigationTabSwitcher instead of failing the cast.
     */
    @Provides
    fun provideTabSwitcher(activity: FragmentActivity): NavigationTabSwitcher =
        activity as? NavigationTabSwitcher ?: NullNavigationTabSwitcher()

    /**
     * Builds a new BillingClient with alternative billing only enabled each time one is injected,
     * since this method has no scope.
     */
    @Provides
    fun provideGoogleBillingClient(context: Context): BillingClient =
        BillingClient.newBuilder(context)
            .enableAlternativeBillingOnly()
            .build()
}
