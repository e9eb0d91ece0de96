/*
 * Dagger module that tells the graph how to build app-wide dependencies: it binds domain
 * interfaces to their implementations, supplies Android system services and directories, and
 * creates the coroutine and RxJava threading objects. Providers marked @Singleton yield one
 * instance per component, while the rest build a new object on each injection. Some providers feed
 * each other: the IO and main-thread schedulers defined here are the ones handed to
 * CheckBootstrapUpdate, and EventBus resolves to the same RxBus singleton built by provideRxBus.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.hardware.camera2.CameraManager
import android.os.Build
import eu.alvilio.app.AppManagerImpl
import dagger.Module
import dagger.Provides
import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy
import eu.alvilio.app.ui.storepayment.articlescanner.EanDigitChecker
import eu.alvilio.data.util.WifiProvider
import eu.alvilio.data.util.WifiStateProvider
import eu.alvilio.domain.injection.ApplicationCoroutineScope
import eu.alvilio.domain.injection.IODispatcher
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.InitRemoteConfig
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.interactor.bootstrap.CheckBootstrapUpdate
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.provider.PermissionProvider
import eu.alvilio.domain.repository.BootstrapRepository
import eu.alvilio.domain.tracking.AppProperties
import eu.alvilio.domain.util.EventBus
import eu.alvilio.domain.util.RxBus
import eu.alvilio.domain.util.SystemTimeProvider
import eu.alvilio.domain.util.TimeProvider
import eu.alvilio.ui.tablayout.TabSelectionStyle
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import system.AppInfoProviderImpl
import system.PermissionProviderImpl

@Module
class AppModule {
    @Provides
    fun provideContext(context: Context): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideEventBus(eventBus: RxBus): EventBus {
        return eventBus
    }

    @Provides
    @ApplicationCoroutineScope
    @Singleton
    fun provideApplicationCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope and its
        // siblings; nothing here ever cancels the scope, so it lasts as long as the component.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    @IODispatcher
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @InitRemoteConfig
    fun provideInitRemoteConfig(initRemoteConfigUseCase: InitRemoteConfigUseCase): CompletableUseCase<Boolean> =
        initRemoteConfigUseCase

    @Provides
    @Singleton
    fun provideFilesDir(context: Application): File {
        return context.filesDir
    }

    @Provides
    @Singleton
    fun provideCheckBootstrapUpdate(
        repository: BootstrapRepository,
        @IOScheduler scheduler: Scheduler,
        @ObserverScheduler observerScheduler: Scheduler
    ): ParameterlessSingleUseCase<Bootstrap> {
        // Work runs on the @IOScheduler (Schedulers.io below) and results are observed on the
        // @ObserverScheduler (the Android main thread below); swapping the two would push
        // repository work onto the UI thread.
        return CheckBootstrapUpdate(repository, scheduler, observerScheduler)
    }

    @Provides
    @Singleton
    fun provideAppManager(appManagerImpl: AppManagerImpl): AppManager {
        return appManagerImpl
    }

    @Provides
    @Singleton
    fun provideAppInfoProvider(appInfoProviderImpl: AppInfoProviderImpl): AppInfoProvider {
        return appInfoProviderImpl
    }

    @Provides
    @Singleton
    fun provideAppProperties(): AppProperties {
        // Manufacturer and OS release are read once at the first injection, and appVersion is a
        // fixed string literal, not read from the installed package.
        return AppProperties(
            deviceManufactor = Build.MANUFACTURER,
            version = Build.VERSION.RELEASE,
            appVersion = "4.4.0"
        )
    }

    @Provides
    @Singleton
    fun provideAssetManager(context: Application): AssetManager {
        return context.assets
    }

    @Provides
    @Singleton
    fun provideCameraManager(context: Context): CameraManager {
        // getSystemService returns an untyped object, so the cast is needed; a null result would
        // make this non-null cast throw.
        return context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    @Provides
    @Singleton
    fun provideTabSelectionStyle(): TabSelectionStyle {
        return TabSelectionStyle()
    }

    @Provides
    fun providePermissionProvider(permissionProvider: PermissionProviderImpl): PermissionProvider {
        return permissionProvider
    }

    @ObserverScheduler
    @Singleton
    @Provides
    fun provideObserverScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    @IOScheduler
    @Singleton
    @Provides
    fun provideIOScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Provides
    fun provideTimeProvider(): TimeProvider {
        // SystemTimeProvider is used without a constructor call, so it is a Kotlin object and
        // every injection receives that one instance even though the provider is unscoped.
        return SystemTimeProvider
    }

    @Provides
    fun provideTimeBasedAppRatingStrategy(
        context: Context
    ): TimeBasedAppRatingStrategy {
        // Unscoped, so each injection builds a new strategy around the injected Context.
        return TimeBasedAppRatingStrategy(context)
    }

    @Provides
    @Singleton
    fun provideRxBus(): RxBus {
        return RxBus()
    }

    @Provides
    fun provideEanDigitChecker(): EanDigitChecker {
        // A new checker is built for each injection.
        return EanDigitChecker()
    }

    @Provides
    fun provideWifiStateProvider(context: Context): WifiStateProvider {
        // Binds the interface to WifiProvider, with a new instance for each injection.
        return WifiProvider(context)
    }

    companion object
}
