/*
 * Wraps R.layout.no_intenet_layout_homeactivity, a MaterialCardView root holding two
 * MaterialButtons, a LottieAnimationView and two TextViews, exposed as final fields. It declares
 * the same fields and lookup order as NoInternetLayoutBinding and differs only in the layout it
 * inflates. inflate builds the layout and passes the root to bind, while bind alone wraps a root
 * built elsewhere, resolving each child once.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meltarex.livemapapp.R;

public final class NoIntenetLayoutHomeactivityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDontShow;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final LottieAnimationView ivGuide;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private NoIntenetLayoutHomeactivityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDontShow, @NonNull MaterialButton btnGo,
      @NonNull LottieAnimationView ivGuide, @NonNull TextView tvBody, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnGo = btnGo;
    this.ivGuide = ivGuide;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoIntenetLayoutHomeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoIntenetLayoutHomeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so only the parent's layout params apply. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.no_intenet_layout_homeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoIntenetLayoutHomeactivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run btn_dont_show, btn_go, iv_guide, tv_body, tv_header and stop at the first that
      // returns null, leaving id on that view for the message below.
      id = R.id.btn_dont_show;
      MaterialButton btnDontShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      LottieAnimationView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five children are found. A root of
      // another ViewGroup type fails here with ClassCastException.
      return new NoIntenetLayoutHomeactivityBinding((MaterialCardView) rootView, btnDontShow, btnGo,
          ivGuide, tvBody, tvHeader);
    }
    // For example, the message names com.meltarex.livemapapp:id/tv_header when only the header is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
