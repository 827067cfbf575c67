/*
 * Registers SearchResultsViewModelV2 in two Dagger maps under its lazy class key. BindsModule maps
 * the key to the view model as a ViewModel. KeyModule maps the same key to a constant true, which
 * marks the class.
 */
package com.zalvirix.app.ui.search.results;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultsViewModelV2_HiltModules {
  private SearchResultsViewModelV2_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(SearchResultsViewModelV2.class)
    @IntoMap
    public abstract ViewModel binds(SearchResultsViewModelV2 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModelV2.class)
    public static boolean provide() {
      return true;
    }
  }
}
