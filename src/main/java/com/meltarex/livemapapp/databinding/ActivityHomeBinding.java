/*
 * Binds the activity_home layout so callers reach its sixteen required child views through final
 * fields; these include two EditTexts, a MaterialButton, a RecyclerView and a FrameLayout. inflate
 * creates the view tree, adds it to a parent only on request, and passes the root to bind. bind
 * looks up every id in a fixed order and builds the object only when none is missing; otherwise it
 * throws, naming the first absent id. The root must be a ConstraintLayout, since bind casts it to
 * that type after the lookups.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.TemplateView;

/**
 * Instances exist only through bind, so holding one guarantees that every field below refers to a
 * view found under the bound root.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final MaterialButton btnGoToGMap;

  @NonNull
  public final EditText etDestinationAddress;

  @NonNull
  public final EditText etSourceAddress;

  /**
   * The view with id idTemplate must be of this class. findChildViewById returns a generic type,
   * so a view of another class surfaces as ClassCastException at its assignment in bind, not as a
   * missing view.
   */
  @NonNull
  public final TemplateView idTemplate;

  @NonNull
  public final ImageView imgvDest;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSourceAddress;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout lnLocfinder;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvItmes;

  @NonNull
  public final TextView tvPopular;

  /**
   * view1 and view2 are typed only as View, so any widget with those ids passes the lookup, and
   * callers get no type-specific methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull MaterialButton btnGoToGMap, @NonNull EditText etDestinationAddress,
      @NonNull EditText etSourceAddress, @NonNull TemplateView idTemplate,
      @NonNull ImageView imgvDest, @NonNull ImageView ivMenu, @NonNull ImageView ivSourceAddress,
      @NonNull LinearLayout l3, @NonNull LinearLayout lnLocfinder,
      @NonNull LinearLayout progressLayout, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView rvItmes, @NonNull TextView tvPopular, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.btnGoToGMap = btnGoToGMap;
    this.etDestinationAddress = etDestinationAddress;
    this.etSourceAddress = etSourceAddress;
    this.idTemplate = idTemplate;
    this.imgvDest = imgvDest;
    this.ivMenu = ivMenu;
    this.ivSourceAddress = ivSourceAddress;
    this.l3 = l3;
    this.lnLocfinder = lnLocfinder;
    this.progressLayout = progressLayout;
    this.relativeLayout3 = relativeLayout3;
    this.rvItmes = rvItmes;
    this.tvPopular = tvPopular;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's ConstraintLayout root rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Lookups run top to bottom in the order below. With bannerAd and btnGoToGMap present but
    // etDestinationAddress absent, the block exits with id equal to R.id.etDestinationAddress, and
    // nothing after it is searched.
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

      id = R.id.etDestinationAddress;
      EditText etDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDestinationAddress == null) {
        break missingId;
      }

      id = R.id.etSourceAddress;
      EditText etSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSourceAddress == null) {
        break missingId;
      }

      id = R.id.idTemplate;
      TemplateView idTemplate = ViewBindings.findChildViewById(rootView, id);
      if (idTemplate == null) {
        break missingId;
      }

      id = R.id.imgv_dest;
      ImageView imgvDest = ViewBindings.findChildViewById(rootView, id);
      if (imgvDest == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSourceAddress;
      ImageView ivSourceAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceAddress == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.ln_locfinder;
      LinearLayout lnLocfinder = ViewBindings.findChildViewById(rootView, id);
      if (lnLocfinder == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_itmes;
      RecyclerView rvItmes = ViewBindings.findChildViewById(rootView, id);
      if (rvItmes == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only a full pass reaches this line; the cast throws ClassCastException if the bound root
      // is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bannerAd, btnGoToGMap,
          etDestinationAddress, etSourceAddress, idTemplate, imgvDest, ivMenu, ivSourceAddress, l3,
          lnLocfinder, progressLayout, relativeLayout3, rvItmes, tvPopular, view1, view2);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view as written in the layout resource rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
