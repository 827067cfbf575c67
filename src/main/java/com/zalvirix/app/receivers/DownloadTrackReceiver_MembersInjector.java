/*
 * Fills the three injectable fields of a DownloadTrackReceiver through Dagger. create wraps three
 * providers into an injector. injectMembers pulls one value from each provider and hands it to a
 * static setter that writes the field directly. The static setters can also be called alone to set
 * a single field. Because the fields are assigned from outside the receiver, they must stay
 * non-private and in this package.
 */
package com.zalvirix.app.receivers;

import com.zalvirix.app.data.events.AppEventBus;
import com.zalvirix.app.data.repository.DownloadedTrackRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadTrackReceiver_MembersInjector implements MembersInjector<DownloadTrackReceiver> {
  private final Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public DownloadTrackReceiver_MembersInjector(
      Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.downloadedTrackRepositoryProvider = downloadedTrackRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  public static MembersInjector<DownloadTrackReceiver> create(
      Provider<DownloadedTrackRepository> downloadedTrackRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new DownloadTrackReceiver_MembersInjector(downloadedTrackRepositoryProvider, appEventBusProvider, dispatcherIOProvider);
  }

  /**
   * Every call asks each provider afresh, so whether the receiver gets a shared or a new
   * repository, bus or dispatcher depends on how those bindings are scoped.
   */
  @Override
  public void injectMembers(DownloadTrackReceiver instance) {
    injectDownloadedTrackRepository(instance, downloadedTrackRepositoryProvider.get());
    injectAppEventBus(instance, appEventBusProvider.get());
    injectDispatcherIO(instance, dispatcherIOProvider.get());
  }

  public static void injectDownloadedTrackRepository(DownloadTrackReceiver instance,
      DownloadedTrackRepository downloadedTrackRepository) {
    instance.downloadedTrackRepository = downloadedTrackRepository;
  }

  public static void injectAppEventBus(DownloadTrackReceiver instance, AppEventBus appEventBus) {
    instance.appEventBus = appEventBus;
  }

  /**
   * The qualifier ties this field to the CoroutineDispatcher binding named IO rather than to any
   * other dispatcher binding.
   */
  @Named("IO")
  public static void injectDispatcherIO(DownloadTrackReceiver instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }
}
