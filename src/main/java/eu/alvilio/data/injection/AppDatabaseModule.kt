/*
 * Builds the app's single Room database and hands it, its DAOs and the Moshi-based converter it
 * needs to Dagger. Moshi goes into ExpertSearchRequestBodyConverter. That singleton is registered
 * on the Room builder, and every DAO provider then asks the one built database for its accessor.
 * Dagger resolves these dependencies itself, so the converter always exists before the database,
 * and all DAOs work on the same underlying database.
 */
package eu.alvilio.data.injection

import android.content.Context

import androidx.room.Room

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import eu.alvilio.data.local.MigrationV10toV11
import eu.alvilio.data.local.MigrationV11toV12
import eu.alvilio.data.local.MigrationV12toV13
import eu.alvilio.data.local.MigrationV13toV14
import eu.alvilio.data.local.MigrationV14toV15
import eu.alvilio.data.local.MigrationV15toV16
import eu.alvilio.data.local.MigrationV1ToV2
import eu.alvilio.data.local.MigrationV2toV3
import eu.alvilio.data.local.MigrationV3toV4
import eu.alvilio.data.local.MigrationV4toV5
import eu.alvilio.data.local.MigrationV5toV6
import eu.alvilio.data.local.MigrationV6toV7
import eu.alvilio.data.local.MigrationV7toV8
import eu.alvilio.data.local.MigrationV8toV9
import eu.alvilio.data.local.MigrationV9toV10
import eu.alvilio.data.local.AlvilioDatabase
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO
import eu.alvilio.data.local.search.FavoriteBooksellerDAO
import eu.alvilio.data.local.search.SearchHistoryDAO
import eu.alvilio.data.local.storepayment.StorePaymentDAO
import eu.alvilio.data.local.tracking.TrackingListNameDAO
import eu.alvilio.data.local.usedbook.UsedBookShippingCartDao
import eu.alvilio.data.local.wishlist.HistoryDAO
import eu.alvilio.data.local.wishlist.WishlistDAO
import eu.alvilio.data.model.ExpertSearchRequestBodyConverter
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase

import javax.inject.Singleton

@Module
class AppDatabaseModule {

    /**
     * Hands out the same AlvilioDatabase singleton under the IAlvilioDatabase type, so work done
     * through the interface acts on the very database that backs every DAO below.
     */
    @Provides
    @Singleton
    fun clearDatabaseHandler(
        database: AlvilioDatabase
    ): IAlvilioDatabase = database

    /**
     * Scoped as a singleton, so the one instance passed to addTypeConverter in
     * providesAlvilioDatabase is also the one any other injection point receives.
     */
    @Provides
    @Singleton
    fun expertSearchConverter(
        moshi: Moshi
    ): ExpertSearchRequestBodyConverter = ExpertSearchRequestBodyConverter(
        moshi = moshi
    )

    @Provides
    @Singleton
    fun provideFavoriteBooksellerDao(database: AlvilioDatabase): FavoriteBooksellerDAO =
        database.favoriteBooksellerDao()

    @Provides
    @Singleton
    fun provideHistoryDao(database: AlvilioDatabase): HistoryDAO = database.historyDao()

    @Provides
    @Singleton
    fun provideSalesforceInboxMessageDAO(database: AlvilioDatabase): SalesforceInboxMessageDAO =
        database.salesforceInboxMessageDao()

    @Provides
    @Singleton
    fun provideSearchHistoryDao(database: AlvilioDatabase): SearchHistoryDAO =
        database.searchHistoryDao()

    @Provides
    @Singleton
    fun provideStorePaymentDAO(database: AlvilioDatabase): StorePaymentDAO =
        database.storePaymentDao()

    @Provides
    @Singleton
    fun provideTrackingListNameDAO(database: AlvilioDatabase): TrackingListNameDAO =
        database.trackingListNameDao()

    @Provides
    @Singleton
    fun provideUsedBookShippingCartDao(database: AlvilioDatabase): UsedBookShippingCartDao =
        database.usedBookShippingCartDao()

    @Provides
    @Singleton
    fun provideWishlistDao(database: AlvilioDatabase): WishlistDAO = database.wishlistDao()

    /**
     * The file name "alvilio-db" must stay the same. Under a new name Room would open an empty
     * database and leave the old data behind.
     */
    @Provides
    @Singleton
    fun providesAlvilioDatabase(
        context: Context,
        expertSearchRequestBodyConverter: ExpertSearchRequestBodyConverter
    ): AlvilioDatabase {
        // Room chooses the path through these migrations by each one's declared start and end
        // versions, not by the order of these calls. No destructive fallback is set, so if no
        // chain of migrations leads from a stored version to the current schema, opening fails
        // instead of wiping the data. build() does not open the file: migrations run on first
        // access, such as the first DAO query. The injected converter is registered so that Room
        // uses this Moshi-backed instance.
        return Room.databaseBuilder(
            context,
            AlvilioDatabase::class.java, "alvilio-db"
        )
            .addMigrations(MigrationV1ToV2)
            .addMigrations(MigrationV2toV3)
            .addMigrations(MigrationV3toV4)
            .addMigrations(MigrationV4toV5)
            .addMigrations(MigrationV5toV6)
            .addMigrations(MigrationV6toV7)
            .addMigrations(MigrationV7toV8)
            .addMigrations(MigrationV8toV9)
            .addMigrations(MigrationV9toV10)
            .addMigrations(MigrationV10toV11)
            .addMigrations(MigrationV11toV12)
            .addMigrations(MigrationV12toV13)
            .addMigrations(MigrationV13toV14)
            .addMigrations(MigrationV14toV15)
            .addMigrations(MigrationV15toV16)
            .addTypeConverter(expertSearchRequestBodyConverter)
            .build()
    }
}
