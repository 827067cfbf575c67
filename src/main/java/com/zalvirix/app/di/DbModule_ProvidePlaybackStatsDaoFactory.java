package com.zalvirix.app.di;

import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.db.dao.cachedtracks.PlaybackStatsDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DbModule_ProvidePlaybackStatsDaoFactory implements Factory<PlaybackStatsDao> {
  private final DbModule module;

  private final Provider<AppDatabase> dbProvider;

  public DbModule_ProvidePlaybackStatsDaoFactory(DbModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaybackStatsDao get() {
    return providePlaybackStatsDao(module, dbProvider.get());
  }

  public static DbModule_ProvidePlaybackStatsDaoFactory create(DbModule module, Provider<AppDatabase> dbProvider) {
    return new DbModule_ProvidePlaybackStatsDaoFactory(module, dbProvider);
  }

  public static PlaybackStatsDao providePlaybackStatsDao(DbModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackStatsDao(db));
  }
}
