/*
 * Sets up the application process. Crash reporting, Adjust tracking and the Salesforce push SDK
 * are configured in a fixed order, and Braze activity callbacks are registered when a local
 * feature flag allows it. The class also acts as the Dagger-Android injector host for the rest of
 * the app. The injected lateinit fields are read only after super.onCreate. Reading any of them
 * before it is assigned throws UninitializedPropertyAccessException.
 */
package eu.alvilio.app

import app.di.InjectableApplication
import com.braze.BrazeActivityLifecycleCallbackListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.app.ui.appstart.BootActivity
import eu.alvilio.data.libraries.DebugInitializer
import eu.alvilio.data.tracking.AdjustTracker
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.push.ConsecutiveSalesforceSetupUseCase
import eu.alvilio.domain.model.SalesforceSDKInitializationArgument
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import javax.inject.Inject

open class App : InjectableApplication(), HasAndroidInjector {

    //region Injections
    @Inject
    lateinit var applicationPreferences: ApplicationPreferencesRepository

    /**
     * The androidInjector() override returns this value. Dagger-Android injection, such as
     * AndroidInjection.inject in the messaging service, resolves its injectors from the
     * application through it.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var consecutiveSalesforceSetupUseCase: ConsecutiveSalesforceSetupUseCase

    @Inject
    lateinit var crashlyticsRepository: CrashlyticsWrapper

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var adjustTracker: AdjustTracker
    // endregion

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        // This runs before super.onCreate, so it must not depend on any of the injected fields; it
        // receives only the Application.
        DebugInitializer.init(this)
        super.onCreate()

        // Whether reporting is switched on or off is decided inside the wrapper, not here.
        crashlyticsRepository.enableOrDisable()

        adjustTracker.onCreate(this)

        initSalesforceSdk()

        // The same ENABLE_BRAZE flag also gates Braze push handling in XCAMessagingService. With
        // the flag off, neither the lifecycle listener nor the push routing is active.
        if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_BRAZE)) {
            registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        }
    }

    /**
     * Initializes the Salesforce SDK with the mandant id and BootActivity as target activity.
     */
    private fun initSalesforceSdk() {
        // The argument pairs the mandant id stored in preferences with BootActivity as the
        // activity class handed to the SDK.
        val salesforceSDKInitializationArgument = SalesforceSDKInitializationArgument(
            applicationPreferences.mandantId,
            BootActivity::class.java
        )

        consecutiveSalesforceSetupUseCase.execute(salesforceSDKInitializationArgument)
    }
}
