/*
 * Creates FileRepositoryImpl objects by pulling a DownloadFileAPI and an Android Context from
 * their providers on every get and passing both to newInstance. create is a static shorthand for
 * the constructor.
 */
package eu.alvilio.data.repository;

import android.content.Context;

import eu.alvilio.data.remote.generic.DownloadFileAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryImpl_Factory implements Factory<FileRepositoryImpl> {
  private final Provider<DownloadFileAPI> downloadFileAPIProvider;

  private final Provider<Context> contextProvider;

  public FileRepositoryImpl_Factory(Provider<DownloadFileAPI> downloadFileAPIProvider,
      Provider<Context> contextProvider) {
    this.downloadFileAPIProvider = downloadFileAPIProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // The download API is resolved before the Context. Each call returns a new repository that
    // holds whatever Context the provider supplies.
    return newInstance(downloadFileAPIProvider.get(), contextProvider.get());
  }

  public static FileRepositoryImpl_Factory create(
      Provider<DownloadFileAPI> downloadFileAPIProvider, Provider<Context> contextProvider) {
    return new FileRepositoryImpl_Factory(downloadFileAPIProvider, contextProvider);
  }

  public static FileRepositoryImpl newInstance(DownloadFileAPI downloadFileAPI, Context context) {
    return new FileRepositoryImpl(downloadFileAPI, context);
  }
}
