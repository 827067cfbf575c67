/*
 * Binds the home screen layout, a FrameLayout whose one required child is the RecyclerView of home
 * blocks. inflate inflates the layout and calls bind, and bind finds the list by id, casts the
 * root and returns the binding or throws.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for fragment_home: the list of home blocks.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null for the binding's whole life, since bind refuses to build a binding without it.
   */
  @NonNull
  public final RecyclerView homeMainList;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView homeMainList) {
    this.rootView = rootView;
    this.homeMainList = homeMainList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done separately below so
    // that the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.homeMainList;
      RecyclerView homeMainList = ViewBindings.findChildViewById(rootView, id);
      if (homeMainList == null) {
        break missingId;
      }

      // The root must be a FrameLayout. getRoot then returns it with that type, so callers need no
      // cast.
      return new FragmentHomeBinding((FrameLayout) rootView, homeMainList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
