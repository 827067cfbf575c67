/*
 * Wraps the item_sub_list layout, whose root view is itself a RecyclerView, so the root and the
 * tracList field hold the same object. Both inflate overloads end in bind, and callers can also
 * hand an existing view straight to bind.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvirix.app.R;

public final class ItemSubListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tracList;

  private ItemSubListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tracList) {
    this.rootView = rootView;
    this.tracList = tracList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params; the view is attached by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind throws ClassCastException for any view that is not a
    // RecyclerView.
    RecyclerView tracList = (RecyclerView) rootView;

    return new ItemSubListBinding((RecyclerView) rootView, tracList);
  }
}
