/*
 * Declares the Dagger component tree that Hilt uses for this app. A root singleton component sits
 * at the top, with child components for services, activity-retained state, view models,
 * activities, fragments and views. Each parent-child link comes from a small builder module that
 * names one subcomponent and binds its Builder to Hilt's matching builder interface, so the parent
 * can create that child on demand. The chain runs from SingletonC to ServiceC and
 * ActivityRetainedC, from ActivityRetainedC to ViewModelC and ActivityC, from ActivityC to
 * FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. The interfaces each component
 * implements are the injection and entry-point methods that Hilt's component managers call on it.
 */
package com.zalvirix.app;

import com.zalvirix.app.di.ApiModule;
import com.zalvirix.app.di.ContextModule;
import com.zalvirix.app.di.DataSourceModule;
import com.zalvirix.app.di.DbModule;
import com.zalvirix.app.di.DispatcherModule;
import com.zalvirix.app.di.MediaModule;
import com.zalvirix.app.receivers.DownloadTrackReceiver_GeneratedInjector;
import com.zalvirix.app.service.Media3PlayerService_GeneratedInjector;
import com.zalvirix.app.service.auto.AndroidAutoService_GeneratedInjector;
import com.zalvirix.app.service.cache.CacheTracksService_GeneratedInjector;
import com.zalvirix.app.ui.artists.ArtistsListViewModel_HiltModules;
import com.zalvirix.app.ui.authorization.AuthViewModel_HiltModules;
import com.zalvirix.app.ui.compilations_list.CollectionsListViewModel_HiltModules;
import com.zalvirix.app.ui.genres.GenresListViewModel_HiltModules;
import com.zalvirix.app.ui.home.HomeViewModel_HiltModules;
import com.zalvirix.app.ui.home.NewTrackViewModel_HiltModules;
import com.zalvirix.app.ui.home.TopTrackViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.MyMusicViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.collections.MyMusicCollectionsViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.localtracks.dialogs.rename.RenameTrackDialogViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist.AddToPlaylistDialogViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.edit.EditPlaylistViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.playlists.read.PlaylistViewModel_HiltModules;
import com.zalvirix.app.ui.my_music.tracks.MyMusicListViewModel_HiltModules;
import com.zalvirix.app.ui.offline.OfflineViewModel_HiltModules;
import com.zalvirix.app.ui.player.full_player.PlayerFullScreenViewModel_HiltModules;
import com.zalvirix.app.ui.player.player_preview.PlayerPreviewViewModel_HiltModules;
import com.zalvirix.app.ui.radio_online_list.RadioOnlineListViewModel_HiltModules;
import com.zalvirix.app.ui.search.SearchViewModel_HiltModules;
import com.zalvirix.app.ui.search.recent.RecentSearchViewModel_HiltModules;
import com.zalvirix.app.ui.search.results.SearchResultsViewModelV2_HiltModules;
import com.zalvirix.app.ui.search.suggest.SuggestsViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.albums.SearchAlbumsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.artists.SearchArtistsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.compilations.SearchCompilationsListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.radios.SearchRadiosListViewModel_HiltModules;
import com.zalvirix.app.ui.search.ui.tracks.SearchTracksListViewModel_HiltModules;
import com.zalvirix.app.ui.splash.SplashViewModel_HiltModules;
import com.zalvirix.app.ui.tracks_list.TracksListViewModel_HiltModules;
import com.zalvirix.app.ui.upgrade_progress.UpgradeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder; Dagger reads the nested modules and components, and the outer class
 * itself has no state or behaviour.
 */
public final class MusicApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since every member is a
   * static nested type.
   */
  private MusicApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent makes its Builder injectable wherever this module
   * is installed, which is only SingletonC; without it the root could not create the
   * activity-retained component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract static interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the Dagger Builder under Hilt's ActivityRetainedComponentBuilder type, which
     * SingletonC returns through its retained-component builder entry point, so Hilt's manager
     * never needs this concrete class.
     */
    @Binds
    ActivityRetainedComponentBuilder activityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so services get their component directly from the
   * application-wide graph rather than from any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract static interface ServiceCBuilderModule {
    /**
     * Makes ServiceC.Builder available as ServiceComponentBuilder, the type SingletonC hands out
     * through ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder serviceComponentBuilder(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC its child; view models can therefore
   * reach activity-retained and singleton bindings but nothing from ActivityC, FragmentC or the
   * view components.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract static interface ViewModelCBuilderModule {
    /**
     * Hilt's view-model factory asks for a builder by this ViewModelComponentBuilder type, so the
     * binding must stay in place for any view model to be created.
     */
    @Binds
    ViewModelComponentBuilder viewModelComponentBuilder(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built beneath the retained component and
   * sees its scoped bindings in addition to the singleton ones.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract static interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder, which ActivityRetainedC returns
     * through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder activityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so views attached directly to an
   * activity get a component under the activity, apart from views hosted in fragments.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract static interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, returned through ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder viewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of the component of the
   * activity that hosts the fragment.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract static interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, returned through ActivityC's
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder fragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which places views inside fragments one level below the fragment
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract static interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, returned through
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs one BindsModule for each of 33 view models, plus Hilt's view-model factory module.
   * The same 33 view models appear with their KeyModule in ActivityRetainedC, so adding or
   * removing a view model means changing both lists together. No scope is declared here, and the
   * factory reads the view-model bindings through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          AddToPlaylistDialogViewModel_HiltModules.BindsModule.class,
          ArtistsListViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CollectionsListViewModel_HiltModules.BindsModule.class,
          EditPlaylistViewModel_HiltModules.BindsModule.class,
          GenresListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LocalTracksViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MyMusicCollectionsViewModel_HiltModules.BindsModule.class,
          MyMusicListViewModel_HiltModules.BindsModule.class,
          MyMusicPlaylistsListViewModel_HiltModules.BindsModule.class,
          MyMusicViewModel_HiltModules.BindsModule.class,
          NewTrackViewModel_HiltModules.BindsModule.class,
          OfflineViewModel_HiltModules.BindsModule.class,
          PlayerFullScreenViewModel_HiltModules.BindsModule.class,
          PlayerPreviewViewModel_HiltModules.BindsModule.class,
          PlaylistViewModel_HiltModules.BindsModule.class,
          RadioOnlineListViewModel_HiltModules.BindsModule.class,
          RecentSearchViewModel_HiltModules.BindsModule.class,
          RenameTrackDialogViewModel_HiltModules.BindsModule.class,
          SearchAlbumsListViewModel_HiltModules.BindsModule.class,
          SearchArtistsListViewModel_HiltModules.BindsModule.class,
          SearchCompilationsListViewModel_HiltModules.BindsModule.class,
          SearchRadiosListViewModel_HiltModules.BindsModule.class,
          SearchResultsViewModelV2_HiltModules.BindsModule.class,
          SearchTracksListViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SuggestsViewModel_HiltModules.BindsModule.class,
          TopTrackViewModel_HiltModules.BindsModule.class,
          TracksListViewModel_HiltModules.BindsModule.class,
          UpgradeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Inherits every method from ViewModelComponentBuilder and adds none, so the factory supplies
    // all inputs through that Hilt interface alone.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implementing MainActivity_GeneratedInjector means MainActivity receives its injections from
   * this component. The other interfaces let Hilt fetch the default view-model factories and the
   * builders for FragmentC and ViewC. Its modules add those two child builders and Hilt's
   * activity-level bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Adds nothing to ActivityComponentBuilder, so Hilt's activity manager builds this component
    // through that interface alone.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          AddToPlaylistDialogViewModel_HiltModules.KeyModule.class,
          ArtistsListViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CollectionsListViewModel_HiltModules.KeyModule.class,
          EditPlaylistViewModel_HiltModules.KeyModule.class,
          GenresListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LocalTracksViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MyMusicCollectionsViewModel_HiltModules.KeyModule.class,
          MyMusicListViewModel_HiltModules.KeyModule.class,
          MyMusicPlaylistsListViewModel_HiltModules.KeyModule.class,
          MyMusicViewModel_HiltModules.KeyModule.class,
          NewTrackViewModel_HiltModules.KeyModule.class,
          OfflineViewModel_HiltModules.KeyModule.class,
          PlayerFullScreenViewModel_HiltModules.KeyModule.class,
          PlayerPreviewViewModel_HiltModules.KeyModule.class,
          PlaylistViewModel_HiltModules.KeyModule.class,
          RadioOnlineListViewModel_HiltModules.KeyModule.class,
          RecentSearchViewModel_HiltModules.KeyModule.class,
          RenameTrackDialogViewModel_HiltModules.KeyModule.class,
          SearchAlbumsListViewModel_HiltModules.KeyModule.class,
          SearchArtistsListViewModel_HiltModules.KeyModule.class,
          SearchCompilationsListViewModel_HiltModules.KeyModule.class,
          SearchRadiosListViewModel_HiltModules.KeyModule.class,
          SearchResultsViewModelV2_HiltModules.KeyModule.class,
          SearchTracksListViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SuggestsViewModel_HiltModules.KeyModule.class,
          TopTrackViewModel_HiltModules.KeyModule.class,
          TracksListViewModel_HiltModules.KeyModule.class,
          UpgradeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Adds nothing to ActivityRetainedComponentBuilder; SingletonC returns it under that type for
    // Hilt's retained manager.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules and no scope annotation, so every binding it supplies comes from SingletonC. It
   * exists to inject the three services whose injector interfaces it implements.
   */
  @Subcomponent
  public abstract static class ServiceC implements Media3PlayerService_GeneratedInjector,
      AndroidAutoService_GeneratedInjector, CacheTracksService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder, so ServiceComponentManager builds this component
     * through that interface alone.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces, so it contributes no bindings of its own;
   * views inside fragments resolve everything from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installs only the builder for views inside fragments and implements no fragment injector.
   * Through DefaultViewModelFactories.FragmentEntryPoint it supplies the default view-model
   * factories that fragments use.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Adds nothing to FragmentComponentBuilder; ActivityC hands it out under that type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors, so views attached to an activity resolve every binding from
   * ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewComponentBuilder; ActivityC hands it out under that type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          DbModule.class,
          DataSourceModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MediaModule.class,
          ContextModule.class,
          DispatcherModule.class,
          ServiceCBuilderModule.class,
          ActivityRetainedCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MusicApplication_GeneratedInjector,
      DownloadTrackReceiver_GeneratedInjector, SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
