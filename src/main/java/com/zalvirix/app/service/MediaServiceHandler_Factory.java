/*
 * Builds MediaServiceHandler instances for Dagger from five providers. get resolves every provider
 * on each call and forwards the values to newInstance, which calls the constructor. Each get
 * therefore yields a new handler unless a scope around this factory caches it. newInstance can
 * also be called directly when all five dependencies are already in hand.
 */
package com.zalvirix.app.service;

import androidx.media3.exoplayer.ExoPlayer;

import com.zalvirix.app.data.metadata.ArtCache;
import com.zalvirix.app.data.metrica.AppMetricaUseCases;
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase;
import com.zalvirix.app.data.usecase.tracks.SavePlaybackDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaServiceHandler_Factory implements Factory<MediaServiceHandler> {
  /**
   * Each provider stays unresolved until get runs, so building the factory never creates the
   * player or any other dependency.
   */
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<AppMetricaUseCases> appMetricaUseCasesProvider;

  private final Provider<SavePlaybackDataUseCase> savePlaybackDataProvider;

  private final Provider<ArtCache> artCacheProvider;

  private final Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider;

  public MediaServiceHandler_Factory(Provider<ExoPlayer> playerProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<SavePlaybackDataUseCase> savePlaybackDataProvider,
      Provider<ArtCache> artCacheProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider) {
    this.playerProvider = playerProvider;
    this.appMetricaUseCasesProvider = appMetricaUseCasesProvider;
    this.savePlaybackDataProvider = savePlaybackDataProvider;
    this.artCacheProvider = artCacheProvider;
    this.logPlayerEventUseCaseProvider = logPlayerEventUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if a provider throws, the construction is
   * aborted after the earlier providers may already have produced their values.
   */
  @Override
  public MediaServiceHandler get() {
    return newInstance(playerProvider.get(), appMetricaUseCasesProvider.get(), savePlaybackDataProvider.get(), artCacheProvider.get(), logPlayerEventUseCaseProvider.get());
  }

  public static MediaServiceHandler_Factory create(Provider<ExoPlayer> playerProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<SavePlaybackDataUseCase> savePlaybackDataProvider,
      Provider<ArtCache> artCacheProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventUseCaseProvider) {
    return new MediaServiceHandler_Factory(playerProvider, appMetricaUseCasesProvider, savePlaybackDataProvider, artCacheProvider, logPlayerEventUseCaseProvider);
  }

  /**
   * The argument order must match the MediaServiceHandler constructor, because the values are
   * passed by position with no renaming or checks.
   */
  public static MediaServiceHandler newInstance(ExoPlayer player,
      AppMetricaUseCases appMetricaUseCases, SavePlaybackDataUseCase savePlaybackData,
      ArtCache artCache, LogPlayerEventUseCase logPlayerEventUseCase) {
    return new MediaServiceHandler(player, appMetricaUseCases, savePlaybackData, artCache, logPlayerEventUseCase);
  }
}
