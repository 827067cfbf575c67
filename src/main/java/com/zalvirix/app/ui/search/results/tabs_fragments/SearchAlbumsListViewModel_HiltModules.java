/*
 * Registers SearchAlbumsListViewModel with Dagger under its fully qualified class name.
 * BindsModule binds the view model into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings. Private constructors keep the classes from being instantiated.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchAlbumsListViewModel_HiltModules {
  private SearchAlbumsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string from KeyModule.provide; changing only one makes the two
     * entries name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalvirix.app.ui.search.results.tabs_fragments.SearchAlbumsListViewModel")
    public abstract ViewModel binds(SearchAlbumsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name as one element of a Dagger set of strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvirix.app.ui.search.results.tabs_fragments.SearchAlbumsListViewModel";
    }
  }
}
