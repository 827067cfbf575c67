/*
 * Wraps fragment_search_shimmer and exposes its ShimmerFrameLayout under a FrameLayout root. Both
 * inflate overloads go through bind, which needs the shimmer view under the root. If it is absent,
 * bind throws a NullPointerException naming the missing id.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvirix.app.R;

/**
 * Binding for fragment_search_shimmer: the loading shimmer.
 */
public final class FragmentSearchShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ShimmerFrameLayout from the Facebook Shimmer library. The binding only stores it, so
   * starting and stopping its animation is up to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentSearchShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, reaches bind; attaching with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_search_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new FragmentSearchShimmerBinding((FrameLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
