/*
 * Binds the mini player layout, so callers can set the track image, title and subtitle, react to
 * the play and next buttons, and move the progress SeekBar. inflate produces the root and passes
 * it to bind. bind resolves six children by id in turn and builds the binding only when every one
 * is present; otherwise it throws naming the first missing id.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for fragment_player_preview: the mini player with image, titles, play and next buttons
 * and progress.
 */
public final class FragmentPlayerPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextTrackButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView trackImage;

  @NonNull
  public final SeekBar trackProgress;

  @NonNull
  public final TextView trackSubtitle;

  @NonNull
  public final TextView trackTitle;

  private FragmentPlayerPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nextTrackButton, @NonNull ImageView playButton,
      @NonNull ImageView trackImage, @NonNull SeekBar trackProgress,
      @NonNull TextView trackSubtitle, @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.nextTrackButton = nextTrackButton;
    this.playButton = playButton;
    this.trackImage = trackImage;
    this.trackProgress = trackProgress;
    this.trackSubtitle = trackSubtitle;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is returned detached, and its layout_ attributes are
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params and attaching afterwards keeps the returned view
    // equal to the layout root. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_player_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id and then searches the children of rootView. A null result breaks out with
    // id still naming that view: for example, a layout without trackProgress fails after three
    // successful lookups and reports trackProgress.
    missingId: {
      id = R.id.nextTrackButton;
      ImageView nextTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (nextTrackButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.trackImage;
      ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
      if (trackImage == null) {
        break missingId;
      }

      id = R.id.trackProgress;
      SeekBar trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }

      id = R.id.trackSubtitle;
      TextView trackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackSubtitle == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // All six views were found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentPlayerPreviewBinding((LinearLayout) rootView, nextTrackButton, playButton,
          trackImage, trackProgress, trackSubtitle, trackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
