/*
 * Wraps the rename-track dialog layout, giving typed access to its two text fields and its save
 * button. A binding comes either from inflate, which inflates the layout and passes it to bind, or
 * from bind on a root inflated elsewhere. bind fails fast if any required child is missing, so
 * every public field is non-null once an instance exists.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvirix.app.R;

/**
 * Binding for dialog_rename_track: title and artist fields with the save button.
 */
public final class DialogRenameTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bSave;

  @NonNull
  public final AppCompatEditText etArtist;

  @NonNull
  public final AppCompatEditText etTitle;

  private DialogRenameTrackBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSave,
      @NonNull AppCompatEditText etArtist, @NonNull AppCompatEditText etTitle) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.etArtist = etArtist;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent size the root's layout params while inflate
    // still returns the root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_rename_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.b_save;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // carries b_save does not count.
      MaterialButton bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.et_artist;
      AppCompatEditText etArtist = ViewBindings.findChildViewById(rootView, id);
      if (etArtist == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new DialogRenameTrackBinding((LinearLayout) rootView, bSave, etArtist, etTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
