package app.di.fragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector subcomponent the activity component builds for each GiftCardScannerFragment it injects;
 * DaggerAppComponent implements it together with its Builder.
 */
@Subcomponent
public interface GiftCardScannerSubcomponent extends AndroidInjector {
  @Override
  void inject(Object instance);

  @Subcomponent.Factory
  interface Builder extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
