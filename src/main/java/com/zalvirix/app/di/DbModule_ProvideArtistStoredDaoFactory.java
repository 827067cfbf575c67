package com.zalvirix.app.di;

import com.zalvirix.app.data.db.AppDatabase;
import com.zalvirix.app.data.db.dao.collections.ArtistStoredDao;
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
public final class DbModule_ProvideArtistStoredDaoFactory implements Factory<ArtistStoredDao> {
  private final DbModule module;

  private final Provider<AppDatabase> dbProvider;

  public DbModule_ProvideArtistStoredDaoFactory(DbModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArtistStoredDao get() {
    return provideArtistStoredDao(module, dbProvider.get());
  }

  public static DbModule_ProvideArtistStoredDaoFactory create(DbModule module, Provider<AppDatabase> dbProvider) {
    return new DbModule_ProvideArtistStoredDaoFactory(module, dbProvider);
  }

  public static ArtistStoredDao provideArtistStoredDao(DbModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideArtistStoredDao(db));
  }
}
