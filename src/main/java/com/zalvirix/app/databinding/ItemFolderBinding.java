/*
 * Wraps item_folder, a LinearLayout holding an ImageView and a TextView. inflate creates the
 * layout detached, optionally attaches it to a parent, and hands the root to bind. bind resolves
 * folder_background and then tv_title, and throws naming whichever is missing first. The binding
 * stores the views only and keeps no other state.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for item_folder: a folder icon and the folder name.
 */
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.folder_background; the field name is that id in camel case.
   */
  @NonNull
  public final ImageView folderBackground;

  @NonNull
  public final TextView tvTitle;

  private ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderBackground,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.folderBackground = folderBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view; attaching later requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If folder_background is found but tv_title is not, id is R.id.tv_title at the break, so the
    // message names tv_title.
    missingId: {
      id = R.id.folder_background;
      ImageView folderBackground = ViewBindings.findChildViewById(rootView, id);
      if (folderBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemFolderBinding((LinearLayout) rootView, folderBackground, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
