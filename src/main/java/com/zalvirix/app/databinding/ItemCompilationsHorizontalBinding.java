/*
 * Wraps item_compilations_horizontal, a LinearLayout holding a title TextView, a FrameLayout more
 * button and a RecyclerView. inflate always produces the detached root first and then calls bind.
 * bind resolves btn_more, compilationsList and title in that order. The first id not found ends
 * the lookups and is named in a NullPointerException.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for item_compilations_horizontal: a block title with its more button over a horizontal
 * list.
 */
public final class ItemCompilationsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.btn_more; the field name is that id turned to camel case.
   */
  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final RecyclerView compilationsList;

  @NonNull
  public final TextView title;

  private ItemCompilationsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnMore, @NonNull RecyclerView compilationsList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.compilationsList = compilationsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompilationsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompilationsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the LinearLayout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_compilations_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompilationsHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id is reported: with btn_more present but
    // compilationsList and title both absent, only compilationsList appears in the message.
    missingId: {
      id = R.id.btn_more;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.compilationsList;
      RecyclerView compilationsList = ViewBindings.findChildViewById(rootView, id);
      if (compilationsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCompilationsHorizontalBinding((LinearLayout) rootView, btnMore,
          compilationsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
