/*
 * Builds BooksellerProvIdRepositoryImpl objects from an Android AssetManager and a Moshi instance,
 * the repository's two dependencies. get() reads both stored providers on each call and passes the
 * values, assets first, to newInstance.
 */
package eu.alvilio.data.repository;

import android.content.res.AssetManager;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksellerProvIdRepositoryImpl_Factory implements Factory<BooksellerProvIdRepositoryImpl> {
  private final Provider<AssetManager> assetsProvider;

  private final Provider<Moshi> moshiProvider;

  public BooksellerProvIdRepositoryImpl_Factory(Provider<AssetManager> assetsProvider,
      Provider<Moshi> moshiProvider) {
    this.assetsProvider = assetsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BooksellerProvIdRepositoryImpl get() {
    // Creates a fresh repository per call, using whatever AssetManager and Moshi the providers
    // return at that moment.
    return newInstance(assetsProvider.get(), moshiProvider.get());
  }

  public static BooksellerProvIdRepositoryImpl_Factory create(
      Provider<AssetManager> assetsProvider, Provider<Moshi> moshiProvider) {
    return new BooksellerProvIdRepositoryImpl_Factory(assetsProvider, moshiProvider);
  }

  /**
   * Builds the repository from ready values without providers.
   */
  public static BooksellerProvIdRepositoryImpl newInstance(AssetManager assets, Moshi moshi) {
    return new BooksellerProvIdRepositoryImpl(assets, moshi);
  }
}
