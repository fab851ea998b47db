/*
 * Binds the clock screen's layout to four typed views, one of which is the custom MyVectorClock.
 * inflate loads the layout and hands its root to bind. bind finds each view by id, stopping at the
 * first absent one to throw with that id's resource name. The root is cast to ConstraintLayout
 * when the instance is built.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.clock.MyVectorClock;

public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addview;

  /**
   * Typed as the app's own clock view. Because the lookup result is assigned to this type, an
   * element with this id of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final MyVectorClock analogClock2;

  @NonNull
  public final RecyclerView rcvTimeszones;

  @NonNull
  public final TextView tvCounname;

  /**
   * Reachable only from bind, which passes four non-null views it has already checked.
   */
  private ActivityClockBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout addview,
      @NonNull MyVectorClock analogClock2, @NonNull RecyclerView rcvTimeszones,
      @NonNull TextView tvCounname) {
    this.rootView = rootView;
    this.addview = addview;
    this.analogClock2 = analogClock2;
    this.rcvTimeszones = rcvTimeszones;
    this.tvCounname = tvCounname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root stays unattached unless attachToParent
    // asks for it below.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order addview, analogClock2, rcv_timeszones, tv_counname. For example, if
    // only rcv_timeszones is absent, id holds R.id.rcv_timeszones when the block is left.
    missingId: {
      id = R.id.addview;
      FrameLayout addview = ViewBindings.findChildViewById(rootView, id);
      if (addview == null) {
        break missingId;
      }

      id = R.id.analogClock2;
      MyVectorClock analogClock2 = ViewBindings.findChildViewById(rootView, id);
      if (analogClock2 == null) {
        break missingId;
      }

      id = R.id.rcv_timeszones;
      RecyclerView rcvTimeszones = ViewBindings.findChildViewById(rootView, id);
      if (rcvTimeszones == null) {
        break missingId;
      }

      id = R.id.tv_counname;
      TextView tvCounname = ViewBindings.findChildViewById(rootView, id);
      if (tvCounname == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new ActivityClockBinding((ConstraintLayout) rootView, addview, analogClock2,
          rcvTimeszones, tvCounname);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
