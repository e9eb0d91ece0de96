/*
 * Supplies an OkHttp Cache by passing an Android Context to RemoteModule.cache; get() resolves the
 * Context on each call, and the static cache method refuses a null return.
 */
package eu.alvilio.data.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RemoteModule_CacheFactory implements Factory<Cache> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_CacheFactory(RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return cache(module, contextProvider.get());
  }

  public static RemoteModule_CacheFactory create(RemoteModule module,
      Provider<Context> contextProvider) {
    return new RemoteModule_CacheFactory(module, contextProvider);
  }

  public static Cache cache(RemoteModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing cache fails here rather than later wherever the Cache is used.
    return Preconditions.checkNotNullFromProvides(instance.cache(context));
  }
}
