/*
 * Wraps item_dialog_playlist, whose root is a single TextView. The row is the one view getRoot
 * returns, and bind performs no child lookups.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvirix.app.R;

/**
 * Binding for item_dialog_playlist, one playlist row of the add-to-playlist dialog; the root is
 * the row.
 */
public final class ItemDialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDialogPlaylistBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself, which bind then wraps.
    View root = inflater.inflate(R.layout.item_dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlaylistBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView if given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ItemDialogPlaylistBinding((TextView) rootView);
  }
}
