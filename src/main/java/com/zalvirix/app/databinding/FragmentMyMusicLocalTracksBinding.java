/*
 * Binds the fragment_my_music_local_tracks layout. It exposes a search field and its FrameLayout,
 * a reload icon, empty-state text and button, a loading bar, a title, a fragment container and a
 * nested binding for the included no-results block. The inflate overloads produce the view tree
 * and delegate to bind, which checks nine IDs in a fixed order. bind either builds the binding
 * with every reference non-null or throws, naming the first ID that was absent. The nested
 * no-results binding is created during that same pass.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvirix.app.R;

public final class FragmentMyMusicLocalTracksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bEmptyFind;

  @NonNull
  public final ImageView bReload;

  @NonNull
  public final FrameLayout bSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FragmentContainerView fragmentLocalTracks;

  /**
   * A nested binding rather than a raw View; its inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final IncludeSearchNoResultsBinding inNoResults;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvEmptyMsg;

  @NonNull
  public final TextView tvTitle;

  private FragmentMyMusicLocalTracksBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bEmptyFind, @NonNull ImageView bReload, @NonNull FrameLayout bSearch,
      @NonNull AppCompatEditText etSearch, @NonNull FragmentContainerView fragmentLocalTracks,
      @NonNull IncludeSearchNoResultsBinding inNoResults, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvEmptyMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bEmptyFind = bEmptyFind;
    this.bReload = bReload;
    this.bSearch = bSearch;
    this.etSearch = etSearch;
    this.fragmentLocalTracks = fragmentLocalTracks;
    this.inNoResults = inNoResults;
    this.pbLoading = pbLoading;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicLocalTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicLocalTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the inflater never attaches the root, so
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_my_music_local_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicLocalTracksBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is reassigned before each lookup, so after any break it names the view that was not
    // found. For example, if et_search and pb_loading are both missing, the break after et_search
    // fires first and only et_search is reported.
    missingId: {
      id = R.id.b_empty_find;
      MaterialButton bEmptyFind = ViewBindings.findChildViewById(rootView, id);
      if (bEmptyFind == null) {
        break missingId;
      }

      id = R.id.b_reload;
      ImageView bReload = ViewBindings.findChildViewById(rootView, id);
      if (bReload == null) {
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

      id = R.id.fragment_local_tracks;
      FragmentContainerView fragmentLocalTracks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocalTracks == null) {
        break missingId;
      }

      id = R.id.in_no_results;
      View inNoResults = ViewBindings.findChildViewById(rootView, id);
      if (inNoResults == null) {
        break missingId;
      }
      // The include is bound here, between fragment_local_tracks and pb_loading, so this nested
      // binding exists before the last three lookups run. If one of those lookups fails, the
      // nested binding is dropped along with the rest.
      IncludeSearchNoResultsBinding binding_inNoResults = IncludeSearchNoResultsBinding.bind(inNoResults);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine references are passed in the constructor's parameter order. The root cast assumes
      // a ConstraintLayout top-level view.
      return new FragmentMyMusicLocalTracksBinding((ConstraintLayout) rootView, bEmptyFind, bReload,
          bSearch, etSearch, fragmentLocalTracks, binding_inNoResults, pbLoading, tvEmptyMsg,
          tvTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // NullPointerException is the type thrown for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
