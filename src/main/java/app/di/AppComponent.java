/*
 * Application-wide Hilt component. It exposes entry points for the fragment context flag and for
 * building activity-retained and service components, and through AppInjector it fills the App
 * instance.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent,
    AppInjector {}
