/*
 * Holds typed references to the three required children of the item_suggest_bloc layout: a
 * RecyclerView, an ImageView and a TextView under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which looks each child up by id and builds the final-field binding only when
 * all three are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvirix.app.R;

public final class ItemSuggestBlocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blocDataList;

  @NonNull
  public final ImageView blocImage;

  @NonNull
  public final TextView blocTitle;

  private ItemSuggestBlocBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blocDataList, @NonNull ImageView blocImage,
      @NonNull TextView blocTitle) {
    this.rootView = rootView;
    this.blocDataList = blocDataList;
    this.blocImage = blocImage;
    this.blocTitle = blocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestBlocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestBlocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggest_bloc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestBlocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a child is missing the break leaves id
    // naming exactly that view; the order here decides which id is reported if several are absent.
    missingId: {
      id = R.id.blocDataList;
      RecyclerView blocDataList = ViewBindings.findChildViewById(rootView, id);
      if (blocDataList == null) {
        break missingId;
      }

      id = R.id.blocImage;
      ImageView blocImage = ViewBindings.findChildViewById(rootView, id);
      if (blocImage == null) {
        break missingId;
      }

      id = R.id.blocTitle;
      TextView blocTitle = ViewBindings.findChildViewById(rootView, id);
      if (blocTitle == null) {
        break missingId;
      }

      return new ItemSuggestBlocBinding((ConstraintLayout) rootView, blocDataList, blocImage,
          blocTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
