/*
 * Binds fragment_search_results_v2, a FrameLayout root with a RecyclerView, a ShimmerFrameLayout
 * and an included block. That block is itself wrapped in an IncludeSearchNoResultsBinding. bind
 * resolves the included view first and passes it to that binding's own bind, then looks up the
 * list and the shimmer. Any id not found stops the lookups and raises a NullPointerException
 * naming it.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvirix.app.R;

/**
 * Binding for fragment_search_results_v2: the result blocks, the loading shimmer and the no-
 * results block.
 */
public final class FragmentSearchResultsV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding whose getRoot is the TextView found under id searchNoResults, so that text is
   * reached through searchNoResults.getRoot().
   */
  @NonNull
  public final IncludeSearchNoResultsBinding searchNoResults;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentSearchResultsV2Binding(@NonNull FrameLayout rootView,
      @NonNull IncludeSearchNoResultsBinding searchNoResults,
      @NonNull RecyclerView searchResultsList, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.searchNoResults = searchNoResults;
    this.searchResultsList = searchResultsList;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_search_results_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.searchNoResults;
      View searchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResults == null) {
        break missingId;
      }
      // IncludeSearchNoResultsBinding.bind casts its argument to TextView, so a searchNoResults
      // view of any other type throws ClassCastException here, before the list and shimmer are
      // checked.
      IncludeSearchNoResultsBinding binding_searchNoResults = IncludeSearchNoResultsBinding.bind(searchNoResults);

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      return new FragmentSearchResultsV2Binding((FrameLayout) rootView, binding_searchNoResults,
          searchResultsList, shimmer);
    }
    // id still holds the last id tried, so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
