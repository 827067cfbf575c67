/*
 * Gives typed access to the fragment_notifications layout under a ConstraintLayout root: three
 * ImageViews, a ViewPager2, a TabLayout and a TextView. Inflation runs through the two inflate
 * overloads into bind. bind resolves all six views once and returns a holder of final references,
 * or throws if the layout lacks any of them. Nothing here links tabLayout to pager; any pairing is
 * left to the caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvirix.app.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bReload;

  @NonNull
  public final ImageView bShowFolders;

  @NonNull
  public final ImageView offlineButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bReload, @NonNull ImageView bShowFolders, @NonNull ImageView offlineButton,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bReload = bReload;
    this.bShowFolders = bShowFolders;
    this.offlineButton = offlineButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no parent provides layout params for the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below is the only attachment path, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups follow the field order: b_reload, b_show_folders, offlineButton, pager, tabLayout,
    // textView. A missing pager is reported even if textView is also missing, because its break
    // comes first.
    missingId: {
      id = R.id.b_reload;
      ImageView bReload = ViewBindings.findChildViewById(rootView, id);
      if (bReload == null) {
        break missingId;
      }

      id = R.id.b_show_folders;
      ImageView bShowFolders = ViewBindings.findChildViewById(rootView, id);
      if (bShowFolders == null) {
        break missingId;
      }

      id = R.id.offlineButton;
      ImageView offlineButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reaching here means all six lookups returned non-null, which is what the @NonNull fields
      // rely on. The cast requires a ConstraintLayout root.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, bReload, bShowFolders,
          offlineButton, pager, tabLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
