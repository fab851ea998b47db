/*
 * Binds the activity_route_finder layout to fourteen typed view fields under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up each id in a fixed
 * order and passes the results to the private constructor only when all fourteen are found.
 * Callers then reach the views through the final public fields, or the root through getRoot. If
 * any id is absent, bind stops at the first one and throws a NullPointerException naming it, and
 * no binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;

public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * Kept only to be returned by getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  /**
   * Fields typed by concrete classes, such as MaterialButton and CardView, get that type through
   * the generic return of findChildViewById. A view with the right id but a different class fails
   * with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final MaterialButton btnGoToGMap;

  @NonNull
  public final CardView cardViewDestination;

  @NonNull
  public final CardView cardViewSource;

  /**
   * Set once from a null-checked lookup, like every public view field here, so callers need no
   * null checks.
   */
  @NonNull
  public final TextView etDestinationAddress;

  @NonNull
  public final TextView etSourceAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivDestinationAddress;

  @NonNull
  public final ImageView ivHybridMap;

  @NonNull
  public final ImageView ivNormalMap;

  @NonNull
  public final ImageView ivSourceAddress;

  @NonNull
  public final ImageView ivTerrainMap;

  @NonNull
  public final RelativeLayout layoutHeader;

  private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull MaterialButton btnGoToGMap,
      @NonNull CardView cardViewDestination, @NonNull CardView cardViewSource,
      @NonNull TextView etDestinationAddress, @NonNull TextView etSourceAddress,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivDestinationAddress, @NonNull ImageView ivHybridMap,
      @NonNull ImageView ivNormalMap, @NonNull ImageView ivSourceAddress,
      @NonNull ImageView ivTerrainMap, @NonNull RelativeLayout layoutHeader) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnGoToGMap = btnGoToGMap;
    this.cardViewDestination = cardViewDestination;
    this.cardViewSource = cardViewSource;
    this.etDestinationAddress = etDestinationAddress;
    this.etSourceAddress = etSourceAddress;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivDestinationAddress = ivDestinationAddress;
    this.ivHybridMap = ivHybridMap;
    this.ivNormalMap = ivNormalMap;
    this.ivSourceAddress = ivSourceAddress;
    this.ivTerrainMap = ivTerrainMap;
    this.layoutHeader = layoutHeader;
  }

  /**
   * Returns the stored root every time; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout params and is left unattached.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at parent.addView, so a parent is
   * required whenever attaching.
   */
  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root that bind expects. The
    // parent still supplies the layout params, and attaching, when asked, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields: bannerAd first, layoutHeader last. The order decides
   * which id is reported when more than one is absent.
   */
  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Suppose ivCurrentLocation is absent. The first seven lookups succeed, id is set to
    // R.id.ivCurrentLocation, the break jumps past the return, and the message names that id. The
    // six later views are never looked up.
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.btnGoToGMap;
      MaterialButton btnGoToGMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToGMap == null) {
        break missingId;
      }

      id = R.id.cardViewDestination;
      CardView cardViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDestination == null) {
        break missingId;
      }

      id = R.id.cardViewSource;
      CardView cardViewSource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSource == null) {
        break missingId;
      }

      id = R.id.etDestinationAddress;
      TextView etDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.etSourceAddress;
      TextView etSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSourceAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivDestinationAddress;
      ImageView ivDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationAddress == null) {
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

      id = R.id.ivSourceAddress;
      ImageView ivSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceAddress == null) {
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

      // Runs only after all fourteen lookups returned a view. The root cast here can still throw
      // if the layout root is not a ConstraintLayout.
      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, bannerAd, btnGoToGMap,
          cardViewDestination, cardViewSource, etDestinationAddress, etSourceAddress, ivBack,
          ivCurrentLocation, ivDestinationAddress, ivHybridMap, ivNormalMap, ivSourceAddress,
          ivTerrainMap, layoutHeader);
    }
    // Converts the int id held at the break into its resource name, so the exception text shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
