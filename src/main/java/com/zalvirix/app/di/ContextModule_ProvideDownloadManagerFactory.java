package com.zalvirix.app.di;

import android.app.DownloadManager;
import android.content.Context;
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
public final class ContextModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideDownloadManagerFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module, contextProvider.get());
  }

  public static ContextModule_ProvideDownloadManagerFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvideDownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager provideDownloadManager(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
