/*
 * Ties the base list screen layout to typed fields: the title, the back button and the
 * RecyclerView, plus the no-results include wrapped in its own binding. inflate inflates the
 * layout and delegates to bind. bind finds each child by id, wraps the include, and either builds
 * the binding or throws naming the first missing id.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

/**
 * Binding for fragment_base_list: a title with a back button over a list, and the no-results
 * block.
 */
public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView list;

  /**
   * A nested binding rather than a view, so the include's own children are reached through it.
   */
  @NonNull
  public final IncludeSearchNoResultsBinding searchNoResults;

  @NonNull
  public final TextView title;

  private FragmentBaseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView list, @NonNull IncludeSearchNoResultsBinding searchNoResults,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.list = list;
    this.searchNoResults = searchNoResults;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order backButton, list, searchNoResults, title, and only the first
    // missing one is reported. For example, a layout lacking both list and title names only list.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchNoResults;
      View searchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResults == null) {
        break missingId;
      }
      // The include root goes to IncludeSearchNoResultsBinding.bind before title is looked up. An
      // exception from that call propagates unchanged instead of reaching the missing-id message
      // below.
      IncludeSearchNoResultsBinding binding_searchNoResults = IncludeSearchNoResultsBinding.bind(searchNoResults);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBaseListBinding((LinearLayout) rootView, backButton, list,
          binding_searchNoResults, title);
    }
    // getResourceName returns the full name in package:type/entry form, so the message carries the
    // id's entry name, such as list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
