/*
 * Wraps the inflated fragment_main_tabs layout and holds typed references to its two fragment
 * containers and its bottom navigation view, all under a ConstraintLayout root. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind resolves every view once and throws if any of them is absent. Callers keep
 * the returned instance and read its public final fields.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvirix.app.R;

public final class FragmentMainTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPlayer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FragmentContainerView tabsHost;

  private FragmentMainTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentPlayer, @NonNull BottomNavigationView navView,
      @NonNull FragmentContainerView tabsHost) {
    this.rootView = rootView;
    this.fragmentPlayer = fragmentPlayer;
    this.navView = navView;
    this.tabsHost = tabsHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater never attaches the root.
    // Attachment happens in the next step, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Any break leaves id holding the ID that failed, so the code after the block can name it.
    // Reaching the return means all three lookups found a view.
    missingId: {
      id = R.id.fragment_player;
      FragmentContainerView fragmentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tabsHost;
      FragmentContainerView tabsHost = ViewBindings.findChildViewById(rootView, id);
      if (tabsHost == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentMainTabsBinding((ConstraintLayout) rootView, fragmentPlayer, navView,
          tabsHost);
    }
    // getResourceName returns the full package:type/entry name. A missing nav_view is therefore
    // reported by that full name rather than by its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
