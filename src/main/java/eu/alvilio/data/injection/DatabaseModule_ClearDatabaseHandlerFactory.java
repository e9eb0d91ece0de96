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
    
    private final Provider<AlvilioDatabase> datbaseProvider;
    
    public DatabaseModule_ClearDatabaseHandlerFactory(DatabaseModule module,
            Provider<AlvilioDatabase> datbaseProvider) {
        this.module = module;
        this.datbaseProvider = datbaseProvider;
    }
    
    /**
     * The database comes from datbaseProvider on each call. Whether that is one shared database is
     * decided by that provider.
     */
    @Override
    public IAlvilioDatabase get() {
        return clearDatabaseHandler(module, datbaseProvider.get());
    }
    
    public static DatabaseModule_ClearDatabaseHandlerFactory create(DatabaseModule module,
            Provider<AlvilioDatabase> datbaseProvider) {
        return new DatabaseModule_ClearDatabaseHandlerFactory(module, datbaseProvider);
    }
    
    public static IAlvilioDatabase clearDatabaseHandler(DatabaseModule instance,
            AlvilioDatabase datbase) {
        return Preconditions.checkNotNull(instance.clearDatabaseHandler(datbase));
    }
}
