package app.di;

import android.app.Activity;

import app.builders.ActivityScopeBuilder;
import app.components.ActivityLevelComponent;
import app.injection.GeneratedComponent;

import dagger.BindsInstance;

import eu.alvilio.app.ui.MainActivity_GeneratedInjector;
import eu.alvilio.app.ui.appstart.BootActivity_GeneratedInjector;

/**
 * Each listed *_GeneratedInjector interface adds injection for one activity, so an injectable
 * activity needs its interface added to this list.
 */
public abstract class ActivityComponent implements ActivityLevelComponent,
    dagger.hilt.android.internal.lifecycle.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    GeneratedComponent,
    MainActivity_GeneratedInjector,
    BootActivity_GeneratedInjector {
  interface ActivityBuilder extends ActivityScopeBuilder {
    @Override
    ActivityScopeBuilder activity(@BindsInstance Activity activity);
  }
}
