/*
 * Wraps item_recent_titled, a LinearLayout holding a title TextView above a nested RecyclerView
 * list. inflate builds the view tree, adds it to the parent only when asked, and passes it to
 * bind. bind looks up subList and then title by ID, and returns the binding only when both exist.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for item_recent_titled: a block title over its list.
 */
public final class ItemRecentTitledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final TextView title;

  private ItemRecentTitledBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView subList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subList = subList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_titled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTitledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run subList first, then title. id keeps the last ID tried, so when subList is
    // present but title is absent, the exception names title's resource.
    missingId: {
      id = R.id.subList;
      RecyclerView subList = ViewBindings.findChildViewById(rootView, id);
      if (subList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout. Any other root throws
      // ClassCastException, and only after both children were found.
      return new ItemRecentTitledBinding((LinearLayout) rootView, subList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
