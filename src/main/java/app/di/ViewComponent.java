package app.di;

import app.entrypoints.ApplicationEntryPoints;
import app.injection.GeneratedComponent;

/**
 * Implementing AppInjector gives this component the injectApp method for App.
 */
public abstract class ViewComponent implements ApplicationEntryPoints.EntryPoint,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2,
    GeneratedComponent,
    AppInjector {}
