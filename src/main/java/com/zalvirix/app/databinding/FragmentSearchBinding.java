/*
 * Wraps fragment_search, a LinearLayout holding an edit text, two FrameLayout containers and a
 * FragmentContainerView, and exposes each as a final field. inflate always inflates detached,
 * optionally adds the result to the parent, then hands it to bind. bind resolves the four ids in a
 * fixed order and fails on the first one absent. Once built, the binding holds only these
 * references and keeps no other state.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for fragment_search: the search field with its clear and search buttons over the
 * container of the result panels.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout clearTextContainer;

  @NonNull
  public final FrameLayout searchButtonContainer;

  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * A FragmentContainerView, which hosts fragments. This binding only stores the reference and
   * never places a fragment in it.
   */
  @NonNull
  public final FragmentContainerView searchResultContainer;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout clearTextContainer, @NonNull FrameLayout searchButtonContainer,
      @NonNull AppCompatEditText searchEditText,
      @NonNull FragmentContainerView searchResultContainer) {
    this.rootView = rootView;
    this.clearTextContainer = clearTextContainer;
    this.searchButtonContainer = searchButtonContainer;
    this.searchEditText = searchEditText;
    this.searchResultContainer = searchResultContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand ensures bind gets the layout root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if clearTextContainer and searchButtonContainer are found but searchEditText is
    // not, id stays R.id.searchEditText and searchResultContainer is never looked up.
    missingId: {
      id = R.id.clearTextContainer;
      FrameLayout clearTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearTextContainer == null) {
        break missingId;
      }

      id = R.id.searchButtonContainer;
      FrameLayout searchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      FragmentContainerView searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root handed to bind is a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, clearTextContainer,
          searchButtonContainer, searchEditText, searchResultContainer);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.zalvirix.app:id/searchEditText, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
