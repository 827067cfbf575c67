/*
 * Holds typed references to the views of the add-to-playlist dialog layout. A binding comes either
 * from inflate, which inflates the layout and then calls bind, or from bind on a root that is
 * already inflated. bind looks up every required child and returns a binding only when all are
 * present, throwing otherwise. Callers then reach the views through the public fields and the root
 * through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.zalvirix.app.R;

/**
 * Binding for dialog_add_to_playlist: the new-playlist button, the empty message and the
 * playlists.
 */
public final class DialogAddToPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bNewPlaylist;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final TextView tvEmpty;

  private DialogAddToPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bNewPlaylist, @NonNull RecyclerView rvPlaylists,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bNewPlaylist = bNewPlaylist;
    this.rvPlaylists = rvPlaylists;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself. It is then added by
    // hand, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the resource being looked up, so a break from any step leaves it naming the first
    // missing view. For example, with rv_playlists absent the message names rv_playlists, and
    // tv_empty is never searched.
    missingId: {
      id = R.id.b_new_playlist;
      MaterialButton bNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (bNewPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_playlists;
      RecyclerView rvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new DialogAddToPlaylistBinding((LinearLayout) rootView, bNewPlaylist, rvPlaylists,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
