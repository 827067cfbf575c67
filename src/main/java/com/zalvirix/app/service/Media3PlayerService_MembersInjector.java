/*
 * Fills five fields of a Media3PlayerService from Dagger providers. create stores the providers.
 * injectMembers takes one value from each provider and passes it to a matching static setter,
 * which assigns the field directly, so those fields must be reachable from this package. The
 * setters also work alone when only one field needs replacing, for example in a test that supplies
 * its own session or API client.
 */
package com.zalvirix.app.service;

import androidx.media3.session.MediaSession;

import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase;
import com.zalvirix.app.service.notification.MediaNotificationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Media3PlayerService_MembersInjector implements MembersInjector<Media3PlayerService> {
  /**
   * The injector holds providers rather than values, so each injectMembers call resolves its
   * dependencies at injection time, not when the injector is built.
   */
  private final Provider<MediaSession> mediaSessionProvider;

  private final Provider<MediaNotificationManager> notificationManagerProvider;

  private final Provider<MediaServiceHandler> mediaServiceHandlerProvider;

  private final Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider;

  private final Provider<RestApi> restApiProvider;

  public Media3PlayerService_MembersInjector(Provider<MediaSession> mediaSessionProvider,
      Provider<MediaNotificationManager> notificationManagerProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider,
      Provider<RestApi> restApiProvider) {
    this.mediaSessionProvider = mediaSessionProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.mediaServiceHandlerProvider = mediaServiceHandlerProvider;
    this.logPlayerEventUseCaseProvider = logPlayerEventUseCaseProvider;
    this.restApiProvider = restApiProvider;
  }

  public static MembersInjector<Media3PlayerService> create(
      Provider<MediaSession> mediaSessionProvider,
      Provider<MediaNotificationManager> notificationManagerProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider,
      Provider<RestApi> restApiProvider) {
    return new Media3PlayerService_MembersInjector(mediaSessionProvider, notificationManagerProvider, mediaServiceHandlerProvider, logPlayerEventUseCaseProvider, restApiProvider);
  }

  /**
   * Runs the five setters in a fixed order. No setter reads another field, so the order carries no
   * dependency, but a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(Media3PlayerService instance) {
    injectMediaSession(instance, mediaSessionProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    // Whether this handler is the same instance other components receive depends on how its
    // binding is scoped; an unscoped binding builds a fresh handler on each call.
    injectMediaServiceHandler(instance, mediaServiceHandlerProvider.get());
    injectLogPlayerEventUseCase(instance, logPlayerEventUseCaseProvider.get());
    injectRestApi(instance, restApiProvider.get());
  }

  public static void injectMediaSession(Media3PlayerService instance,
      MediaSession mediaSession) {
    instance.mediaSession = mediaSession;
  }

  public static void injectNotificationManager(Media3PlayerService instance,
      MediaNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectMediaServiceHandler(Media3PlayerService instance,
      MediaServiceHandler mediaServiceHandler) {
    instance.mediaServiceHandler = mediaServiceHandler;
  }

  public static void injectLogPlayerEventUseCase(Media3PlayerService instance,
      LogPlayerEventUseCase logPlayerEventUseCase) {
    instance.logPlayerEventUseCase = logPlayerEventUseCase;
  }

  /**
   * Like the other setters, this overwrites any existing value without checks, so calling it after
   * injection replaces the client the service uses.
   */
  public static void injectRestApi(Media3PlayerService instance, RestApi restApi) {
    instance.restApi = restApi;
  }
}
