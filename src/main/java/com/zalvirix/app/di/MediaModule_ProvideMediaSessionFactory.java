package com.zalvirix.app.di;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class MediaModule_ProvideMediaSessionFactory implements Factory<MediaSession> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExoPlayer> playerProvider;

  public MediaModule_ProvideMediaSessionFactory(MediaModule module, Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MediaSession get() {
    return provideMediaSession(module, contextProvider.get(), playerProvider.get());
  }

  public static MediaModule_ProvideMediaSessionFactory create(MediaModule module, Provider<Context> contextProvider, Provider<ExoPlayer> playerProvider) {
    return new MediaModule_ProvideMediaSessionFactory(module, contextProvider, playerProvider);
  }

  public static MediaSession provideMediaSession(MediaModule instance, Context context, ExoPlayer player) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSession(context, player));
  }
}
