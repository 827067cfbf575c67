package com.zalvirix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DispatcherModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final DispatcherModule module;

  public DispatcherModule_ProvideIODispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static DispatcherModule_ProvideIODispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvideIODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(DispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
