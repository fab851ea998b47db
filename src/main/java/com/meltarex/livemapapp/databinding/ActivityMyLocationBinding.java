/*
 * Binds the activity_my_location layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which finds each required child by id under that root; the private
 * constructor then stores the found views in final public fields. An instance exists only after
 * every lookup has succeeded, so a caller never gets a partly filled binding. The first absent id
 * stops the lookups and raises a NullPointerException that names it.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.TemplateView;

public final class ActivityMyLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, in the constructor, from a lookup in bind that has already
   * passed its null check. Callers can use these fields without checking for null.
   */
  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TemplateView idTemplate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHybridMap;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTerrainMap;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvAddress;

  private ActivityMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNav, @NonNull FrameLayout frame, @NonNull TemplateView idTemplate,
      @NonNull ImageView ivBack, @NonNull ImageView ivHybridMap, @NonNull ImageView ivNormalMap,
      @NonNull ImageView ivShare, @NonNull ImageView ivTerrainMap,
      @NonNull RelativeLayout layoutHeader, @NonNull LinearLayout progressLayout,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.frame = frame;
    this.idTemplate = idTemplate;
    this.ivBack = ivBack;
    this.ivHybridMap = ivHybridMap;
    this.ivNormalMap = ivNormalMap;
    this.ivShare = ivShare;
    this.ivTerrainMap = ivTerrainMap;
    this.layoutHeader = layoutHeader;
    this.progressLayout = progressLayout;
    this.tvAddress = tvAddress;
  }

  /**
   * Returns the same root object on every call. The narrower ConstraintLayout return type saves
   * callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until a caller adds it to one.
   */
  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built for that container, but attachToRoot
    // is always false. Attaching is done by hand below, because inflate would return the parent on
    // attach, and bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from bottom_nav through tvAddress. Each failed lookup
   * breaks out of the labelled block with id still set, so only the first absent view is reported
   * even when several are missing.
   */
  @NonNull
  public static ActivityMyLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHybridMap;
      ImageView ivHybridMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHybridMap == null) {
        break missingId;
      }

      id = R.id.ivNormalMap;
      ImageView ivNormalMap = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalMap == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTerrainMap;
      ImageView ivTerrainMap = ViewBindings.findChildViewById(rootView, id);
      if (ivTerrainMap == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast of the root happens here,
      // after the lookups.
      return new ActivityMyLocationBinding((ConstraintLayout) rootView, bottomNav, frame,
          idTemplate, ivBack, ivHybridMap, ivNormalMap, ivShare, ivTerrainMap, layoutHeader,
          progressLayout, tvAddress);
    }
    // getResourceName turns the int id into the full resource name in package:type/entry form. For
    // example, a failed iv_share lookup gives a name ending in id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
