/*
 * Holds the fragment_player layout, whose FrameLayout root contains two fragment containers,
 * fragment_player_full and fragment_player_preview. inflate builds the tree and bind finds both
 * containers by ID, throwing if either is absent. Which fragment goes into each container is
 * decided by the caller.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this set, the root is a FrameLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPlayerFull;

  @NonNull
  public final FragmentContainerView fragmentPlayerPreview;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentPlayerFull,
      @NonNull FragmentContainerView fragmentPlayerPreview) {
    this.rootView = rootView;
    this.fragmentPlayerFull = fragmentPlayerFull;
    this.fragmentPlayerPreview = fragmentPlayerPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only contributes layout params. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // There are only two lookups; if fragment_player_full is missing, fragment_player_preview is
    // never checked.
    missingId: {
      id = R.id.fragment_player_full;
      FragmentContainerView fragmentPlayerFull = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerFull == null) {
        break missingId;
      }

      id = R.id.fragment_player_preview;
      FragmentContainerView fragmentPlayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerPreview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentPlayerBinding((FrameLayout) rootView, fragmentPlayerFull,
          fragmentPlayerPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
