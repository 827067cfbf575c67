/*
 * Binds the item_title_with_more layout, a ConstraintLayout root holding a title TextView and a
 * FrameLayout exposed as btnMore. bind resolves both children by id and returns a binding whose
 * fields are final.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class ItemTitleWithMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id btn_more must be a FrameLayout or a subclass for the
   * generic lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final TextView title;

  private ItemTitleWithMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, then added by hand when attachToParent
    // is true; a null parent with true makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_title_with_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleWithMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_more;
      FrameLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemTitleWithMoreBinding((ConstraintLayout) rootView, btnMore, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
