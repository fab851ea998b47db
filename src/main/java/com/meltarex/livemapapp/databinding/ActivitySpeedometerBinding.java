/*
 * Binds the activity_speedometer layout to thirteen typed view fields under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind, which looks up each id in a fixed order.
 * The private constructor stores the found views in final public fields that callers use directly.
 * No binding is built unless every view is present; the first missing id ends bind with a
 * NullPointerException naming it. Unlike bindings with a ConstraintLayout root, the root here is
 * cast to RelativeLayout.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.TemplateView;

import in.zalbelor.kdgaugeview.KdGaugeView;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * Holds the layout root as a RelativeLayout. bind casts the view it receives to that type, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgText;

  @NonNull
  public final ConstraintLayout conAvgspeed;

  @NonNull
  public final ConstraintLayout conDst;

  @NonNull
  public final ConstraintLayout conMaxspeed;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TemplateView idTemplate;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Typed as the KdGaugeView library class, so the lookup in bind assigns the found view to that
   * type. A view with this id but a different class fails with ClassCastException there.
   */
  @NonNull
  public final KdGaugeView spMetter;

  @NonNull
  public final TextView speedText;

  /**
   * Like every public view field, set once in the constructor after bind has checked its lookup
   * for null.
   */
  @NonNull
  public final MaterialButton startStop;

  @NonNull
  public final TextView tvDistance;

  private ActivitySpeedometerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgText, @NonNull ConstraintLayout conAvgspeed,
      @NonNull ConstraintLayout conDst, @NonNull ConstraintLayout conMaxspeed,
      @NonNull FrameLayout frame, @NonNull TemplateView idTemplate, @NonNull TextView maxText,
      @NonNull LinearLayout progressLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull KdGaugeView spMetter, @NonNull TextView speedText, @NonNull MaterialButton startStop,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.avgText = avgText;
    this.conAvgspeed = conAvgspeed;
    this.conDst = conDst;
    this.conMaxspeed = conMaxspeed;
    this.frame = frame;
    this.idTemplate = idTemplate;
    this.maxText = maxText;
    this.progressLayout = progressLayout;
    this.relativeLayout2 = relativeLayout2;
    this.spMetter = spMetter;
    this.speedText = speedText;
    this.startStop = startStop;
    this.tvDistance = tvDistance;
  }

  /**
   * The RelativeLayout return type narrows the interface's View return, so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no container layout params.
   */
  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind needs rather than
    // parent. A true attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all thirteen ids in field order, avg_text first and tv_distance last. This order
   * decides which id is named when several are absent.
   */
  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Suppose sp_metter is absent. The nine earlier lookups succeed, id is left at R.id.sp_metter,
    // the break skips speed_text, start_stop and tv_distance, and the message names sp_metter.
    missingId: {
      id = R.id.avg_text;
      TextView avgText = ViewBindings.findChildViewById(rootView, id);
      if (avgText == null) {
        break missingId;
      }

      id = R.id.con_avgspeed;
      ConstraintLayout conAvgspeed = ViewBindings.findChildViewById(rootView, id);
      if (conAvgspeed == null) {
        break missingId;
      }

      id = R.id.con_dst;
      ConstraintLayout conDst = ViewBindings.findChildViewById(rootView, id);
      if (conDst == null) {
        break missingId;
      }

      id = R.id.con_maxspeed;
      ConstraintLayout conMaxspeed = ViewBindings.findChildViewById(rootView, id);
      if (conMaxspeed == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.idTemplate;
      TemplateView idTemplate = ViewBindings.findChildViewById(rootView, id);
      if (idTemplate == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.sp_metter;
      KdGaugeView spMetter = ViewBindings.findChildViewById(rootView, id);
      if (spMetter == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.start_stop;
      MaterialButton startStop = ViewBindings.findChildViewById(rootView, id);
      if (startStop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a RelativeLayout throws
      // ClassCastException here, after all thirteen lookups.
      return new ActivitySpeedometerBinding((RelativeLayout) rootView, avgText, conAvgspeed,
          conDst, conMaxspeed, frame, idTemplate, maxText, progressLayout, relativeLayout2,
          spMetter, speedText, startStop, tvDistance);
    }
    // getResourceName turns the int id held at the break into its package:type/entry name, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
