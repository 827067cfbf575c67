/*
 * Wraps include_add_track_showcase, a layout whose root is a single ImageView. bind only checks
 * and casts that root, so there are no child lookups and no missing-id error.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvirix.app.R;

/**
 * Binding for include_add_track_showcase, the showcase image of the My Music list; it looks up no
 * child.
 */
public final class IncludeAddTrackShowcaseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IncludeAddTrackShowcaseBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    // Returns the ImageView itself, which is the only view this binding exposes.
    return rootView;
  }

  @NonNull
  public static IncludeAddTrackShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddTrackShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ImageView root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.include_add_track_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddTrackShowcaseBinding bind(@NonNull View rootView) {
    // Rejects a null root with a named NullPointerException even if the @NonNull annotation is
    // ignored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new IncludeAddTrackShowcaseBinding((ImageView) rootView);
  }
}
