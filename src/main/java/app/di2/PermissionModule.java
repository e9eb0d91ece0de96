package app.di2;

import eu.alvilio.domain.provider.PermissionProvider;

import system.PermissionProviderImpl;

public abstract class PermissionModule implements f5.c_2<PermissionProvider> {

    /**
     * The concrete PermissionProviderImpl goes to AppModule, which supplies the PermissionProvider
     * returned here.
     */
    public static PermissionProvider providePermissionProvider(
            AppModule appModule, PermissionProviderImpl permissionProvider) {
        return f5.f_2.e(
                appModule.providePermissionProvider(permissionProvider));
    }
}
