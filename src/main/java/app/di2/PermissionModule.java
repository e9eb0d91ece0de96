/*
 * Binds PermissionProviderImpl to the PermissionProvider interface by passing it through
 * AppModule.providePermissionProvider; a null return throws NullPointerException instead of being
 * injected.
 */
package app.di2;

import eu.alvilio.domain.provider.PermissionProvider;

import system.PermissionProviderImpl;

public abstract class PermissionModule implements dagger.internal.Factory<PermissionProvider> {

    public static PermissionProvider providePermissionProvider(
            AppModule appModule, PermissionProviderImpl permissionProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                appModule.providePermissionProvider(permissionProvider));
    }
}
