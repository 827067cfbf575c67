/*
 * Wraps item_grid_concat, whose root view is itself a RecyclerView, so bind needs no child
 * lookups. The inflate overloads inflate the layout, add it to the parent only when asked, and
 * pass the root to bind.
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

/**
 * Binding for item_grid_concat; the root is the nested grid list.
 */
public final class ItemGridConcatBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGridConcat;

  private ItemGridConcatBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGridConcat) {
    this.rootView = rootView;
    this.rvGridConcat = rvGridConcat;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridConcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridConcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_concat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridConcatBinding bind(@NonNull View rootView) {
    // With no view passed in, bind throws a NullPointerException whose message is rootView before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rvGridConcat, so getRoot() and rvGridConcat return the same instance. A
    // root of any other view type fails this cast with ClassCastException.
    RecyclerView rvGridConcat = (RecyclerView) rootView;

    return new ItemGridConcatBinding((RecyclerView) rootView, rvGridConcat);
  }
}
