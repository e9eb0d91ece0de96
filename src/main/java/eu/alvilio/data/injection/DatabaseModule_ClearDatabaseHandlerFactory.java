package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.local.AlvilioDatabase;
import eu.alvilio.domain.interactor.resetuser.IAlvilioDatabase;

import javax.inject.Provider;

/**
 * Exposes AlvilioDatabase as IAlvilioDatabase, the type declared in the resetuser interactor
 * package, through DatabaseModule.
 */
public final class DatabaseModule_ClearDatabaseHandlerFactory implements Factory<IAlvilioDatabase> {
    private final DatabaseModule module;
    
    private final Provider<AlvilioDatabase> databaseProvider;
    
    public DatabaseModule_ClearDatabaseHandlerFactory(DatabaseModule module,
            Provider<AlvilioDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }
    
    /**
     * The database comes from databaseProvider on each call. Whether that is one shared database is
     * decided by that provider.
     */
    @Override
    public IAlvilioDatabase get() {
        return clearDatabaseHandler(module, databaseProvider.get());
    }
    
    public static DatabaseModule_ClearDatabaseHandlerFactory create(DatabaseModule module,
            Provider<AlvilioDatabase> databaseProvider) {
        return new DatabaseModule_ClearDatabaseHandlerFactory(module, databaseProvider);
    }
    
    public static IAlvilioDatabase clearDatabaseHandler(DatabaseModule instance,
            AlvilioDatabase database) {
        return Preconditions.checkNotNull(instance.clearDatabaseHandler(database));
    }
}
