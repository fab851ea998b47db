/*
 * Connects the activity_near_by_loc layout to four typed view fields. inflate creates the tree,
 * bind looks up frame, rcv_nearby, relativeLayout2 and tv_direction under the root, and the
 * constructor keeps them. A binding is built only when all four are found; otherwise bind throws
 * with the absent id's name.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivityNearByLocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Like the other view fields, this is set once from a null-checked lookup, so it stays non-null
   * for as long as the binding is used.
   */
  @NonNull
  public final RecyclerView rcvNearby;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvDirection;

  private ActivityNearByLocBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame, @NonNull RecyclerView rcvNearby,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.frame = frame;
    this.rcvNearby = rcvNearby;
    this.relativeLayout2 = relativeLayout2;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent. The addView
    // below attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_near_by_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByLocBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Suppose frame is found but rcv_nearby is not. The break leaves id at R.id.rcv_nearby, the
    // last two lookups are skipped, and the message names rcv_nearby.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.rcv_nearby;
      RecyclerView rcvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rcvNearby == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException if it
      // is not.
      return new ActivityNearByLocBinding((ConstraintLayout) rootView, frame, rcvNearby,
          relativeLayout2, tvDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
