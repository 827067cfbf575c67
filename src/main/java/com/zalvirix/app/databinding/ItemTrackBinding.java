/*
 * Binds the item_track layout, a ConstraintLayout root with eight required children: five images,
 * two text views and a plain view exposed as shadowView. The inflate overloads create the tree and
 * hand it to bind, which resolves each child by id in field order and builds the binding in one
 * constructor call once all are present. A single missing child aborts the whole bind with an
 * exception naming that child's resource, so no partly filled binding is produced.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currentPlaying;

  @NonNull
  public final ImageView itsDownloaded;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView moreButton;

  /**
   * Typed as plain View, so a widget of any class with the shadowView id satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView tracImage;

  @NonNull
  public final TextView tracSubTitle;

  @NonNull
  public final TextView tracTitle;

  private ItemTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currentPlaying, @NonNull ImageView itsDownloaded,
      @NonNull ImageView ivCheckbox, @NonNull ImageView moreButton, @NonNull View shadowView,
      @NonNull ImageView tracImage, @NonNull TextView tracSubTitle, @NonNull TextView tracTitle) {
    this.rootView = rootView;
    this.currentPlaying = currentPlaying;
    this.itsDownloaded = itsDownloaded;
    this.ivCheckbox = ivCheckbox;
    this.moreButton = moreButton;
    this.shadowView = shadowView;
    this.tracImage = tracImage;
    this.tracSubTitle = tracSubTitle;
    this.tracTitle = tracTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; parent only supplies layout
    // params, and the addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first sets id, so a break from any of the eight checks leaves id naming the
    // absent view; ids are checked in the listed order, so the first missing one is the one
    // reported.
    missingId: {
      id = R.id.currentPlaying;
      ImageView currentPlaying = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaying == null) {
        break missingId;
      }

      id = R.id.itsDownloaded;
      ImageView itsDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (itsDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tracImage;
      ImageView tracImage = ViewBindings.findChildViewById(rootView, id);
      if (tracImage == null) {
        break missingId;
      }

      id = R.id.tracSubTitle;
      TextView tracSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracSubTitle == null) {
        break missingId;
      }

      id = R.id.tracTitle;
      TextView tracTitle = ViewBindings.findChildViewById(rootView, id);
      if (tracTitle == null) {
        break missingId;
      }

      return new ItemTrackBinding((ConstraintLayout) rootView, currentPlaying, itsDownloaded,
          ivCheckbox, moreButton, shadowView, tracImage, tracSubTitle, tracTitle);
    }
    // The resource name is looked up only after a failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
