/*
 * Binds the fragment_player_full_screen layout, the largest view set among these bindings, with
 * sixteen views under a ConstraintLayout root. They are six TextViews for titles and progress
 * labels, one SeekBar, and nine ImageViews: a track image plus views named for play, previous,
 * next, loop, shuffle, like, download and close. The two inflate overloads create the tree and
 * defer to bind. bind resolves the sixteen IDs in alphabetical field order and constructs the
 * holder only after all of them succeed. Every reference is public and final, and the class holds
 * no other state.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class FragmentPlayerFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView loopButton;

  @NonNull
  public final ImageView nextTrackButton;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final ImageView prevTrackButton;

  @NonNull
  public final ImageView shuffleButton;

  @NonNull
  public final ImageView trackImage;

  /**
   * A plain SeekBar whose range and position are set by callers. The two progress TextViews below
   * are separate views, and nothing here ties their text to it.
   */
  @NonNull
  public final SeekBar trackProgress;

  @NonNull
  public final TextView trackProgressCurrentValue;

  @NonNull
  public final TextView trackProgressMaxValue;

  @NonNull
  public final TextView trackTitle;

  /**
   * Sixteen parameters, several of them same-typed neighbours, make argument order easy to get
   * wrong. bind passes them in exactly this order, and a swap would still compile but wire the
   * wrong view to a field.
   */
  private FragmentPlayerFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView artistTitle, @NonNull ImageView closeButton,
      @NonNull ImageView downloadButton, @NonNull ImageView likeButton,
      @NonNull ImageView loopButton, @NonNull ImageView nextTrackButton,
      @NonNull TextView nowPlaying, @NonNull ImageView playButton, @NonNull TextView playlistTitle,
      @NonNull ImageView prevTrackButton, @NonNull ImageView shuffleButton,
      @NonNull ImageView trackImage, @NonNull SeekBar trackProgress,
      @NonNull TextView trackProgressCurrentValue, @NonNull TextView trackProgressMaxValue,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.artistTitle = artistTitle;
    this.closeButton = closeButton;
    this.downloadButton = downloadButton;
    this.likeButton = likeButton;
    this.loopButton = loopButton;
    this.nextTrackButton = nextTrackButton;
    this.nowPlaying = nowPlaying;
    this.playButton = playButton;
    this.playlistTitle = playlistTitle;
    this.prevTrackButton = prevTrackButton;
    this.shuffleButton = shuffleButton;
    this.trackImage = trackImage;
    this.trackProgress = trackProgress;
    this.trackProgressCurrentValue = trackProgressCurrentValue;
    this.trackProgressMaxValue = trackProgressMaxValue;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the parent only contributes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerFullScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Each of the sixteen steps sets id before its lookup. The labelled break jumps straight to
    // the error path with id naming the first view not found, so later lookups never run.
    missingId: {
      id = R.id.artistTitle;
      TextView artistTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.loopButton;
      ImageView loopButton = ViewBindings.findChildViewById(rootView, id);
      if (loopButton == null) {
        break missingId;
      }

      id = R.id.nextTrackButton;
      ImageView nextTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (nextTrackButton == null) {
        break missingId;
      }

      id = R.id.nowPlaying;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      // playButton comes after nowPlaying and before playlistTitle because the order follows the
      // field names. If both playButton and trackTitle were missing, only playButton would be
      // named.
      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playlistTitle;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.prevTrackButton;
      ImageView prevTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (prevTrackButton == null) {
        break missingId;
      }

      id = R.id.shuffleButton;
      ImageView shuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (shuffleButton == null) {
        break missingId;
      }

      id = R.id.trackImage;
      ImageView trackImage = ViewBindings.findChildViewById(rootView, id);
      if (trackImage == null) {
        break missingId;
      }

      id = R.id.trackProgress;
      // findChildViewById's generic result is cast to the declared type on assignment. A view with
      // this ID but of another class fails here with ClassCastException instead of returning null.
      SeekBar trackProgress = ViewBindings.findChildViewById(rootView, id);
      if (trackProgress == null) {
        break missingId;
      }

      id = R.id.trackProgressCurrentValue;
      TextView trackProgressCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressCurrentValue == null) {
        break missingId;
      }

      id = R.id.trackProgressMaxValue;
      TextView trackProgressMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressMaxValue == null) {
        break missingId;
      }

      id = R.id.trackTitle;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass, which is what the @NonNull fields rely on. The
      // root cast requires a ConstraintLayout.
      return new FragmentPlayerFullScreenBinding((ConstraintLayout) rootView, artistTitle,
          closeButton, downloadButton, likeButton, loopButton, nextTrackButton, nowPlaying,
          playButton, playlistTitle, prevTrackButton, shuffleButton, trackImage, trackProgress,
          trackProgressCurrentValue, trackProgressMaxValue, trackTitle);
    }
    // For example, with no trackImage in the layout, the thrown message ends in that view's full
    // resource name, of the form package:id/trackImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
