package com.zalvirix.app.di;

import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.db.dao.cachedtracks.CachedNewTrackDao;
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
public final class DbModule_ProvideCachedNewTrackDaoFactory implements Factory<CachedNewTrackDao> {
  private final DbModule module;

  private final Provider<AppDatabase> dbProvider;

  public DbModule_ProvideCachedNewTrackDaoFactory(DbModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CachedNewTrackDao get() {
    return provideCachedNewTrackDao(module, dbProvider.get());
  }

  public static DbModule_ProvideCachedNewTrackDaoFactory create(DbModule module, Provider<AppDatabase> dbProvider) {
    return new DbModule_ProvideCachedNewTrackDaoFactory(module, dbProvider);
  }

  public static CachedNewTrackDao provideCachedNewTrackDao(DbModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCachedNewTrackDao(db));
  }
}
