/*
 * Binds the playlist header layout, used both on its own through inflate and as an include that
 * FragmentPlaylistBinding binds from its found root. bind resolves seven children by id: a delete
 * icon, a play button, the title text and its editor, an edit icon, an image and a count. It
 * returns the binding only if all of them exist, and otherwise throws naming the first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvirix.app.R;

/**
 * Binding for fragment_playlist_info, the playlist header: image, title and its editor, track
 * count, play, edit and delete.
 */
public final class FragmentPlaylistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bDelete;

  @NonNull
  public final MaterialButton bPlay;

  /**
   * Both etTitle and tvTitle are required, so the binding holds the editor and the plain text side
   * by side.
   */
  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentPlaylistInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bDelete,
      @NonNull MaterialButton bPlay, @NonNull AppCompatEditText etTitle, @NonNull ImageView ivEdit,
      @NonNull ImageView ivImage, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bDelete = bDelete;
    this.bPlay = bPlay;
    this.etTitle = etTitle;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView. With a parent, the root is added
    // only after inflation, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_playlist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, a header without iv_edit passes three lookups and
    // the message names iv_edit, leaving iv_image, tv_count and tv_title unchecked.
    missingId: {
      id = R.id.b_delete;
      ImageView bDelete = ViewBindings.findChildViewById(rootView, id);
      if (bDelete == null) {
        break missingId;
      }

      id = R.id.b_play;
      MaterialButton bPlay = ViewBindings.findChildViewById(rootView, id);
      if (bPlay == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When the header is bound as an include, that means the
      // included header's root view.
      return new FragmentPlaylistInfoBinding((LinearLayout) rootView, bDelete, bPlay, etTitle,
          ivEdit, ivImage, tvCount, tvTitle);
    }
    // getResourceName turns the int id back into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
