/*
 * Builds a single Room database stored as "alvilio-db" and hands it, its six DAOs and a
 * Moshi-backed type converter to Dagger as singletons. Dagger orders construction by parameters:
 * Moshi feeds the converter, the converter is registered on the database builder, and each DAO
 * provider then asks that one database for its DAO. The same database object also satisfies
 * IAlvilioDatabase, so every consumer in the component works against one shared set of tables.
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
import eu.alvilio.data.local.wishlist.HistoryDAO
import eu.alvilio.data.local.wishlist.WishlistDAO
import eu.alvilio.data.model.ExpertSearchRequestBodyConverter
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase

import javax.inject.Singleton

/**
 * Holds no state of its own; every provider is a pure function of its parameters, and the
 * singleton scope does the caching.
 */
@Module
class DatabaseModule {

    /**
     * The reset-user code gets this same AlvilioDatabase instance, so clearing it affects the data
     * the DAOs read.
     */
    @Provides
    @Singleton
    fun clearDatabaseHandler(database: AlvilioDatabase): IAlvilioDatabase = database

    /**
     * Scoped as a singleton so the converter registered with Room and any other injected copy are
     * the same object.
     */
    @Provides
    @Singleton
    fun expertSearchConverter(moshi: Moshi): ExpertSearchRequestBodyConverter = ExpertSearchRequestBodyConverter(moshi)

    /**
     * This and the DAO providers below only forward to the singleton database. Room supplies the
     * DAO implementation, and the singleton scope keeps that DAO for the life of the component.
     */
    @Provides
    @Singleton
    fun provideFavoriteBooksellerDao(database: AlvilioDatabase): FavoriteBooksellerDAO {
        return database.favoriteBooksellerDao()
    }

    @Provides
    @Singleton
    fun provideHistoryDao(database: AlvilioDatabase): HistoryDAO {
        return database.historyDao()
    }

    @Provides
    @Singleton
    fun provideSalesforceInboxMessageDAO(database: AlvilioDatabase): SalesforceInboxMessageDAO {
        return database.salesforceInboxMessageDao()
    }

    @Provides
    @Singleton
    fun provideSearchHistoryDao(database: AlvilioDatabase): SearchHistoryDAO {
        return database.searchHistoryDao()
    }

    @Provides
    @Singleton
    fun provideStorePaymentDAO(database: AlvilioDatabase): StorePaymentDAO {
        return database.storePaymentDao()
    }

    @Provides
    @Singleton
    fun provideWishlistDao(database: AlvilioDatabase): WishlistDAO {
        return database.wishlistDao()
    }

    /**
     * build() only configures Room and does not open the file, so a schema or migration problem
     * surfaces on first database access, not at injection time.
     */
    @Provides
    @Singleton
    fun providesAlvilioDatabase(context: Context, expertSearchRequestBodyConverter: ExpertSearchRequestBodyConverter): AlvilioDatabase {
        // Renaming "alvilio-db" makes Room open a new empty file and leaves the existing data
        // behind. The migrations must stay an unbroken chain from 1 to 14, or an older on-disk
        // database cannot be opened. The converter is passed as an instance so it uses the
        // injected Moshi.
        return Room.databaseBuilder(
            context,
            AlvilioDatabase::class.java,
            "alvilio-db",
        ).addMigrations(
            MigrationV1ToV2,
            MigrationV2toV3,
            MigrationV3toV4,
            MigrationV4toV5,
            MigrationV5toV6,
            MigrationV6toV7,
            MigrationV7toV8,
            MigrationV8toV9,
            MigrationV9toV10,
            MigrationV10toV11,
            MigrationV11toV12,
            MigrationV12toV13,
            MigrationV13toV14,
        )
            .addTypeConverter(expertSearchRequestBodyConverter).build()
    }
}
