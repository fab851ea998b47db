/*
 * Wraps the views of the activity_country_detail layout in one object, so callers read each widget
 * through a typed field instead of repeated lookups. Both inflate methods build the layout and
 * hand its root to bind. bind looks up every required child by id in a fixed order. It then either
 * returns a fully populated instance or throws, naming the first id it could not find. Once an
 * instance exists its fields are final and non-null, so it can be kept as long as the view tree it
 * was bound to.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

/**
 * Holds the root LinearLayout plus two LinearLayouts, four ImageViews and twenty-three TextViews
 * from the layout. Instances come only from bind, since the constructor is private.
 */
public final class ActivityCountryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once in the constructor and cannot be null, because bind
   * returns before construction when any lookup fails. Field names follow the layout ids with
   * underscores turned into camel case, e.g. imgv_flag becomes imgvFlag.
   */
  @NonNull
  public final LinearLayout con1;

  @NonNull
  public final LinearLayout con2;

  @NonNull
  public final ImageView imgv12;

  @NonNull
  public final ImageView imgv13;

  @NonNull
  public final ImageView imgvFlag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv101;

  @NonNull
  public final TextView tv102;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv112;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv121;

  @NonNull
  public final TextView tv122;

  @NonNull
  public final TextView tv131;

  @NonNull
  public final TextView tv132;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tv72;

  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv82;

  @NonNull
  public final TextView tv91;

  @NonNull
  public final TextView tv92;

  @NonNull
  public final TextView tvCountry;

  /**
   * Private so the non-null guarantee holds: its only caller is bind, which has already checked
   * every argument.
   */
  private ActivityCountryDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout con1,
      @NonNull LinearLayout con2, @NonNull ImageView imgv12, @NonNull ImageView imgv13,
      @NonNull ImageView imgvFlag, @NonNull ImageView ivBack, @NonNull TextView tv101,
      @NonNull TextView tv102, @NonNull TextView tv11, @NonNull TextView tv111,
      @NonNull TextView tv112, @NonNull TextView tv12, @NonNull TextView tv121,
      @NonNull TextView tv122, @NonNull TextView tv131, @NonNull TextView tv132,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv41,
      @NonNull TextView tv42, @NonNull TextView tv51, @NonNull TextView tv52,
      @NonNull TextView tv71, @NonNull TextView tv72, @NonNull TextView tv81,
      @NonNull TextView tv82, @NonNull TextView tv91, @NonNull TextView tv92,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.con1 = con1;
    this.con2 = con2;
    this.imgv12 = imgv12;
    this.imgv13 = imgv13;
    this.imgvFlag = imgvFlag;
    this.ivBack = ivBack;
    this.tv101 = tv101;
    this.tv102 = tv102;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv112 = tv112;
    this.tv12 = tv12;
    this.tv121 = tv121;
    this.tv122 = tv122;
    this.tv131 = tv131;
    this.tv132 = tv132;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tv71 = tv71;
    this.tv72 = tv72;
    this.tv81 = tv81;
    this.tv82 = tv82;
    this.tv91 = tv91;
    this.tv92 = tv92;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view a caller shows or
    // attaches.
    return rootView;
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root that bind needs. Passing parent still lets the inflater build
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_country_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the layout root. parent must be non-null whenever
      // attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Lookups run in the order below, and a failed one skips all later ones. So when several views
    // are missing the error names the earliest: with con1 and con2 present but imgv12 absent, id
    // ends as R.id.imgv12. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.con1;
      LinearLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      LinearLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.imgv12;
      ImageView imgv12 = ViewBindings.findChildViewById(rootView, id);
      if (imgv12 == null) {
        break missingId;
      }

      id = R.id.imgv13;
      ImageView imgv13 = ViewBindings.findChildViewById(rootView, id);
      if (imgv13 == null) {
        break missingId;
      }

      id = R.id.imgv_flag;
      ImageView imgvFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgvFlag == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv101;
      TextView tv101 = ViewBindings.findChildViewById(rootView, id);
      if (tv101 == null) {
        break missingId;
      }

      id = R.id.tv102;
      TextView tv102 = ViewBindings.findChildViewById(rootView, id);
      if (tv102 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv112;
      TextView tv112 = ViewBindings.findChildViewById(rootView, id);
      if (tv112 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv121;
      TextView tv121 = ViewBindings.findChildViewById(rootView, id);
      if (tv121 == null) {
        break missingId;
      }

      id = R.id.tv122;
      TextView tv122 = ViewBindings.findChildViewById(rootView, id);
      if (tv122 == null) {
        break missingId;
      }

      id = R.id.tv131;
      TextView tv131 = ViewBindings.findChildViewById(rootView, id);
      if (tv131 == null) {
        break missingId;
      }

      id = R.id.tv132;
      TextView tv132 = ViewBindings.findChildViewById(rootView, id);
      if (tv132 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv41;
      TextView tv41 = ViewBindings.findChildViewById(rootView, id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv42;
      TextView tv42 = ViewBindings.findChildViewById(rootView, id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv51;
      TextView tv51 = ViewBindings.findChildViewById(rootView, id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv52;
      TextView tv52 = ViewBindings.findChildViewById(rootView, id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv71;
      TextView tv71 = ViewBindings.findChildViewById(rootView, id);
      if (tv71 == null) {
        break missingId;
      }

      id = R.id.tv72;
      TextView tv72 = ViewBindings.findChildViewById(rootView, id);
      if (tv72 == null) {
        break missingId;
      }

      id = R.id.tv81;
      TextView tv81 = ViewBindings.findChildViewById(rootView, id);
      if (tv81 == null) {
        break missingId;
      }

      id = R.id.tv82;
      TextView tv82 = ViewBindings.findChildViewById(rootView, id);
      if (tv82 == null) {
        break missingId;
      }

      id = R.id.tv91;
      TextView tv91 = ViewBindings.findChildViewById(rootView, id);
      if (tv91 == null) {
        break missingId;
      }

      id = R.id.tv92;
      TextView tv92 = ViewBindings.findChildViewById(rootView, id);
      if (tv92 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found, so the constructor below
      // never receives null.
      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException, but only after
      // every child lookup succeeded.
      return new ActivityCountryDetailBinding((LinearLayout) rootView, con1, con2, imgv12, imgv13,
          imgvFlag, ivBack, tv101, tv102, tv11, tv111, tv112, tv12, tv121, tv122, tv131, tv132, tv21,
          tv22, tv41, tv42, tv51, tv52, tv71, tv72, tv81, tv82, tv91, tv92, tvCountry);
    }
    // Reached only through a break. getResourceName gives the full package:type/name string, so a
    // missing tv_country is reported by a name ending in id/tv_country rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here catches a layout that lacks a required view at bind time, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
