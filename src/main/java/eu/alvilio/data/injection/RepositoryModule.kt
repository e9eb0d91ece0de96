/*
 * Dagger module that supplies the data layer's singletons and binds each concrete implementation
 * to the domain interface that other code injects. Many methods only return an implementation that
 * Dagger obtains elsewhere in the graph, typed as its interface. The rest build objects directly
 * from the Context, from the Firebase or CookieManager singletons, or with a clock lambda. Because
 * almost every method is @Singleton, an interface and its implementation resolve to one shared
 * instance per component. For example, ConfigPreferencesImpl is provided once and exposed both as
 * ConfigPreferences and as StoreInfoPreferences, so state written through one is read through the
 * other.
 */
package eu.alvilio.data.injection

import android.content.Context
import android.webkit.CookieManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import dagger.Module
import dagger.Provides

import eu.alvilio.data.firebase.CrashlyticsWrapperImpl
import eu.alvilio.data.firebase.RemoteConfigWrapperImpl
import eu.alvilio.data.firebase.SalesforceManagerProvider
import eu.alvilio.data.firebase.SalesforceManagerProviderImpl
import eu.alvilio.data.local.preferences.ApplicationPreferences
import eu.alvilio.data.local.preferences.ConfigPreferencesImpl
import eu.alvilio.data.local.preferences.DataPrivacyPreferences
import eu.alvilio.data.local.preferences.UsedBookPreferencesImpl
import eu.alvilio.data.local.preferences.UserPreferencesImpl
import eu.alvilio.data.mapper.DatabaseBooksellerProfileMapper
import eu.alvilio.data.mapper.ExpertSearchRequestBodyMapper
import eu.alvilio.data.mapper.SearchHistoryMapper
import eu.alvilio.data.repository.BooksellerProvIdRepositoryImpl
import eu.alvilio.data.repository.BootstrapRepositoryImpl
import eu.alvilio.data.repository.CookieManagerRepositoryImpl
import eu.alvilio.data.repository.SalesforceInboxMessageRepositoryImpl
import eu.alvilio.data.repository.SalesforcePushPreferenceRepository
import eu.alvilio.data.repository.SalesforceRepositoryImpl
import eu.alvilio.data.tracking.AdjustWrapper
import eu.alvilio.data.tracking.AdjustWrapperImpl
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapper
import eu.alvilio.data.tracking.FirebaseAnalyticsWrapperImpl
import eu.alvilio.data.tracking.FirebaseTrackingInformationProvider
import eu.alvilio.domain.provider.TrackingInformationProvider
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BooksellerProvIdRepository
import eu.alvilio.domain.repository.BootstrapRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.CookieManagerRepository
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.InboxMessageRepository
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.SalesforceRepository
import eu.alvilio.domain.repository.StoreInfoPreferences
import eu.alvilio.domain.repository.UsedBookPreferences
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.domain.wrapper.RemoteConfigWrapper

import java.util.Date

import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * ApplicationPreferences is built once from the Context. It is the same object handed out as
     * ApplicationPreferencesRepository by the next method.
     */
    @Provides
    @Singleton
    fun applicationPreferences(context: Context): ApplicationPreferences {
        return ApplicationPreferences(context)
    }

    /**
     * This only upcasts the singleton ApplicationPreferences, so it compiles only while that class
     * implements ApplicationPreferencesRepository.
     */
    @Provides
    @Singleton
    fun applicationPreferencesRepository(applicationPreferences: ApplicationPreferences): ApplicationPreferencesRepository {
        return applicationPreferences
    }

    /**
     * This single ConfigPreferencesImpl backs both the ConfigPreferences binding and the
     * StoreInfoPreferences binding further down.
     */
    @Provides
    @Singleton
    fun configPreferences(context: Context): ConfigPreferencesImpl {
        return ConfigPreferencesImpl(context)
    }

    @Provides
    @Singleton
    fun prefsConfigRepository(
        prefsConfig: ConfigPreferencesImpl,
    ): ConfigPreferences {
        return prefsConfig
    }

    @Provides
    @Singleton
    fun pushPrefsRepository(
        repo: SalesforcePushPreferenceRepository,
    ): PushPreferenceRepository {
        return repo
    }

    @Provides
    @Singleton
    fun inboxMessageRepo(
        repo: SalesforceInboxMessageRepositoryImpl,
    ): InboxMessageRepository {
        return repo
    }

    @Provides
    @Singleton
    fun salesforceRepository(
        repo: SalesforceRepositoryImpl,
    ): SalesforceRepository {
        return repo
    }

    @Provides
    @Singleton
    fun trackingInfoProvider(
        provider: FirebaseTrackingInformationProvider,
    ): TrackingInformationProvider {
        return provider
    }

    @Provides
    @Singleton
    fun remoteConfig(): RemoteConfigWrapper {
        return RemoteConfigWrapperImpl(FirebaseRemoteConfig.getInstance())
    }

    /**
     * The privacy preferences come from provideDataPrivacyPreferences below. Crashlytics therefore
     * depends on that binding being present in the same component.
     */
    @Provides
    @Singleton
    fun crashlyticsRepository(
        dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    ): CrashlyticsWrapper {
        return CrashlyticsWrapperImpl(
            dataPrivacyPreferences,
            FirebaseCrashlytics.getInstance(),
        )
    }

    /**
     * Receives the Moshi built by moshi() below, so Date fields in stored user data go through the
     * RFC 3339 adapter.
     */
    @Provides
    @Singleton
    fun userPreferences(moshi: Moshi, context: Context): UserPreferencesImpl {
        return UserPreferencesImpl(context, moshi)
    }

    @Provides
    @Singleton
    fun prefsUserRepository(
        prefsUser: UserPreferencesImpl,
    ): UserPreferences {
        return prefsUser
    }

    @Provides
    fun salesforceManagerProvider(): SalesforceManagerProvider {
        return SalesforceManagerProviderImpl()
    }

    @Provides
    @Singleton
    fun firebaseWrapper(
        wrapper: FirebaseAnalyticsWrapperImpl,
    ): FirebaseAnalyticsWrapper {
        return wrapper
    }

    @Provides
    @Singleton
    fun adjustWrapper(): AdjustWrapper {
        return AdjustWrapperImpl()
    }

    @Provides
    @Singleton
    fun bootstrapRepository(bootstrapRepositoryImpl: BootstrapRepositoryImpl): BootstrapRepository {
        return bootstrapRepositoryImpl
    }

    /**
     * The return type is inferred from CookieManager.getInstance(), so Dagger binds the platform
     * CookieManager type. CookieManagerRepositoryImpl can take it as a dependency.
     */
    @Provides
    @Singleton
    fun cookieManager() = CookieManager.getInstance()

    @Provides
    @Singleton
    fun cookieManagerRepository(repository: CookieManagerRepositoryImpl): CookieManagerRepository {
        return repository
    }

    /**
     * Registers an adapter for java.util.Date, so Date values are read and written as RFC 3339
     * strings rather than by Moshi's default reflection.
     */
    @Provides
    @Singleton
    fun moshi(): Moshi {
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
    }

    @Provides
    @Singleton
    fun provideSearchHistoryMapper(
        expertSearchRequestBodyMapper: ExpertSearchRequestBodyMapper,
    ): SearchHistoryMapper {
        // The clock is a lambda rather than a value. Each call reads the time when the mapper
        // runs, not when Dagger created the mapper.
        return SearchHistoryMapper(expertSearchRequestBodyMapper) { System.currentTimeMillis() }
    }

    @Provides
    @Singleton
    fun provideDatabaseBooksellerProfileMapper(): DatabaseBooksellerProfileMapper {
        // Same lambda clock as the search history mapper. Timestamps reflect the moment of
        // mapping.
        return DatabaseBooksellerProfileMapper { System.currentTimeMillis() }
    }

    @Provides
    @Singleton
    fun booksellerProvIdRepository(repository: BooksellerProvIdRepositoryImpl): BooksellerProvIdRepository {
        return repository
    }

    /**
     * DataPrivacyPreferences is built directly from the Context. The Crashlytics wrapper above
     * consumes it.
     */
    @Provides
    @Singleton
    fun provideDataPrivacyPreferences(context: Context): DataPrivacyPreferencesRepository {
        return DataPrivacyPreferences(context)
    }

    /**
     * Returns the same ConfigPreferencesImpl singleton used for ConfigPreferences. Both interfaces
     * therefore share one preferences store.
     */
    @Provides
    @Singleton
    fun storeInfoPreferences(configPrefs: ConfigPreferencesImpl): StoreInfoPreferences {
        return configPrefs
    }

    @Provides
    @Singleton
    fun usedBookPreferences(prefs: UsedBookPreferencesImpl): UsedBookPreferences {
        return prefs
    }
}
