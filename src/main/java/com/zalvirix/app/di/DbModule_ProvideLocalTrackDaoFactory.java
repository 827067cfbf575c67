package com.zalvirix.app.di;

import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.db.dao.SavedLocalTracksDao;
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
public final class DbModule_ProvideLocalTrackDaoFactory implements Factory<SavedLocalTracksDao> {
  private final DbModule module;

  private final Provider<AppDatabase> dbProvider;

  public DbModule_ProvideLocalTrackDaoFactory(DbModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedLocalTracksDao get() {
    return provideLocalTrackDao(module, dbProvider.get());
  }

  public static DbModule_ProvideLocalTrackDaoFactory create(DbModule module, Provider<AppDatabase> dbProvider) {
    return new DbModule_ProvideLocalTrackDaoFactory(module, dbProvider);
  }

  public static SavedLocalTracksDao provideLocalTrackDao(DbModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalTrackDao(db));
  }
}
