/*
 * Holds typed views for the fragment_my_music_list layout under a ConstraintLayout root: a nested
 * binding for the included add-track showcase and a BottomGapRecyclerView for the track list.
 * inflate builds the view tree. bind resolves each child once, wrapping the included view in its
 * own binding class, and throws if either view is absent.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;
import com.zalvirix.app.ui.util.rv.BottomGapRecyclerView;

public final class FragmentMyMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeAddTrackShowcaseBinding addTrackShowcase;

  @NonNull
  public final BottomGapRecyclerView tracksList;

  private FragmentMyMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAddTrackShowcaseBinding addTrackShowcase,
      @NonNull BottomGapRecyclerView tracksList) {
    this.rootView = rootView;
    this.addTrackShowcase = addTrackShowcase;
    this.tracksList = tracksList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so bind always receives
    // the layout's own root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMusicListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addTrackShowcase;
      View addTrackShowcase = ViewBindings.findChildViewById(rootView, id);
      if (addTrackShowcase == null) {
        break missingId;
      }
      // The included view is found by its include ID and bound through
      // IncludeAddTrackShowcaseBinding.bind before tracksList is looked up. This nested binding is
      // created even when the later tracksList lookup fails, and it is then discarded.
      IncludeAddTrackShowcaseBinding binding_addTrackShowcase = IncludeAddTrackShowcaseBinding.bind(addTrackShowcase);

      id = R.id.tracksList;
      BottomGapRecyclerView tracksList = ViewBindings.findChildViewById(rootView, id);
      if (tracksList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast requires the layout's top-level view
      // to be a ConstraintLayout.
      return new FragmentMyMusicListBinding((ConstraintLayout) rootView, binding_addTrackShowcase,
          tracksList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
