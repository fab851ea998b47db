/*
 * Binds the compass screen's layout to seven typed child views under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind fetches each view by id in declaration order, builds the
 * binding once all are found, and otherwise throws naming the first missing id. Callers read the
 * public final fields directly, and these fields never change after construction.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * Returned by getRoot; its class sets the return type there and the cast used in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The remaining fields are public and final, so callers read and use the views but cannot
   * replace them.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout idToolbar;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgNeedle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView txtAzimuth;

  /**
   * Private, so bind is the only way to obtain an instance and every field is known to be
   * non-null.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull RelativeLayout idToolbar, @NonNull ImageView imgCompass,
      @NonNull ImageView imgNeedle, @NonNull TextView tvDirection, @NonNull TextView tvLocation,
      @NonNull TextView txtAzimuth) {
    this.rootView = rootView;
    this.frame = frame;
    this.idToolbar = idToolbar;
    this.imgCompass = imgCompass;
    this.imgNeedle = imgNeedle;
    this.tvDirection = tvDirection;
    this.tvLocation = tvLocation;
    this.txtAzimuth = txtAzimuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which is what
    // bind expects. Passing the parent still gives that root suitable layout params.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called on the root whether or not it was attached, so the same lookups run in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups guard the return. Any single null ends the block early with id set to that
    // view's id. For example, a layout without img_needle leaves with id equal to R.id.img_needle,
    // after frame, idToolbar and img_compass were found.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.idToolbar;
      RelativeLayout idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.img_needle;
      ImageView imgNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imgNeedle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.txt_azimuth;
      TextView txtAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (txtAzimuth == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. It throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, frame, idToolbar, imgCompass,
          imgNeedle, tvDirection, tvLocation, txtAzimuth);
    }
    // Looks up the printable name of the first missing id to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
