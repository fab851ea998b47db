/*
 * Binds the area-measurement screen's layout to typed fields. Either inflate overload loads the
 * layout resource and passes its root to bind. bind looks up thirteen child views by id in a fixed
 * order and builds one instance that holds them all. bind casts the root to RelativeLayout, so the
 * layout's top element must be that type. If any id is absent, bind throws instead of returning,
 * so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivityAreaMeausrementBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as the view to
   * display.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final ImageView btnSrch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frame;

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
  public final RelativeLayout searchbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAreaMeausrementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull LinearLayout bottomNav, @NonNull ImageView btnSrch,
      @NonNull EditText edtSearch, @NonNull FrameLayout frame, @NonNull ImageView ivBack,
      @NonNull ImageView ivHybridMap, @NonNull ImageView ivNormalMap, @NonNull ImageView ivShare,
      @NonNull ImageView ivTerrainMap, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout searchbar, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomNav = bottomNav;
    this.btnSrch = btnSrch;
    this.edtSearch = edtSearch;
    this.frame = frame;
    this.ivBack = ivBack;
    this.ivHybridMap = ivHybridMap;
    this.ivNormalMap = ivNormalMap;
    this.ivShare = ivShare;
    this.ivTerrainMap = ivTerrainMap;
    this.layoutHeader = layoutHeader;
    this.searchbar = searchbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaMeausrementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaMeausrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attachToRoot is false
    // so inflate returns the layout root itself rather than the parent. Attaching is done
    // separately below, only when requested.
    View root = inflater.inflate(R.layout.activity_area_meausrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same child lookups apply whether or not the root was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAreaMeausrementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so it always names the view being searched for when a
    // break happens. For example, if btn_srch is absent, bottom and bottom_nav have already been
    // found and id holds R.id.btn_srch when control leaves the block.
    missingId: {
      id = R.id.bottom;
      // The search covers the whole subtree under rootView, not just its direct children, so these
      // views may sit inside nested containers.
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btn_srch;
      ImageView btnSrch = ViewBindings.findChildViewById(rootView, id);
      if (btnSrch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = R.id.searchbar;
      RelativeLayout searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fails with ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityAreaMeausrementBinding((RelativeLayout) rootView, bottom, bottomNav,
          btnSrch, edtSearch, frame, ivBack, ivHybridMap, ivNormalMap, ivShare, ivTerrainMap,
          layoutHeader, searchbar, tvAddress);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException rather than a checked exception, so callers need no try
    // block. A layout that lacks a required id fails at bind time instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
