package com.zalvirix.app.di;

import android.content.Context;
import com.zalvirix.showcase.ShowcasePrefs;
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
public final class DataSourceModule_ProvideShowcasePrefFactory implements Factory<ShowcasePrefs> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideShowcasePrefFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowcasePrefs get() {
    return provideShowcasePref(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideShowcasePrefFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideShowcasePrefFactory(module, contextProvider);
  }

  public static ShowcasePrefs provideShowcasePref(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShowcasePref(context));
  }
}
