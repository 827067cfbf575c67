/*
 * Adds the views of include_search_loading_v2 straight into a caller's parent and binds to that
 * parent, exposing the ScrollView found beneath it. It has only one inflate, and that inflate
 * requires a parent, because the views are always attached to one.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for include_search_loading_v2, a merge layout: its views join the parent passed to
 * inflate.
 */
public final class IncludeSearchLoadingV2Binding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received, not a view from this
   * layout; that is why its type is plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollView scrollView;

  private IncludeSearchLoadingV2Binding(@NonNull View rootView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchLoadingV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check fails early with a named NullPointerException, since inflating into a null parent
    // would leave the views with nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become parent's children,
    // and bind then runs on parent.
    inflater.inflate(R.layout.include_search_loading_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeSearchLoadingV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Nothing is cast here, so any view with a ScrollView under R.id.scrollView can back this
      // binding.
      return new IncludeSearchLoadingV2Binding(rootView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
