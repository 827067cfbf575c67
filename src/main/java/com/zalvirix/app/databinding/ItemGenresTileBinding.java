/*
 * Wraps one inflated genre tile and exposes its root LinearLayout, image view and text view as
 * fields. Both inflate overloads inflate R.layout.item_genres_tile, add it to the parent only when
 * asked, and pass the view to bind. bind finds the two children by ID and builds the binding only
 * when both are present; otherwise it throws.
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
 * Binding for item_genres_tile: a genre image with its name.
 */
public final class ItemGenresTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TextView tileText;

  private ItemGenresTileBinding(@NonNull LinearLayout rootView, @NonNull ImageView tileImage,
      @NonNull TextView tileText) {
    this.rootView = rootView;
    this.tileImage = tileImage;
    this.tileText = tileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenresTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenresTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout params, and makes inflate return the tile's
    // own root rather than the parent, so bind receives the LinearLayout.
    View root = inflater.inflate(R.layout.item_genres_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenresTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Either failed lookup jumps to the one error path below. id always holds the last ID tried,
    // so if tileImage is found but tileText is not, the exception names tileText's resource.
    missingId: {
      id = R.id.tileImage;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.tileText;
      TextView tileText = ViewBindings.findChildViewById(rootView, id);
      if (tileText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemGenresTileBinding((LinearLayout) rootView, tileImage, tileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
