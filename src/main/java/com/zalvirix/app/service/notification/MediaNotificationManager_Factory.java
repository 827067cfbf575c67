/*
 * Builds MediaNotificationManager objects from a Context and an ExoPlayer that come through
 * providers. get takes one value from each provider on every call and passes both to newInstance,
 * which calls the constructor. create wraps the same two providers in a new factory.
 */
package com.zalvirix.app.service.notification;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaNotificationManager_Factory implements Factory<MediaNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public MediaNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MediaNotificationManager get() {
    // Both providers are asked again on each call, so whether the Context and player are shared
    // depends on how those providers are bound, not on this factory.
    return newInstance(contextProvider.get(), playerProvider.get());
  }

  public static MediaNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<ExoPlayer> playerProvider) {
    return new MediaNotificationManager_Factory(contextProvider, playerProvider);
  }

  public static MediaNotificationManager newInstance(Context context, ExoPlayer player) {
    return new MediaNotificationManager(context, player);
  }
}
