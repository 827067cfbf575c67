package com.zalvirix.app.di;

import androidx.media3.common.AudioAttributes;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class MediaModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  private final MediaModule module;

  public MediaModule_ProvideAudioAttributesFactory(MediaModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static MediaModule_ProvideAudioAttributesFactory create(MediaModule module) {
    return new MediaModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(MediaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
