/*
 * Wraps fragment_suggests, a FrameLayout root holding one RecyclerView, and keeps both as typed
 * references. Both inflate overloads route through bind. bind looks the list up once by
 * R.id.suggestList and throws a NullPointerException naming the id if it is absent.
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
 * Binding for fragment_suggests: the suggestion blocks.
 */
public final class FragmentSuggestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null on every instance, since bind returns only after finding this view.
   */
  @NonNull
  public final RecyclerView suggestList;

  private FragmentSuggestsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView suggestList) {
    this.rootView = rootView;
    this.suggestList = suggestList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root so bind can wrap it; attaching happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_suggests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.suggestList;
      RecyclerView suggestList = ViewBindings.findChildViewById(rootView, id);
      if (suggestList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentSuggestsBinding((FrameLayout) rootView, suggestList);
    }
    // getResourceName converts the int id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
