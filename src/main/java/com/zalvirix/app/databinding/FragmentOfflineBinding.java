/*
 * Binds the fragment_offline layout and exposes a switch button, a guideline, an offline image and
 * two text views under a ConstraintLayout root. The inflate overloads produce the view tree and
 * pass its root to bind. bind finds each of the five views by ID and builds the holder only if all
 * of them exist. A Guideline draws nothing, yet it is bound like any other view, so removing it
 * from the layout makes bind throw.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bSwitch;

  @NonNull
  public final Guideline glIcon;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private FragmentOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bSwitch, @NonNull Guideline glIcon, @NonNull ImageView ivOffline,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bSwitch = bSwitch;
    this.glIcon = glIcon;
    this.ivOffline = ivOffline;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always sees the layout's own root. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // After a break, id still holds the last ID tried, which is the missing one. For example, if
    // iv_offline is absent, b_switch and gl_icon were already found and id is R.id.iv_offline.
    missingId: {
      id = R.id.b_switch;
      AppCompatButton bSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bSwitch == null) {
        break missingId;
      }

      id = R.id.gl_icon;
      Guideline glIcon = ViewBindings.findChildViewById(rootView, id);
      if (glIcon == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded to get here. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOfflineBinding((ConstraintLayout) rootView, bSwitch, glIcon, ivOffline,
          tvMsg, tvTitle);
    }
    // The full resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
