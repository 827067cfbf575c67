/*
 * Binds the list screen layout: a title and back button, a RecyclerView, two shimmer placeholders,
 * and an edit action card with its confirm button and label. Callers either inflate the layout
 * through inflate or hand an inflated root to bind. bind resolves all eight children by id and
 * throws on the first one missing. Every field is then a non-null view that the owning screen can
 * show, hide or fill.
 */
package com.zalvirix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvirix.app.R;

/**
 * Binding for fragment_list: a title with a back button over a list, the loading shimmers and the
 * edit action card.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bEditConfirm;

  @NonNull
  public final ImageView backButton;

  /**
   * The card holding the edit action. Its confirm button and label are looked up from the root
   * directly, not through the card.
   */
  @NonNull
  public final MaterialCardView cardEditAction;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerArtists;

  @NonNull
  public final ShimmerFrameLayout shimmerGenres;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEditActionLabel;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bEditConfirm,
      @NonNull ImageView backButton, @NonNull MaterialCardView cardEditAction,
      @NonNull RecyclerView list, @NonNull ShimmerFrameLayout shimmerArtists,
      @NonNull ShimmerFrameLayout shimmerGenres, @NonNull TextView title,
      @NonNull TextView tvEditActionLabel) {
    this.rootView = rootView;
    this.bEditConfirm = bEditConfirm;
    this.backButton = backButton;
    this.cardEditAction = cardEditAction;
    this.list = list;
    this.shimmerArtists = shimmerArtists;
    this.shimmerGenres = shimmerGenres;
    this.title = title;
    this.tvEditActionLabel = tvEditActionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, so that inflate returns the root rather
    // than parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in field order, and id is overwritten before each one, so a break at any
    // point leaves the failing id for the message. For example, if shimmerGenres is missing, the
    // first five lookups succeeded and the message names shimmerGenres.
    missingId: {
      id = R.id.b_edit_confirm;
      MaterialButton bEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bEditConfirm == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardEditAction;
      MaterialCardView cardEditAction = ViewBindings.findChildViewById(rootView, id);
      if (cardEditAction == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.shimmerArtists;
      ShimmerFrameLayout shimmerArtists = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArtists == null) {
        break missingId;
      }

      id = R.id.shimmerGenres;
      ShimmerFrameLayout shimmerGenres = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGenres == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit_action_label;
      TextView tvEditActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditActionLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast then demands a FrameLayout root, or
      // it throws ClassCastException.
      return new FragmentListBinding((FrameLayout) rootView, bEditConfirm, backButton,
          cardEditAction, list, shimmerArtists, shimmerGenres, title, tvEditActionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, for example a name ending
    // in id/cardEditAction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
