package com.zalvirix.app.di;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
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
public final class MediaModule_ProvidePlayerFactory implements Factory<ExoPlayer> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public MediaModule_ProvidePlayerFactory(MediaModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayer get() {
    return providePlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static MediaModule_ProvidePlayerFactory create(MediaModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new MediaModule_ProvidePlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static ExoPlayer providePlayer(MediaModule instance, Context context, AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayer(context, audioAttributes));
  }
}
