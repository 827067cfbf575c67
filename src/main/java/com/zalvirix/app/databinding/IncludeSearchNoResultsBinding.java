/*
 * Wraps include_search_no_results, whose root is a single TextView. FragmentSearchResultsV2Binding
 * also builds this class as a nested binding by passing the included view to bind. bind only
 * checks and casts that root.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvirix.app.R;

/**
 * Binding for include_search_no_results, the text shown when a search or filter finds nothing; it
 * looks up no child.
 */
public final class IncludeSearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeSearchNoResultsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView root reaches bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNoResultsBinding bind(@NonNull View rootView) {
    // Raises a NullPointerException naming rootView for a null argument, whatever the annotation
    // says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a TextView; this also applies when
    // FragmentSearchResultsV2Binding passes its included view.
    return new IncludeSearchNoResultsBinding((TextView) rootView);
  }
}
