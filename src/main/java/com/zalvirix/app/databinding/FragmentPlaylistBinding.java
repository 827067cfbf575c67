/*
 * Binds the playlist screen: back and search controls, the search field, an offline label, a
 * FragmentContainerView for the track list, and two included layouts wrapped in their own
 * bindings. bind resolves the plain views by id, hands each include's root to that include
 * binding's bind, and returns the screen binding only once everything is found. inflate just
 * inflates the layout and delegates to bind.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for fragment_playlist: back button, the playlist header (fragment_playlist_info), search
 * field and the container of the track list.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final FrameLayout bSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Nested binding of the header, built by FragmentPlaylistInfoBinding.bind from the include's
   * root.
   */
  @NonNull
  public final FragmentPlaylistInfoBinding fragmentPlaylistInfo;

  @NonNull
  public final IncludeSearchNoResultsBinding inNoResults;

  /**
   * A FragmentContainerView hosts a fragment, whose views are not part of this binding.
   */
  @NonNull
  public final FragmentContainerView playlistFragmentTrackList;

  @NonNull
  public final TextView tvOffline;

  private FragmentPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView bBack,
      @NonNull FrameLayout bSearch, @NonNull AppCompatEditText etSearch,
      @NonNull FragmentPlaylistInfoBinding fragmentPlaylistInfo,
      @NonNull IncludeSearchNoResultsBinding inNoResults,
      @NonNull FragmentContainerView playlistFragmentTrackList, @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bSearch = bSearch;
    this.etSearch = etSearch;
    this.fragmentPlaylistInfo = fragmentPlaylistInfo;
    this.inNoResults = inNoResults;
    this.playlistFragmentTrackList = playlistFragmentTrackList;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching after inflate keeps the returned view the
    // layout root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order. The first null result breaks out with id naming that view, so
    // later views, including the includes, are never searched.
    missingId: {
      id = R.id.b_back;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.b_search;
      FrameLayout bSearch = ViewBindings.findChildViewById(rootView, id);
      if (bSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_playlist_info;
      View fragmentPlaylistInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaylistInfo == null) {
        break missingId;
      }
      // FragmentPlaylistInfoBinding.bind searches the header's children for seven views and casts
      // the header root to LinearLayout. A missing header child makes it throw its own
      // NullPointerException naming that child, before in_no_results is searched here.
      FragmentPlaylistInfoBinding binding_fragmentPlaylistInfo = FragmentPlaylistInfoBinding.bind(fragmentPlaylistInfo);

      id = R.id.in_no_results;
      View inNoResults = ViewBindings.findChildViewById(rootView, id);
      if (inNoResults == null) {
        break missingId;
      }
      // IncludeSearchNoResultsBinding.bind runs on the include root. Any exception it raises
      // propagates as it is, past the missing-id message below.
      IncludeSearchNoResultsBinding binding_inNoResults = IncludeSearchNoResultsBinding.bind(inNoResults);

      id = R.id.playlist_fragment_track_list;
      FragmentContainerView playlistFragmentTrackList = ViewBindings.findChildViewById(rootView, id);
      if (playlistFragmentTrackList == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // Reached only after all seven lookups and both nested binds succeed. The root must be a
      // LinearLayout.
      return new FragmentPlaylistBinding((LinearLayout) rootView, bBack, bSearch, etSearch,
          binding_fragmentPlaylistInfo, binding_inNoResults, playlistFragmentTrackList, tvOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
